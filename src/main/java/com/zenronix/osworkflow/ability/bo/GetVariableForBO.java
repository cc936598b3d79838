/*
 * Names one variable to read from one process instance.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 流程变量查询BO入参
 *
 */
@Data
public class GetVariableForBO implements Serializable {
    private static final long serialVersionUID = 3986104288001182048L;
    /**
     * Id of the process instance that holds the variable.
     */
    private String procInstId;
    /**
     * Name of the variable to read.
     */
    private String variableName;
}
