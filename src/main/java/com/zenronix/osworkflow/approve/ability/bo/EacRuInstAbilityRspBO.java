/*
 * Declares no fields of its own, so its content is whatever EacRspBaseBO defines.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import lombok.Data;

/**
 ** 　　功能描述: 流程启动实例反馈参数实体类
 ** 　　功能分类: 流程启动
 */
@Data
public class EacRuInstAbilityRspBO extends EacRspBaseBO {

    private static final long serialVersionUID = -8767841833690850722L;

}
