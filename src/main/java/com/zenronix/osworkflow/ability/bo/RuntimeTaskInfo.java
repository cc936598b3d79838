/*
 * Flat summary of one running task: ids of the task, process instance and step instance, step and
 * definition details, owner and assignee as id and name strings, status, dates, system code and
 * direction. Each accessor passes a single field through unchanged, with no validation. It is the
 * element type of the list carried by RuntimeTaskPageInfo.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * 返回运行节点实例数据结构
 */
public class RuntimeTaskInfo implements Serializable {
	/**
	 * This equals the value in RuntimeTaskDetailInfo. Java serialization still keeps the two
	 * apart, because it also records the class name.
	 */
	private static final long serialVersionUID = 5712870605399473947L;

	private String taskId;
	private String procInstId;
	private String stepInstId;
	private String stepId;
	private String stepName;
	private String stepDesc;
	private String stepType;
	private String formUrl;
	private String owner;
	private String ownerName;
	/**
	 * This is a plain id string, paired with assigneeName. The two are set separately, and nothing
	 * keeps them consistent with each other.
	 */
	private String assignee;
	private String assigneeName;
	private String delegation;
	private String procDefId;
	private String procDefKey;
	private String procDefName;
	private String status;
	/**
	 * createTime and dueTime are mutable Date objects held by reference, so edits made through a
	 * getter reach this object.
	 */
	private Date createTime;
	private Date dueTime;
	private String sysCode;
	private String direction;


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

	public String getAssignee() {
		return assignee;
	}

	public String getAssigneeName() {
		return assigneeName;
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

	public void setAssignee(String assignee) {
		this.assignee = assignee;
	}

	
	public void setAssigneeName(String assigneeName) {
		this.assigneeName = assigneeName;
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

	public String getStepInstId() {
		return stepInstId;
	}

	public void setStepInstId(String stepInstId) {
		this.stepInstId = stepInstId;
	}

	@Override
	public String toString() {
		// The output is labelled Task rather than with the class name. It lists every field in
		// declaration order, and null fields print as null.
		return "Task [taskId=" + taskId + ", procInstId=" + procInstId + ", stepInstId=" + stepInstId + ", stepId="
				+ stepId + ", stepName=" + stepName + ", stepDesc=" + stepDesc + ", stepType=" + stepType + ", formUrl="
				+ formUrl + ", owner=" + owner + ", ownerName=" + ownerName + ", assignee=" + assignee
				+ ", assigneeName=" + assigneeName + ", delegation=" + delegation + ", procDefId=" + procDefId
				+ ", procDefKey=" + procDefKey + ", procDefName=" + procDefName + ", status=" + status + ", createTime="
				+ createTime + ", dueTime=" + dueTime + ", sysCode=" + sysCode + ", direction=" + direction + "]";
	}
	
	
}
