/*
 * Carries one history task record. It holds ids linking it to its process instance, step instance,
 * step definition and process definition; the owner, assignee and delegation with their display
 * names; status, creation, finish and due times; a direction flag; a candidate user list; and a
 * map of custom attributes. Instances are plain data holders, filled through setters and read
 * through getters, with no derived values or checks. The history task list, page and single
 * responses use it as their element type. toString renders every field for logging.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**   
* @Description: 流程重构 历史任务实体类     
*/
public class HistoryTaskInfo implements Serializable {

	/**
	 * Fixed serial version: altering it breaks deserialization of records serialized with the
	 * current value.
	 */
	private static final long serialVersionUID = 6721770605399473947L;
	/**
	 * 节点实例ID
	 */
	private String taskId;
	/**
	 * 流程实例ID
	 */
	private String procInstId;
	/**
	 * 步骤实例ID
	 */
	private String stepInstId;
	/**
	 * 步骤定义ID
	 */
	private String stepId;
	/**
	 * 步骤名称
	 */
	private String stepName;
	/**
	 * 步骤描述
	 */
	private String stepDesc;
	/**
	 * 步骤类型
	 */
	private String stepType;
	/**
	 * 操作界面地址
	 */
	private String formUrl;
	/**
	 * 任务拥有者ID（候选人用户ID）
	 */
	private String owner;
	/**
	 * 任务拥有者名称
	 */
	private String ownerName;
	/**
	 * 执行人ID
	 */
	private String assignee;
	/**
	 * 执行人名称
	 */
	private String assigneeName;
	/**
	 * 委派任务ID
	 */
	private String delegation;
	/**
	 * 流程定义ID
	 */
	private String procDefId;
	/**
	 * 流程定义KEY
	 */
	private String procDefKey;
	/**
	 * 流程定义名称
	 */
	private String procDefName;
	/**
	 * 节点实例状态
	 */
	private String status;
	/**
	 * 任务创建时间
	 */
	private Date createTime;
	/**
	 * 完成时间
	 */
	private Date finishTime;
	/**
	 * 步骤结束类型
	 */
	private String finishType;
	/**
	 * 处理期限
	 */
	private Date dueTime;
	/**
	 * 归属系统编码
	 */
	private String sysCode;
	/**
	 * 输入输出表示 input（输入）：表示该任务是转入当前节点或通过当前节点驳回的任务，任务处理期限、状态等信息要求以转入或驳回为时间为准；output（输出）：表示该节点创建和处理出去的任务，任务的处理期限、状态等信息要求以当前步骤处理后创建为准
	 */
	private String direction;
	
	/**
	 * 候选人用户ID列表
	 */
	private List<String> candidates;
	/**
	 * 自定义属性对应描述(Map<attrKey, attrValue>)
	 */
	private Map<String, Object> customAttributes;
	
	/**
	 * Getters return fields as stored. Any of them may be null when the producer left a field
	 * unset, since nothing in this class fills defaults.
	 */
	public String getTaskId() {
		return taskId;
	}
	public String getProcInstId() {
		return procInstId;
	}
	public String getStepInstId() {
		return stepInstId;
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
	/**
	 * createTime, finishTime and dueTime are mutable Date objects handed out by reference, so
	 * modifying a returned Date also modifies this record.
	 */
	public Date getCreateTime() {
		return createTime;
	}
	public Date getFinishTime() {
		return finishTime;
	}
	public String getFinishType() {
		return finishType;
	}
	public Date getDueTime() {
		return dueTime;
	}
	public String getSysCode() {
		return sysCode;
	}
	/**
	 * direction is a free String; nothing here restricts it to the input/output values its field
	 * comment describes.
	 */
	public String getDirection() {
		return direction;
	}
	/**
	 * Returns the live candidate list, not a copy: adding or removing entries through the result
	 * changes this record.
	 */
	public List<String> getCandidates() {
		return candidates;
	}
	/**
	 * Returns the live attribute map; values are typed Object, so readers must cast each one to
	 * whatever type the producer stored under that key.
	 */
	public Map<String, Object> getCustomAttributes() {
		return customAttributes;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}
	public void setStepInstId(String stepInstId) {
		this.stepInstId = stepInstId;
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
	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}
	public void setFinishType(String finishType) {
		this.finishType = finishType;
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
	/**
	 * Stores the caller's list reference directly, so this record and the caller share one list
	 * afterwards; passing null leaves candidates null.
	 */
	public void setCandidates(List<String> candidates) {
		this.candidates = candidates;
	}
	/**
	 * Stores the caller's map reference directly; the map is shared with the caller, not copied.
	 */
	public void setCustomAttributes(Map<String, Object> customAttributes) {
		this.customAttributes = customAttributes;
	}
	/**
	 * String fields are wrapped in single quotes and Dates, the list and the map are not, so a
	 * null taskId prints as taskId='null', which cannot be told apart from the literal text
	 * "null". The label is "HistoryTask", not the class name.
	 */
	@Override
	public String toString() {
		return "HistoryTask{" +
				"taskId='" + taskId + '\'' +
				", procInstId='" + procInstId + '\'' +
				", stepInstId='" + stepInstId + '\'' +
				", stepId='" + stepId + '\'' +
				", stepName='" + stepName + '\'' +
				", stepDesc='" + stepDesc + '\'' +
				", stepType='" + stepType + '\'' +
				", formUrl='" + formUrl + '\'' +
				", owner='" + owner + '\'' +
				", ownerName='" + ownerName + '\'' +
				", assignee='" + assignee + '\'' +
				", assigneeName='" + assigneeName + '\'' +
				", delegation='" + delegation + '\'' +
				", procDefId='" + procDefId + '\'' +
				", procDefKey='" + procDefKey + '\'' +
				", procDefName='" + procDefName + '\'' +
				", status='" + status + '\'' +
				", createTime=" + createTime +
				", finishTime=" + finishTime +
				", finishType='" + finishType + '\'' +
				", dueTime=" + dueTime +
				", sysCode='" + sysCode + '\'' +
				", direction='" + direction + '\'' +
				", candidates=" + candidates +
				", customAttributes=" + customAttributes +
				'}';
	}
}
