/*
 * Holds the full view of one running task: its ids, step and process-definition fields, owner, a
 * structured assignee and candidate list, dates, status, direction, system code and custom
 * attributes. It differs from RuntimeTaskInfo by modelling the assignee as an Indentitylink
 * instead of separate id and name strings, and by adding candidates and customAttributes. Getters
 * and setters pass each value straight through, so lists, maps and dates are shared with the
 * caller rather than copied.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class RuntimeTaskDetailInfo implements Serializable {
	/**
	 * This is the same number RuntimeTaskInfo uses. Java serialization still tells the two apart,
	 * because the class name is written into the stream alongside it.
	 */
	private static final long serialVersionUID = 5712870605399473947L;

	private String taskId;
	private String procInstId;
	/**
	 * The accessors for this field sit apart, near the end of the class, but they work exactly
	 * like the others.
	 */
	private String stepInstId;
	private String stepId;
	private String stepName;
	private String stepDesc;
	private String stepType;
	private String formUrl;
	private String owner;
	private String ownerName;
	/**
	 * Typed as Indentitylink, so that type must be serializable for this object to serialize. The
	 * field is null when no assignee was set.
	 */
	private Indentitylink assignee;
	private String delegation;
	private String procDefId;
	private String procDefKey;
	private String procDefName;
	private String status;
	/**
	 * java.util.Date is mutable and held by reference, so a caller who changes a returned Date
	 * also changes this task's createTime or dueTime.
	 */
	private Date createTime;
	private Date dueTime;
	private String sysCode;
	private String direction;
	/**
	 * A null list and an empty list are distinct states here, since nothing converts one into the
	 * other. The list's elements must be serializable, as with assignee.
	 */
	private List<Indentitylink> candidates;
	/**
	 * Like the other maps in these objects, this one is kept by reference, and its values must be
	 * serializable for the task to serialize.
	 */
	private Map<String, Object> customAttributes;


	public String getTaskId() {
		return taskId;
	}

	public String getProcInstId() {
		return procInstId;
	}

	public String getStepId() {
		return stepId;
	}

	public String getStepName() {
		return stepName;
	}

	public String getStepDesc() {
		return stepDesc;
	}


	public String getStepType() {
		return stepType;
	}

	public String getFormUrl() {
		return formUrl;
	}

	public String getOwner() {
		return owner;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public Indentitylink getAssignee() {
		return assignee;
	}

	public String getDelegation() {
		return delegation;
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

	public String getStatus() {
		return status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getDueTime() {
		return dueTime;
	}

	public String getSysCode() {
		return sysCode;
	}

	public String getDirection() {
		return direction;
	}

	public List<Indentitylink> getCandidates() {
		return candidates;
	}

	public Map<String, Object> getCustomAttributes() {
		return customAttributes;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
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

	public void setStepType(String stepType) {
		this.stepType = stepType;
	}

	public void setFormUrl(String formUrl) {
		this.formUrl = formUrl;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public void setAssignee(Indentitylink assignee) {
		this.assignee = assignee;
	}

	public void setDelegation(String delegation) {
		this.delegation = delegation;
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

	public void setStatus(String status) {
		this.status = status;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setDueTime(Date dueTime) {
		this.dueTime = dueTime;
	}

	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setCandidates(List<Indentitylink> candidates) {
		this.candidates = candidates;
	}

	public void setCustomAttributes(Map<String, Object> customAttributes) {
		this.customAttributes = customAttributes;
	}
	
	

	public String getStepInstId() {
		return stepInstId;
	}

	public void setStepInstId(String stepInstId) {
		this.stepInstId = stepInstId;
	}

	@Override
	public String toString() {
		// Builds one line from every field in declaration order. Nested objects print through
		// their own toString, and unset fields print as null.
		return "RuntimeTaskDetailInfo [taskId=" + taskId + ", procInstId=" + procInstId + ", stepInstId=" + stepInstId
				+ ", stepId=" + stepId + ", stepName=" + stepName + ", stepDesc=" + stepDesc + ", stepType=" + stepType
				+ ", formUrl=" + formUrl + ", owner=" + owner + ", ownerName=" + ownerName + ", assignee=" + assignee
				+ ", delegation=" + delegation + ", procDefId=" + procDefId + ", procDefKey=" + procDefKey
				+ ", procDefName=" + procDefName + ", status=" + status + ", createTime=" + createTime + ", dueTime="
				+ dueTime + ", sysCode=" + sysCode + ", direction=" + direction + ", candidates=" + candidates
				+ ", customAttributes=" + customAttributes + "]";
	}

	
}
