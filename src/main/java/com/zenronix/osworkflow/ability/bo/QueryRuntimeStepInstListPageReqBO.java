package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Paged query filter for runtime step instances. The name filters are meant for fuzzy matching,
 * and the time filters come in start/end pairs.
 */
public class QueryRuntimeStepInstListPageReqBO implements Serializable{

  /**
   * Fixed version id, so serialized requests stay readable across builds with the same fields.
   */
  private static final long serialVersionUID = 674257067565379914L;

  /**
   * 流程实例ID
   */
  private String procInstId;
  /**
   * 环节ID, 环定义关联的ID
   */
  private String stepId;
  /**
   * 环节实例ID
   */
  private String stepInstId;
  /**
   * 环节实例名称,支持模糊
   */
  private String stepNameLike;
  /**
   * 流程定义ID
   */
  private String procDefId;
  /**
   * 流程定义关键字
   */
  private String procDefKey;
  /**
   * 流程定义名称, 支持模糊
   */
  private String procDefNameLike;
  /**
   * 环节实例状态
   */
  private String status;
  /**
   * 环节实例创建时间，开始时间
   */
  private Date createTimeStart;
  /**
   * 环节实例创建时间，结束时间
   */
  private Date createTimeEnd;
  /**
   * 环节实例待办截至时间，开始时间
   */
  private Date dueTimeStart;
  /**
   * 环节实例待办截至时间，结束时间
   */
  private Date dueTimeEnd;
  /**
   * 系统编码
   */
  private String sysCode;
  
  // 每页条数
  private Integer pageSize;
  // 页码
  private Integer pageNo;
  
  
  /**
   * <p>
   * 返回 流程实例ID
   * </p>
   *
   * @return : return the property procInstId. <br/>
   */
  public String getProcInstId() {
    return procInstId;
  }

  
  /**
   * <p>
   * 设置 流程实例ID
   * </p>
   *
   * @param : the property procInstId. <br/>
   */
  public void setProcInstId(String procInstId) {
    this.procInstId = procInstId;
  }

  
  /**
   * <p>
   * 返回 环节ID, 环定义关联的ID
   * </p>
   *
   * @return : return the property stepId. <br/>
   */
  public String getStepId() {
    return stepId;
  }

  
  /**
   * <p>
   * 设置 环节ID, 环定义关联的ID
   * </p>
   *
   * @param : the property stepId. <br/>
   */
  public void setStepId(String stepId) {
    this.stepId = stepId;
  }

  
  /**
   * <p>
   * 返回 环节实例ID
   * </p>
   *
   * @return : return the property stepInstId. <br/>
   */
  public String getStepInstId() {
    return stepInstId;
  }

  
  /**
   * <p>
   * 设置 环节实例ID
   * </p>
   *
   * @param : the property stepInstId. <br/>
   */
  public void setStepInstId(String stepInstId) {
    this.stepInstId = stepInstId;
  }

  
  /**
   * <p>
   * 返回 环节实例名称,支持模糊
   * </p>
   *
   * @return : return the property stepNameLike. <br/>
   */
  public String getStepNameLike() {
    return stepNameLike;
  }

  
  /**
   * <p>
   * 设置 环节实例名称,支持模糊
   * </p>
   *
   * @param : the property stepNameLike. <br/>
   */
  public void setStepNameLike(String stepNameLike) {
    this.stepNameLike = stepNameLike;
  }

  
  /**
   * <p>
   * 返回 流程定义ID
   * </p>
   *
   * @return : return the property procDefId. <br/>
   */
  public String getProcDefId() {
    return procDefId;
  }

  
  /**
   * <p>
   * 设置 流程定义ID
   * </p>
   *
   * @param : the property procDefId. <br/>
   */
  public void setProcDefId(String procDefId) {
    this.procDefId = procDefId;
  }

  
  /**
   * <p>
   * 返回 流程定义关键字
   * </p>
   *
   * @return : return the property procDefKey. <br/>
   */
  public String getProcDefKey() {
    return procDefKey;
  }

  
  /**
   * <p>
   * 设置 流程定义关键字
   * </p>
   *
   * @param : the property procDefKey. <br/>
   */
  public void setProcDefKey(String procDefKey) {
    this.procDefKey = procDefKey;
  }

  
  /**
   * <p>
   * 返回 流程定义名称,支持模糊
   * </p>
   *
   * @return : return the property procDefNameLike. <br/>
   */
  public String getProcDefNameLike() {
    return procDefNameLike;
  }

  
  /**
   * <p>
   * 设置 流程定义名称,支持模糊
   * </p>
   *
   * @param : the property procDefNameLike. <br/>
   */
  public void setProcDefNameLike(String procDefNameLike) {
    this.procDefNameLike = procDefNameLike;
  }

  
  /**
   * <p>
   * 返回 环节实例状态
   * </p>
   *
   * @return : return the property status. <br/>
   */
  public String getStatus() {
    return status;
  }

  
  /**
   * <p>
   * 设置 环节实例状态
   * </p>
   *
   * @param : the property status. <br/>
   */
  public void setStatus(String status) {
    this.status = status;
  }

  
  /**
   * <p>
   * 返回 环节实例创建时间，开始时间
   * </p>
   *
   * @return : return the property createTimeStart. <br/>
   */
  public Date getCreateTimeStart() {
    return createTimeStart;
  }

  
  /**
   * <p>
   * 设置 环节实例创建时间，开始时间
   * </p>
   *
   * @param : the property createTimeStart. <br/>
   */
  public void setCreateTimeStart(Date createTimeStart) {
    this.createTimeStart = createTimeStart;
  }

  
  /**
   * <p>
   * 返回 环节实例创建时间，结束时间
   * </p>
   *
   * @return : return the property createTimeEnd. <br/>
   */
  public Date getCreateTimeEnd() {
    return createTimeEnd;
  }

  
  /**
   * <p>
   * 设置 环节实例创建时间，结束时间
   * </p>
   *
   * @param : the property createTimeEnd. <br/>
   */
  public void setCreateTimeEnd(Date createTimeEnd) {
    this.createTimeEnd = createTimeEnd;
  }

  
  /**
   * <p>
   * 返回 环节实例待办截至时间，开始时间
   * </p>
   *
   * @return : return the property dueTimeStart. <br/>
   */
  public Date getDueTimeStart() {
    return dueTimeStart;
  }

  
  /**
   * <p>
   * 设置 环节实例待办截至时间，开始时间
   * </p>
   *
   * @param : the property dueTimeStart. <br/>
   */
  public void setDueTimeStart(Date dueTimeStart) {
    this.dueTimeStart = dueTimeStart;
  }

  
  /**
   * <p>
   * 返回 环节实例待办截至时间，结束时间
   * </p>
   *
   * @return : return the property dueTimeEnd. <br/>
   */
  public Date getDueTimeEnd() {
    return dueTimeEnd;
  }

  
  /**
   * <p>
   * 设置 环节实例待办截至时间，结束时间
   * </p>
   *
   * @param : the property dueTimeEnd. <br/>
   */
  public void setDueTimeEnd(Date dueTimeEnd) {
    this.dueTimeEnd = dueTimeEnd;
  }


  
  /**
   * <p>
   * 返回 系统编码
   * </p>
   *
   * @return : return the property sysCode. <br/>
   */
  public String getSysCode() {
    return sysCode;
  }


  
  /**
   * <p>
   * 设置 系统编码
   * </p>
   *
   * @param : the property sysCode. <br/>
   */
  public void setSysCode(String sysCode) {
    this.sysCode = sysCode;
  }


