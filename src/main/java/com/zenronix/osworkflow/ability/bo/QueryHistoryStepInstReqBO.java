/*
 * Input for querying history step instances. It holds optional filters on ids, name fragments,
 * step type, process definition, system code and finish type, plus three time windows, each a
 * start/end pair: creation, finish and due time. All fields are nullable references with plain
 * accessors and no checks or defaults, so the consumer decides which non-null filters apply and
 * how. toString lists every field for logging.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**   
* @Description: 流程重构 历史步骤实例入参实体类   
*/
public class QueryHistoryStepInstReqBO implements Serializable{

	/**
	 * Fixed serial version; changing it makes previously serialized instances of this class
	 * unreadable.
	 */
	private static final long serialVersionUID = 8527574976809127493L;
	/**
	 * 流程实例ID
	 */
	private String procInstId;
	/**
	 * 步骤实例ID
	 */
	private String stepInstId;
	/**
	 * 步骤ID
	 */
	private String stepId;
	/**
	 * 步骤名称（模糊查询）
	 */
	private String stepNameLike;
	/**
	 * 步骤类型 （1）start：开始结点；（2）normal：普通节点；（3）end：结束节点
	 */
	private String stepType;
	/**
	 * 流程定义ID
	 */
	private String procDefId;
	/**
	 * 流程定义KEY
	 */
	private String procDefKey;
	/**
	 * 流程定义名称（模糊查询）
	 */
	private String procDefNameLike;
	/**
	 * 系统编码
	 */
	private String sysCode;
	/**
	 * 结束类型 （1）done：正常处理；（2）revoke：撤单
	 */
	private String finishType;
	/**
	 * 开始执行时间（起始）
	 */
	private Date createTimeStart;
	/**
	 * 开始执行时间（结束）
	 */
	private Date createTimeEnd;
	/**
	 * 执行结束时间（起始）
	 */
	private Date finishTimeStart;
	/**
	 * 执行结束时间（结束）
	 */
	private Date finishTimeEnd;
	/**
	 * 处理期限（起始） 
	 */
	private Date dueTimeStart;
	/**
	 * 处理期限（结束）
	 */
	private Date dueTimeEnd;
	
	public String getProcInstId() {
		return procInstId;
	}
	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}
	public String getStepInstId() {
		return stepInstId;
	}
	public void setStepInstId(String stepInstId) {
		this.stepInstId = stepInstId;
	}
	public String getStepId() {
		return stepId;
	}
	public void setStepId(String stepId) {
		this.stepId = stepId;
	}
	public String getStepNameLike() {
		return stepNameLike;
	}
	public void setStepNameLike(String stepNameLike) {
		this.stepNameLike = stepNameLike;
	}
	public String getProcDefId() {
		return procDefId;
	}
	public void setProcDefId(String procDefId) {
		this.procDefId = procDefId;
	}
	public String getProcDefKey() {
		return procDefKey;
	}
	public void setProcDefKey(String procDefKey) {
		this.procDefKey = procDefKey;
	}
	public String getProcDefNameLike() {
		return procDefNameLike;
	}
	
	/**
	 * Stored as given: no wildcard characters are added here, so any pattern wrapping for the
	 * fuzzy match happens in the consumer.
	 */
	public void setProcDefNameLike(String procDefNameLike) {
		this.procDefNameLike = procDefNameLike;
	}
	public String getSysCode() {
		return sysCode;
	}
	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}
	/**
	 * finishType and stepType are plain Strings; nothing here limits them to the values listed in
	 * the field comments, so unknown values pass through untouched.
	 */
	public String getFinishType() {
		return finishType;
	}
	public void setFinishType(String finishType) {
		this.finishType = finishType;
	}
	public String getStepType() {
		return stepType;
	}
	public void setStepType(String stepType) {
		this.stepType = stepType;
	}
	/**
	 * Each time window is two independent Dates. Either bound may be null and no ordering is
	 * enforced; for example, start 10:00 with end 09:00 is kept as is. The Dates are returned by
	 * reference, not copied.
	 */
	public Date getCreateTimeStart() {
		return createTimeStart;
	}
	public void setCreateTimeStart(Date createTimeStart) {
		this.createTimeStart = createTimeStart;
	}
	public Date getCreateTimeEnd() {
		return createTimeEnd;
	}
	public void setCreateTimeEnd(Date createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
	}
	public Date getFinishTimeStart() {
		return finishTimeStart;
	}
	public void setFinishTimeStart(Date finishTimeStart) {
		this.finishTimeStart = finishTimeStart;
	}
	public Date getFinishTimeEnd() {
		return finishTimeEnd;
	}
	public void setFinishTimeEnd(Date finishTimeEnd) {
		this.finishTimeEnd = finishTimeEnd;
	}
	public Date getDueTimeStart() {
		return dueTimeStart;
	}
	public void setDueTimeStart(Date dueTimeStart) {
		this.dueTimeStart = dueTimeStart;
	}
	public Date getDueTimeEnd() {
		return dueTimeEnd;
	}
	public void setDueTimeEnd(Date dueTimeEnd) {
		this.dueTimeEnd = dueTimeEnd;
	}
	/**
	 * Prints every field in declaration order, nulls as "null"; the label carries no space before
	 * the bracket, unlike the response classes.
	 */
	@Override
	public String toString() {
		return "QueryHistoryStepInstReqBO[procInstId=" + procInstId +
				", stepInstId=" + stepInstId +
				", stepId=" + stepId +
				", stepNameLike=" + stepNameLike +
				", stepType=" + stepType +
				", procDefId=" + procDefId +
				", procDefKey=" + procDefKey +
				", procDefNameLike=" + procDefNameLike +
				", sysCode=" + sysCode +
				", finishType=" + finishType +
				", createTimeStart=" + createTimeStart +
				", createTimeEnd=" + createTimeEnd +
				", finishTimeStart=" + finishTimeStart +
				", finishTimeEnd=" + finishTimeEnd +
				", dueTimeStart=" + dueTimeStart +
				", dueTimeEnd=" + dueTimeEnd +
				"]";
	}
	
}
