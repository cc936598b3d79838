/*
 * Identifies the process instance and the step it is on, so that the instance can move back one
 * step.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 回退上一步
 */
@Data
public class BackToLastStepReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String stepId;
}
