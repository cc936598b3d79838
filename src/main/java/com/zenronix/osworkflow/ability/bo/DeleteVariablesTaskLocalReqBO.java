/*
 * Names a task and a list of its local variables to delete in one request.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 删除多个任务变量
 */
@Data
public class DeleteVariablesTaskLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private List<String> variableNames;
}
