/*
 * Asks whether a process instance holds a variable with the given variableName.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 流程变量是否存在
 */
@Data
public class ExistVariableReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String variableName;
}
