/*
 * Holds one row of the running task table, keyed by taskId and tied to its step instance and
 * process instance. The step and definition names and the step type sit on the row itself, and
 * owner and assignee each carry a display name beside the id.
 */
package com.zenronix.osworkflow.engine.db.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 工作流引擎-任务表 OS_RU_TASK: the work on a running step instance
 */
@Data
public class OsRuTaskPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String taskId;

    private String procInstId;

    private String stepInstId;

    private String stepId;

    private String stepName;

    private String stepDesc;

    private String stepType;

    private String procDefId;

    private String procDefKey;

    private String procDefName;

    private String sysCode;

    private String partitionKey;

    private String parentProcInstId;

    private String owner;

    private String ownerName;

    private String assignee;

    private String assigneeName;

    private String delegation;

    private String status;

    private Date dueTime;

    private Date createTime;

    private Date updateTime;
}
