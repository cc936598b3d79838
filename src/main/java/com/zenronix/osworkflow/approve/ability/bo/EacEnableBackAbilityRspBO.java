/*
 * Lists the back steps open to a task, each with type, stepId and stepName; equals ignores the
 * parent's fields.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 可回退步骤
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EacEnableBackAbilityRspBO extends EacRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<EacEnableBackInfoAbilityRspBO> data;
}
