/*
 * Carries a step instance read from history: the step and its definition, the people on it, its
 * status and finish type, and its due, create and finish times. It has no numeric row id, so
 * stepInstId identifies it.
 */
package com.zenronix.osworkflow.engine.history;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 历史步骤实例: a left step as stored in OS_HI_STEP.
 */
@Data
public class HistoryStepInstance implements Serializable {

    private static final long serialVersionUID = 1L;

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

    private String sysCode;

    private String finishType;

    private Date dueTime;

    private Date createTime;

    private Date finishTime;
}
