/*
 * Names, by taskId, the delegated task to resolve; Lombok @Data supplies its accessors.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 解决委派任务
 */
@Data
public class ResolveDelegateTaskReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;
}
