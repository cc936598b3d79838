/*
 * Names a task and a list of its historical local variable names to read together.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 查询多个历史任务变量
 */
@Data
public class GetHisVariablesTaskLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private List<String> variableNames;
}
