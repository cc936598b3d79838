/*
 * Names a task by taskId and the user, by id and display name, that it is transferred to.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 转办任务
 */
@Data
public class TransferTaskReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private String userId;

    private String userName;
}
