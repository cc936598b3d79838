/*
 * Holds one row of the running step-instance table, which records a definition step entered by a
 * process instance, the people on it, its status and its due time. Lombok @Data generates the
 * accessors, equals, hashCode and toString over all the fields.
 */
package com.zenronix.osworkflow.engine.db.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 工作流引擎-步骤实例表 OS_RU_STEP
 */
@Data
public class OsRuStepPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String stepInstId;

    private String stepId;

    private String stepName;

    private String stepDesc;

    private String procInstId;

    private String procDefId;

    private String procDefKey;

    private String procDefName;

    private String assignee;

    private String owner;

    private String delegation;

    private String status;

    private Date dueTime;

    private String sysCode;

    private String partitionKey;

    private Date createTime;

    private Date updateTime;
}
