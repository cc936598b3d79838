/*
 * Reports presence in existVariable, unlike the process and task variants, which use isExist. A
 * boxed Boolean stays null until it is set.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 步骤变量是否存在
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ExistVariableStepLocalRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    private Boolean existVariable;
}
