/*
 * Names a task and one variable, by name and any Object value, to set on that task.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 设置任务变量
 */
@Data
public class SetVariableTaskLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private String variableName;

    private Object variableValue;
}
