package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 可回退步骤: the back type and the step it reaches
 */
@Data
public class EacEnableBackInfoAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    /**
     * The step this back type reaches, with stepName as its readable name.
     */
    private String stepId;

    private String stepName;
}
