/*
 * Carries the result of a start or completion done without an instance; ProcessStartBuilder and
 * TaskCompleteBuilder fill it by copying the same-named properties from a StepInstance.
 */
package com.zenronix.osworkflow.engine.runtime;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 无实例步骤: the step a definition leads to, resolved without storing anything.
 */
@Data
public class StepWithOutInstance implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procDefId;

    private String procDefKey;

    private String procDefName;

    private String stepId;

    private String stepName;

    private String stepDesc;

    private String stepType;

    private String assignee;

    private List<String> candidates;

    private Boolean isFinish;
}
