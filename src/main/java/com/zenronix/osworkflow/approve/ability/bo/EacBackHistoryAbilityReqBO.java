/*
 * Names the task to send back, the id of an earlier step to return to, and the approval advice to
 * record.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 回退到已经过的步骤
 */
@Data
public class EacBackHistoryAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long taskId;

    private String backStepId;

    private String approveAdvice;
}
