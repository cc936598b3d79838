/*
 * Names a task by taskId and the expected completion date to set on it.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 设置任务期望完成时间
 */
@Data
public class SetTaskDueDateReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private Date dueDate;
}
