/*
 * Gives the instance, the step it is currently on and the backStepId that it should return to.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 回退指定步骤
 */
@Data
public class BackToSpecifiedStepReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String currentStepId;

    private String backStepId;
}
