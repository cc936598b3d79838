package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 回退项: type lastStep, startStep or specifiedStep (to backStepId) moves the instance back; lastPerson gives the task back to the handler before it
 */
@Data
public class EacBackAbilityReqInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    private Long taskId;

    private String approveAdvice;

    private String backStepId;
}
