/*
 * Completes a step when no process instance exists yet. It names the definition by procDefId and
 * procDefKey, gives sysCode and the step, and passes a map of variables keyed by name.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 完成任务（无实例）
 */
@Data
public class CompleteWithOutInstanceReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procDefId;

    private String procDefKey;

    private String sysCode;

    private String stepId;

    private Map<String, Object> variables;
}
