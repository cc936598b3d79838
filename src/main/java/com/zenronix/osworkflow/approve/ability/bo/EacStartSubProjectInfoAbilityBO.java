/*
 * Process definition details for a key, on top of the shared response base: types, definition id,
 * key, name and version.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.io.Serializable;

/**
 * 根据流程key查询流程定义信息<br>
 */
@Data
public class EacStartSubProjectInfoAbilityBO extends RspBaseBO implements Serializable {

    private static final long serialVersionUID = 1908189499930405969L;
    /** 服务类型 */
    private String serviceType;
    /** 业务类型 */
    private String processType;
    /** 流程定义id */
    private String procDefId;
    /** 流程定义key */
    private String procDefKey;
    /** 流程定义名称 */
    private String procDefName;
    /** 版本号 */
    private Integer version;

}
