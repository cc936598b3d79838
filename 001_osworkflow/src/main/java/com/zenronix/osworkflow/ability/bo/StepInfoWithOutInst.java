/*
 * Holds data about a step that is not tied to a process instance. It stores the step's id, name
 * and description; the id, key and name of its process definition; a finish flag; and a map of
 * custom attributes. It is a plain mutable bean with field-for-field getters and setters and no
 * validation, so any field may be null.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * Because the class is Serializable, its field types must serialize as well. The customAttributes
 * map serializes only if every value placed in it is itself serializable.
 */
public class StepInfoWithOutInst implements Serializable{
	/**
	 * A fixed serialVersionUID keeps serialized forms compatible across recompiles. Change it only
	 * when previously serialized data should be rejected.
	 */
	private static final long serialVersionUID = 648929635544498738L;
	/**
	 * 环节ID
	 */
	private String stepId;
	/**
	 * 环节名称
	 */
	private String stepName;
	/**
	 * 环节说明
	 */
	private String stepDesc;
	/**
	 * 流程定义ID
	 */
	private String procDefId;
	/**
	 * 流程定义key
	 */
	private String procDefKey;
	/**
	 * 流程定义名称
	 */
	private String procDefName;
	/**
	 * 是否结束	true false
	 */
	private Boolean isFinish;
	
	/**
	 * 自定义属性
	 */
	private Map<String,Object> customAttributes;
	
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

	/**
	 * Returns the boxed Boolean, so a caller that unboxes it gets a NullPointerException if the
	 * flag was never set.
	 */
	public Boolean getIsFinish() {
		return isFinish;
	}

	/**
	 * Returns the stored map itself rather than a copy, so changes the caller makes to it alter
	 * this object's attributes.
	 */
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

	@Override
	public String toString() {
		// String concatenation prints "null" for any unset field, and the map is rendered through
		// its own toString.
		return "StepInfoWithOutInst [stepId=" + stepId + ", stepName=" + stepName + ", stepDesc=" + stepDesc
				+ ", procDefId=" + procDefId + ", procDefKey=" + procDefKey + ", procDefName=" + procDefName
				+ ", isFinish=" + isFinish + ", customAttributes=" + customAttributes + "]";
	}


}
