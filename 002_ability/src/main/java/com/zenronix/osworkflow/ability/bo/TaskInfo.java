/*
 * Holds one workflow task as a serializable bean. It carries the identifiers of the task, its
 * process instance and its step, plus the step's name, type and form address. It also holds the
 * owner and assignee with their display names, the process definition, status, creation and due
 * times, the calling system code, direction, a candidate list and a map of extra attributes. Every
 * field is read and written only through a plain getter and setter, with no checks or defaults, so
 * a field stays null until it is set. toString joins every field into one line.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TaskInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized TaskInfo objects readable after recompiling, as
     * long as field changes stay compatible. Changing this value makes earlier serialized data
     * fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 3481770605399473947L;
    //任务ID
    private String taskId;
    //流程实例ID
    private String procInstId;
    /**
     * Nothing here ties this value to stepId, so callers set each one separately.
     */
    private String stepInstId;
    //活动ID
    private String stepId;
    //活动名称
    private String stepName;
    //活动描述
    private String stepDesc;
    //存放活动的业务类型信息
    private String stepType;
    //存放任务需要使用的模板的地址
    private String formUrl;
    //任务持有人
    private String owner;
    //任务持有人名称
    private String ownerName;
    //代理人
    private String assignee;
    //代理人名称
    private String assigneeName;
    /**
     * Plain string; this class checks no allowed values for it.
     */
    private String delegation;
    //流程定义ID
    private String procDefId;
    //流程定义KEY
    private String procDefKey;
    //流程定义名称
    private String procDefName;
    //任务状态
    private String status;
    //任务创建时间
    private java.util.Date createTime;
    //任务期望完结时间
    private java.util.Date dueTime;
    //调用流程的业务系统标识
    private String sysCode;

    /**
     * Note:该方向针对的是当前操作者
     * 操作者是否是发起者
     * from 转入
     * to 转出
     */
    private String direction;

    /**
     * The setter keeps the exact list it receives, so later changes a caller makes to that list
     * show through getCandidates and toString.
     */
    private List<String> candidates;

    /**
     * Extra values keyed by name; the setter keeps the map it is given, and a null map stays null
     * rather than becoming empty.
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
     * Returns the same mutable Date held in the field, so calling setTime on the result also
     * changes this task's creation time.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * The returned Date is likewise the stored object itself.
     */
    public Date getDueTime() {
        return dueTime;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getDirection() {
        return direction;
    }

    public List<String> getCandidates() {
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

    public void setCandidates(List<String> candidates) {
        this.candidates = candidates;
    }

    public void setCustomAttributes(Map<String, Object> customAttributes) {
        this.customAttributes = customAttributes;
    }

	/**
	 * These accessors for stepInstId sit after the others but work the same way, as a direct read
	 * and write of the field.
	 */
	public String getStepInstId() {
		return stepInstId;
	}

	public void setStepInstId(String stepInstId) {
		this.stepInstId = stepInstId;
	}

	@Override
	public String toString() {
		// String concatenation prints null fields as the text null and uses each value's own
		// toString, so Dates appear in Date's default format and the list and map print through
		// their elements. The label reads Task, not TaskInfo.
		return "Task [taskId=" + taskId + ", procInstId=" + procInstId + ", stepInstId=" + stepInstId + ", stepId=" + stepId + ", stepName=" + stepName + ", stepDesc=" + stepDesc + ", stepType=" + stepType + ", formUrl=" + formUrl + ", owner=" + owner + ", ownerName=" + ownerName + ", assignee=" + assignee + ", assigneeName=" + assigneeName + ", delegation=" + delegation + ", procDefId=" + procDefId + ", procDefKey=" + procDefKey + ", procDefName=" + procDefName + ", status=" + status + ", createTime=" + createTime + ", dueTime=" + dueTime + ", sysCode=" + sysCode + ", direction=" + direction + ", candidates=" + candidates + ", customAttributes=" + customAttributes + "]";
	}

}
