/*
 * Names a task by taskId and the handler to set on it, given by id and display name.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 设置任务处理人
 */
@Data
public class SetAssigneeReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private String assigneeId;

    private String assigneeName;
}
