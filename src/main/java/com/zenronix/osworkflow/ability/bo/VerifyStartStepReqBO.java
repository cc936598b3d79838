/*
 * Pairs a process instance with a step id, for checking whether that step is the start step.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 校验是否起始步骤
 */
@Data
public class VerifyStartStepReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String stepId;
}
