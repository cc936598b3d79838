/*
 * Request to set one named variable on a process instance. All three values are held exactly as
 * set, and nothing checks that any of them is present.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

/**
 * 设置流程变量
 */
public class SetVariableReqBO implements Serializable {
	private static final long serialVersionUID = -3944053636415254702L;

	private String procInstId; // 流程实例id
	private String variableName; // 流程变量名
	/**
	 * Declared as Object, so any value fits. It must still be serializable, or Java serialization
	 * of this request fails with NotSerializableException.
	 */
	private Object variableValue; // 流程变量值

	public String getProcInstId() {
		return procInstId;
	}

	public String getVariableName() {
		return variableName;
	}

	public Object getVariableValue() {
		return variableValue;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}

	public void setVariableValue(Object variableValue) {
		this.variableValue = variableValue;
	}

	@Override
	public String toString() {
		return "SetVariableReqBO [procInstId=" + procInstId + ", variableName=" + variableName + ", variableValue="
				+ variableValue + "]";
	}
	
	

}
