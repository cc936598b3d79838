/*
 * Names one historical local variable of a task to read.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询历史任务变量
 */
@Data
public class GetHisVariableTaskLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private String variableName;
}
