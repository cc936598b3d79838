/*
 * Serializable record of one process variable, tied to a process instance, a step instance, a step
 * definition and a task, with the value held as text next to its type name and description fields;
 * Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class OsRuVariableBO implements Serializable {

    private static final long serialVersionUID = -2450569051646620753L;
    /**
     * 主键ID
     */
    private Long id;

    /**
     * 流程实例ID
     */
    private String procInstId;

    /**
     * 步骤实例ID
     */
    private String stepInstId;

    /**
     * 步骤定义ID
     */
    private String stepId;

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 参数描述
     */
    private String paramDesc;

    /**
     * 参数名称
     */
    private String paramName;

    /**
     * 参数值
     */
    private String paramValue;

    /**
     * 参数类型
     */
    private String paramType;

    /**
     * 流程定义中的业务别名
     */
    private String sysCode;

    /**
     * 分区键
     */
    private String partitionKey;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 参数描述
     */
    private String paramDescription;

    /**
     * 业务对象编码
     */
    private String busiObjectCode;

    /**
     * 业务对象名称
     */
    private String busiObjectName;
}
