package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Query filter for runtime process instances; every field is optional and stays null unless a
 * caller sets it.
 */
public class QueryRuntimeProcInstReqBO implements Serializable{

  /**
   * Fixed version id, so serialized requests keep deserializing while the field set stays
   * compatible.
   */
  private static final long serialVersionUID = 7473435067565379914L;

  /**
   * 流程实例ID
   */
  private String procInstId;
  /**
   * 业务ID
   */
  private String businessId;
  /**
   * 流程定义ID
   */
  private String procDefId;
  /**
   * 流程定义关键字
   */
  private String procDefKey;
  /**
   * 流程定义名称,支持模糊
   */
  private String procDefNameLike;
  /**
   * 环节ID
   */
  private String stepId;
  /**
   * 流程实例名称，支持模糊
   */
  private String procInstNameLike;
  /**
   * 新增该实例的系统编码
   */
  private String sysCode;
  /**
   * 流程状态
   */
  private String status;
  
  /**
   * 创建时间 开始时间
   */
  private Date createTimeStart;
  
  /**
   * 创建时间结束时间
   */
  private Date createTimeEnd;
  /**
   * 水平分表KEY
   */
  private String partitionKey;
  
  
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
   * 返回 businessId
   * </p>
   *
   * @return : return the property businessId. <br/>
   */
  public String getBusinessId() {
    return businessId;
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
   * 返回 环节ID
   * </p>
   *
   * @return : return the property stepId. <br/>
   */
  public String getStepId() {
    return stepId;
  }

  /**
   * <p>
   * 返回 流程实例名称
   * </p>
   *
   * @return : return the property procInstNameLike. <br/>
   */
  public String getProcInstNameLike() {
    return procInstNameLike;
  }

  /**
   * <p>
   * 返回 新增该实例的系统编码
   * </p>
   *
   * @return : return the property sysCode. <br/>
   */
  public String getSysCode() {
    return sysCode;
  }

  /**
   * <p>
   * 返回 流程状态
   * </p>
   *
   * @return : return the property status. <br/>
   */
  public String getStatus() {
    return status;
  }

  /**
   * <p>
   * 返回 创建时间 开始时间
   * </p>
   *
   * @return : return the property createTimeStart. <br/>
   */
  public Date getCreateTimeStart() {
    return createTimeStart;
  }

  /**
   * <p>
   * 返回 createTimeEnd
   * </p>
   *
   * @return : return the property createTimeEnd. <br/>
   */
  public Date getCreateTimeEnd() {
    return createTimeEnd;
  }


  
  /**
   * Horizontal table-split key; it is carried with the other filters and is also printed by
   * toString.
   */
  public String getPartitionKey() {
    return partitionKey;
  }


  
  public void setPartitionKey(String partitionKey) {
    this.partitionKey = partitionKey;
  }


  /**
   * <p>
   * 设置 流程实例ID
   * </p>
   * 
   * @param : procInstId
   *          流程实例编码.
   */
  public void setProcInstId(String procInstId) {
    this.procInstId = procInstId;
  }

  /**
   * <p>
   * 设置 businessId
   * </p>
   * 
   * @param : businessId
   *          业务ID
   */
  public void setBusinessId(String businessId) {
    this.businessId = businessId;
  }

  /**
   * <p>
   * 设置 流程定义ID
   * </p>
   * 
   * @param : procDefId
   *          流程定义ID.
   */
  public void setProcDefId(String procDefId) {
    this.procDefId = procDefId;
  }

  /**
   * <p>
   * 设置 流程定义关键字
   * </p>
   * 
   * @param : procDefKey
   *          流程定义关键字.
   */
  public void setProcDefKey(String procDefKey) {
    this.procDefKey = procDefKey;
  }

  /**
   * <p>
   * 设置 流程定义名称,支持模糊
   * </p>
   * 
   * @param : procDefNameLike
   *          流程定义名称.
   */
  public void setProcDefNameLike(String procDefNameLike) {
    this.procDefNameLike = procDefNameLike;
  }

  /**
   * <p>
   * 设置 环节ID
   * </p>
   * 
   * @param : stepId
   *          环节ID.
   */
  public void setStepId(String stepId) {
    this.stepId = stepId;
  }

  /**
   * <p>
   * 设置 流程实例名称,支持模糊
   * </p>
   * 
   * @param : procInstNameLike
   *          流程实例名称.
   */
  public void setProcInstNameLike(String procInstNameLike) {
    this.procInstNameLike = procInstNameLike;
  }

  /**
   * <p>
   * 设置 新增该实例的系统编码
   * </p>
   * 
   * @param : sysCode
   *          新增该实例的系统编码.
   */
  public void setSysCode(String sysCode) {
    this.sysCode = sysCode;
  }

  /**
   * <p>
   * 设置 流程状态
   * </p>
   * 
   * @param : status
   *          流程状态.
   */
  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * <p>
   * 设置 创建时间 开始时间
   * </p>
   * 
   * @param : createTimeStart
   *          创建时间 开始时间.
   */
  public void setCreateTimeStart(Date createTimeStart) {
    this.createTimeStart = createTimeStart;
  }

  /**
   * <p>
   * 设置 createTimeEnd
   * </p>
   * 
   * @param : createTimeEnd
   *          createTimeEnd.
   */
  public void setCreateTimeEnd(Date createTimeEnd) {
    this.createTimeEnd = createTimeEnd;
  }


  /**
   * Lists every filter, including partitionKey, with null printed as "null". This keeps log lines
   * readable when only a few filters are set.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryRuntimeProcInstReqBO [procInstId=");
    builder.append(procInstId);
    builder.append(", businessId=");
    builder.append(businessId);
    builder.append(", procDefId=");
    builder.append(procDefId);
    builder.append(", procDefKey=");
    builder.append(procDefKey);
    builder.append(", procDefNameLike=");
    builder.append(procDefNameLike);
    builder.append(", stepId=");
    builder.append(stepId);
    builder.append(", procInstNameLike=");
    builder.append(procInstNameLike);
    builder.append(", sysCode=");
    builder.append(sysCode);
    builder.append(", status=");
    builder.append(status);
    builder.append(", createTimeStart=");
    builder.append(createTimeStart);
    builder.append(", createTimeEnd=");
    builder.append(createTimeEnd);
    builder.append(", partitionKey=");
    builder.append(partitionKey);
    builder.append("]");
    return builder.toString();
  }
  
}
