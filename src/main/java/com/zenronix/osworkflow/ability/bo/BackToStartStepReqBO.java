/*
 * Identifies the instance and its current step for a return to the first step.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 回退起始步骤
 */
@Data
public class BackToStartStepReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String stepId;
}
