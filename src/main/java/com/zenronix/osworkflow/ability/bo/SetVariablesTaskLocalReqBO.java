/*
 * Names a task by taskId and a map of variable names to values, all to be set on it.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 设置多个任务变量
 */
@Data
public class SetVariablesTaskLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private Map<String, Object> variablesMap;
}
