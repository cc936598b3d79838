/*
 * Names, by taskId, the task whose claim is given up; Lombok supplies its accessors.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 取消认领任务
 */
@Data
public class UnclaimReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;
}
