/*
 * Asks whether a task holds a local variable named variableName.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 任务变量是否存在
 */
@Data
public class ExistVariableTaskLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private String variableName;
}
