/*
 * The answer to a step-local delete carries only the inherited respCode and respDesc.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除步骤变量
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DeleteVariableStepLocalRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;
}