  /**
   * @return the pageSize
   */
  public Integer getPageSize() {
    return pageSize;
  }

  /**
   * @param pageSize the pageSize to set
   */
  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  /**
   * @return the pageNo
   */
  public Integer getPageNo() {
    return pageNo;
  }

  /**
   * @param pageNo the pageNo to set
   */
  public void setPageNo(Integer pageNo) {
    this.pageNo = pageNo;
  }

  /**
   * Prints all filters plus pageSize and pageNo, so a log line identifies which page was
   * requested.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryRuntimeStepInstListPageReqBO[procInstId=");
    builder.append(procInstId);
    builder.append(", stepId=");
    builder.append(stepId);
    builder.append(", stepInstId=");
    builder.append(stepInstId);
    builder.append(", stepNameLike=");
    builder.append(stepNameLike);
    builder.append(", procDefId=");
    builder.append(procDefId);
    builder.append(", procDefKey=");
    builder.append(procDefKey);
    builder.append(", procDefNameLike=");
    builder.append(procDefNameLike);
    builder.append(", status=");
    builder.append(status);
    builder.append(", createTimeStart=");
    builder.append(createTimeStart);
    builder.append(", createTimeEnd=");
    builder.append(createTimeEnd);
    builder.append(", dueTimeStart=");
    builder.append(dueTimeStart);
    builder.append(", dueTimeEnd=");
    builder.append(dueTimeEnd);
    builder.append(", sysCode=");
    builder.append(sysCode);
    builder.append(", pageSize=");
    builder.append(pageSize);
    builder.append(", pageNo=");
    builder.append(pageNo);
    builder.append("]");
    return builder.toString();
  }
  
  
}
