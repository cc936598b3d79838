/*
 * Holds one approval instance's id, whether it may be cancelled, and its current step text. A new
 * object starts as not cancellable, with an empty step string rather than null.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class EacApproveForCancelBO implements Serializable{

    private static final long serialVersionUID = 5141189191286623455L;
    /**
     * 审批instId
     */
    private String approveInstId;
    /**
     * 是否可以撤单
     */
    private Boolean enableCancel = false;
    /**
     * 当前所在步骤
     */
    private String runStepStr = "";

}
