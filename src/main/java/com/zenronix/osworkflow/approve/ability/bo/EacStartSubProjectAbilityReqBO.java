/*
 * Request to start a sub-process: adds key, main-process sysCode, calling step and variables to
 * the inherited tenant fields, and serializes through its superclass.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import lombok.Data;

import java.util.Map;

@Data
public class EacStartSubProjectAbilityReqBO extends EacBaseTenantBO {

    private static final long serialVersionUID = -4939575139013547110L;
    /**
     * 子流程ID
     */
    private String              procDefKey;
    /**
     * 主流程的sysCode
     */
    private String              sysCode;
    /**
     * 调用子流程节点ID
     */
    private String              stepId;
    /**
     * 子流程的流程参数
     */
    private Map<String, Object> variables;

}
