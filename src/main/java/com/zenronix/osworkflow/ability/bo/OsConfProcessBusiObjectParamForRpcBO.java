/*
 * Describes one parameter bound to a process for remote calls: its code, description and type plus
 * a readable type label, the linked business object's code and name, and the owning system's code
 * and name, scoped by tenant code.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class OsConfProcessBusiObjectParamForRpcBO implements Serializable {

    /**
     * Must stay fixed for serialized instances to remain readable.
     */
    private static final long serialVersionUID = -2418589113496326844L;

    // 主键ID
    private Long id;
    /**
    * 流程ID
    */
    private Long processId;

    /**
     * 流程参数编码
     */
    private String paramCode;

    /**
     * 流程参数描述
     */
    private String paramDescription;

    /**
     * 流程参数类型
     */
    private String paramType;

    /**
     * 流程参数类型说明
     */
    private String paramTypeStr;

    /**
     * 业务对象编码
     */
    private String busiObjectCode;

    /**
     * 业务对象名称
     */
    private String busiObjectName;

    /**
     * 所属系统编码
     */
    private String belongSystemCode;

    /**
     * 所属系统名称
     */
    private String belongSystemName;

    /**
     * 租户编码
     */
    private String tenantCode;
    


}
