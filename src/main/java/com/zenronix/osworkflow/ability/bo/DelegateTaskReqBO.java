/*
 * Names the task to delegate and the user who receives it, by id and by display name.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 委派任务
 */
@Data
public class DelegateTaskReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private String userId;

    private String userName;
}
