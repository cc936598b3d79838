/*
 * Serializable request holding a process instance id, current step id, process definition id and a
 * map of all process variables.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
public class OsFollowStepInfoReqBO implements Serializable {

    private static final long serialVersionUID = 4406626565061288780L;

    //当前实例Id
    private String procInstId;

    //当前步骤Id
    private String stepId;

    //流程定义Id
    private String procDefId;
    //所有流程变量
    private Map<String, Object> allVariables;

}
