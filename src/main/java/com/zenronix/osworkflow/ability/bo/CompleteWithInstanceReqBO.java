/*
 * Carries the input for completing a task: the task id, its variables, per-sub-instance variable
 * maps keyed by sub-instance id, and parent variables. disableSubProcess starts as false rather
 * than null, so an unset request reads false.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 完成任务入参
 */
@Data
public class CompleteWithInstanceReqBO implements Serializable {

	/**
	 * Changing this number makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -5763582541113651860L;

	/**
     * 任务id
     */
    private String taskId;

    /**
     * 当前任务的变量Map
     */
    private Map<String, Object> variables;

    /**
     * 下级流程Map
     String key：下级流程实例id，
     Map<String, Object>：该下级流程实例的变量Map
     */
    private Map<String, Map<String, Object>> subVariables;
    
    /**
     * 上级流程变量
     */
    private Map<String, Object> parentVariables;
    
    /**
     * 是否直接完成
     */
    private Boolean disableSubProcess = false;
}
