/*
 * Asks whether one step instance holds a local variable with the given name.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 步骤变量是否存在
 */
@Data
public class ExistVariableStepLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String stepInstId;

    private String variableName;
}
