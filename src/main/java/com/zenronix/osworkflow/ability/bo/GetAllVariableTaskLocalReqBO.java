/*
 * Names the task whose current local variables should all be returned.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询全部任务变量
 */
@Data
public class GetAllVariableTaskLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;
}
