/*
 * Input for a paged query of running process instances. It is a flat set of optional filters (ids,
 * keys, name fragments, system code, status, a creation-time window, a partition key) plus a page
 * number and page size. Every field is a nullable reference with plain getters and setters, so
 * callers fill only the filters they need. Nothing here checks or defaults any value. Being
 * Serializable, it can be sent across serialization boundaries, and toString lists every field for
 * logging.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**   
* @Description: <p>分页查询流程实例列表入参</p>
*/
public class QueryRuntimeProcInstListPageReqBO implements Serializable{

	/**
	 * Fixed serial version: changing it makes instances serialized under the old value fail to
	 * deserialize against this class.
	 */
	private static final long serialVersionUID = 4578212062023161974L;
	
	/**
	 * 流程实例ID
	 */
	private String procInstId;
	/**
	 * 业务主键ID
	 */
	private String businessId;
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
	 * 步骤ID
	 */
	private String stepId;
	/**
	 * 流程实例名称（模糊查询）
	 */
	private String procInstNameLike;
	/**
	 * 归属系统编码
	 */
	private String sysCode;
	/**
	 * 流程实例状态
	 */
	private String status;
	/**
	 * 开始执行时间（起始）
	 */
	private Date createTimeStart;
	/**
	 * 开始执行时间（结束）
	 */
	private Date createTimeEnd;
	/**
	 * 分区键(用于区分查询)
	 */
	private String partitionKey;
	/**
	 * 查询页数 
	 */
	private Integer pageNo;
	/**
	 * 每页数量
	 */
	private Integer pageSize;
	
	public String getProcInstId() {
		return procInstId;
	}
	public String getBusinessId() {
		return businessId;
	}
	public String getProcDefId() {
		return procDefId;
	}
	public String getProcDefKey() {
		return procDefKey;
	}
	public String getProcDefNameLike() {
		return procDefNameLike;
	}
	public String getStepId() {
		return stepId;
	}
	public String getProcInstNameLike() {
		return procInstNameLike;
	}
	public String getSysCode() {
		return sysCode;
	}
	public String getStatus() {
		return status;
	}
	/**
	 * Returns the stored Date itself, not a copy, so a caller that mutates it changes this
	 * request's time window too; the same holds for getCreateTimeEnd.
	 */
	public Date getCreateTimeStart() {
		return createTimeStart;
	}
	public Date getCreateTimeEnd() {
		return createTimeEnd;
	}
	public String getPartitionKey() {
		return partitionKey;
	}
	/**
	 * pageNo and pageSize are Integer rather than int, so null means "not given"; this class
	 * applies no default, lower bound or upper bound, and whether numbering starts at 0 or 1 is
	 * left to the consumer.
	 */
	public Integer getPageNo() {
		return pageNo;
	}
	public Integer getPageSize() {
		return pageSize;
	}
	/**
	 * Setters only assign. There is no trimming, no validation, and no check that createTimeStart
	 * comes before createTimeEnd; an inverted window passes through unchanged.
	 */
	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}
	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}
	public void setProcDefId(String procDefId) {
		this.procDefId = procDefId;
	}
	public void setProcDefKey(String procDefKey) {
		this.procDefKey = procDefKey;
	}
	public void setProcDefNameLike(String procDefNameLike) {
		this.procDefNameLike = procDefNameLike;
	}
	public void setStepId(String stepId) {
		this.stepId = stepId;
	}
	public void setProcInstNameLike(String procInstNameLike) {
		this.procInstNameLike = procInstNameLike;
	}
	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setCreateTimeStart(Date createTimeStart) {
		this.createTimeStart = createTimeStart;
	}
	public void setCreateTimeEnd(Date createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
	}
	public void setPartitionKey(String partitionKey) {
		this.partitionKey = partitionKey;
	}
	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	@Override
	public String toString() {
		// Prints all fields in declaration order, with nulls shown as "null"; the label reads
		// QueryRuntimeProcInstReqBO rather than this class's name, so log searches must use that
		// label.
		return "QueryRuntimeProcInstReqBO [procInstId=" + procInstId 
				+ ", businessId=" + businessId 
				+ ", procDefId=" + procDefId 
				+ ", procDefKey=" + procDefKey 
				+ ", procDefNameLike=" + procDefNameLike 
				+ ", stepId=" + stepId 
				+ ", procInstNameLike=" + procInstNameLike 
				+ ", sysCode=" + sysCode
				+ ", status=" + status 
				+ ", createTimeStart=" + createTimeStart 
				+ ", createTimeEnd=" + createTimeEnd 
				+ ", partitionKey=" + partitionKey 
				+ ", pageNo=" + pageNo 
				+ ", pageSize=" + pageSize 
				+ "]";
	}
	
}
