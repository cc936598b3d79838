/*
 * Names one historical local variable of a step instance to read.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询历史步骤变量
 */
@Data
public class GetHisVariableStepLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String stepInstId;

    private String variableName;
}
