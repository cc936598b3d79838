/*
 * Describes a step definition: the step's and its process definition's ids and names, a finish
 * flag, custom attributes and a timeout. Every accessor reads or writes one field directly, with
 * no conversion or validation, and the object stays usable with any field left null.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * 不返回步骤实例数据结构
 */
public class StepInfoWithOutInst implements Serializable {
	private static final long serialVersionUID = 648929635544498738L;

	private String stepId;
	private String stepName;
	private String stepDesc;
	private String procDefId;
	private String procDefKey;
	private String procDefName;
	/**
	 * This is a boxed Boolean, so it is null when never set. Unboxing a null into a primitive
	 * boolean throws NullPointerException, so callers should check it first.
	 */
	private Boolean isFinish;
	/**
	 * The map is returned and stored by reference, not copied, so changes made through the getter
	 * alter this object. Its values must be serializable for the whole object to serialize.
	 */
	private Map<String, Object> customAttributes;
	/**
	 * The timeout is kept as plain text; no format or unit is parsed or checked here.
	 */
	private String timeOut;

	public String getStepId() {
		return stepId;
	}

	public String getStepName() {
		return stepName;
	}

	public String getStepDesc() {
		return stepDesc;
	}

	public String getProcDefId() {
		return procDefId;
	}

	public String getProcDefKey() {
		return procDefKey;
	}

	public String getProcDefName() {
		return procDefName;
	}

	public Boolean getIsFinish() {
		return isFinish;
	}

	public Map<String, Object> getCustomAttributes() {
		return customAttributes;
	}

	public void setStepId(String stepId) {
		this.stepId = stepId;
	}

	public void setStepName(String stepName) {
		this.stepName = stepName;
	}

	public void setStepDesc(String stepDesc) {
		this.stepDesc = stepDesc;
	}

	public void setProcDefId(String procDefId) {
		this.procDefId = procDefId;
	}

	public void setProcDefKey(String procDefKey) {
		this.procDefKey = procDefKey;
	}

	public void setProcDefName(String procDefName) {
		this.procDefName = procDefName;
	}

	public void setIsFinish(Boolean isFinish) {
		this.isFinish = isFinish;
	}

	public void setCustomAttributes(Map<String, Object> customAttributes) {
		this.customAttributes = customAttributes;
	}

	public String getTimeOut() {
		return timeOut;
	}

	public void setTimeOut(String timeOut) {
		this.timeOut = timeOut;
	}

	@Override
	public String toString() {
		return "StepInfoWithOutInst [stepId=" + stepId + ", stepName=" + stepName + ", stepDesc=" + stepDesc
				+ ", procDefId=" + procDefId + ", procDefKey=" + procDefKey + ", procDefName=" + procDefName
				+ ", isFinish=" + isFinish + ", customAttributes=" + customAttributes + "]";
	}

}
