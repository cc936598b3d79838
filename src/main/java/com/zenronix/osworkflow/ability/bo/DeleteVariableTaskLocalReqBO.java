/*
 * Finds the variable through a task id, so the delete acts only on that task's local variable.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 删除任务变量
 */
@Data
public class DeleteVariableTaskLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private String variableName;
}
