package com.zenronix.osworkflow.engine.runtime;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 步骤实例: a step of a process, as the definition resolves it and, with an instance, as it is
 * stored in OS_RU_STEP. isFinish is true when the step reached is the definition's end.
 */
@Data
public class StepInstance implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procDefId;

    private String procDefKey;

    private String procDefName;

    private String sysCode;

    private String businessId;

    private Date createTime;

    private String procInstId;

    private String status;

    private String stepInstId;

    private String stepId;

    private String stepName;

    private String stepDesc;

    private String stepType;

    private String subProcess;

    private String assignee;

    private String owner;

    private String delegation;

    private List<String> candidates;

    private Date dueTime;

    /**
     * Defaults to false, so a step that is not the definition's end reads as unfinished without
     * being set. Lombok names the accessors getIsFinish and setIsFinish because the field is a
     * Boolean.
     */
    private Boolean isFinish = false;
}
