/*
 * Request to set several variables on one process instance in a single call, carried as a map from
 * name to value.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * 设置流程变量
 */
public class SetVariablesReqBO implements Serializable {
	private static final long serialVersionUID = 8754345176357751737L;
	
	private String procInstId; //流程实例id
	/**
	 * The map is held by reference, and each value must be serializable for the request to
	 * serialize. Nothing here rejects a null or empty map.
	 */
	private Map<String, Object> variableMap;	//流程变量map

	public String getProcInstId() {
		return procInstId;
	}

	public Map<String, Object> getVariableMap() {
		return variableMap;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public void setVariableMap(Map<String, Object> variableMap) {
		this.variableMap = variableMap;
	}

	@Override
	public String toString() {
		return "SetVariablesReqBO [procInstId=" + procInstId + ", variableMap=" + variableMap + "]";
	}
	
	

}
