/*
 * Returns the engine's own Step objects in steps rather than copies; equals and hashCode use only
 * this list.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import com.zenronix.osworkflow.engine.repository.Step;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 步骤详情
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EacStepInfoAbilityRspBO extends EacRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Step> steps;
}
