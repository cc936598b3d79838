/*
 * Query input identifying a process instance, step and definition, together with a map of all
 * process variables.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class OsFollowStepInfoReqBO implements Serializable {

    private static final long serialVersionUID = 4406626565061288780L;

    private String procInstId;
    private String stepId;
    private String procDefId;
    private Map<String,Object> allVariables;

}
