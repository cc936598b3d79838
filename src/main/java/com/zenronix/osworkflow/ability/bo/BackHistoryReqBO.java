package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 回退到已经过的步骤: backStepId must be a step the instance has left before
 */
@Data
public class BackHistoryReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String stepId;

    /**
     * Nothing in this class checks backStepId against stepId or the instance history.
     */
    private String backStepId;
}
