/*
 * Finds the variable through a step instance id rather than a process instance, so only that
 * step's local variable is targeted.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 删除步骤变量
 */
@Data
public class DeleteVariableStepLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String stepInstId;

    private String variableName;
}
