/*
 * Answers a log insert with only the EacRspBaseBO fields and adds none of its own.
 */
package com.zenronix.osworkflow.approve.ability.bo;


import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 操作记录插入结果
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EacOperLogAbilityRspBO extends EacRspBaseBO {

    private static final long serialVersionUID = 1L;
}
