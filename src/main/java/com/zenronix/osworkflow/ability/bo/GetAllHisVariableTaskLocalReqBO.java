/*
 * Names the task whose complete historical local variables are requested.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询全部历史任务变量
 */
@Data
public class GetAllHisVariableTaskLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;
}
