/*
 * Pairs a step instance id with a map of variables to set locally on that step. Both values are
 * stored exactly as given, without checks.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * 设置流程变量（步骤实例的局部变量）请求报文
 */
public class SetVariablesStepLocalReqBO implements Serializable {
	private static final long serialVersionUID = -2475614636415254702L;
	
	private String stepInstId;
	/**
	 * This field is named variablesMap, unlike variableMap in SetVariablesReqBO. The map is kept
	 * by reference, and its values must be serializable.
	 */
	private Map<String, Object> variablesMap;
	
	public String getStepInstId() {
		return stepInstId;
	}
	public void setStepInstId(String stepInstId) {
		this.stepInstId = stepInstId;
	}
	public Map<String, Object> getVariablesMap() {
		return variablesMap;
	}
	public void setVariablesMap(Map<String, Object> variablesMap) {
		this.variablesMap = variablesMap;
	}
	
	@Override
	public String toString() {
		return "SetVariablesStepLocalReqBO[stepInstId=" + stepInstId + ", variablesMap=" + variablesMap + "]";
	}
	

}
