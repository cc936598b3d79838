package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Runtime process instance record returned by the query responses. All fields are optional and are
 * printed by toString.
 */
public class RuntimeProcInst implements Serializable {

  /**
   * Fixed version id, so serialized instances stay readable while the field set is compatible.
   */
  private static final long serialVersionUID = 2307012062023161974L;
  /**
   * 流程实例ID
   */
  private String procInstId;
  /**
   * 业务Id
   */
  private String businessId;
  /**
   * 流程定义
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
   * 环节ID
   */
  private String stepId;
  /**
   * 流程示例名称
   */
  private String procInstName;
  /**
   * 创建时间
   */
  private Date createTime;
  /**
   * 系统编码
   */
  private String sysCode;
  /**
   * 流程状态
   */
  private String status;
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
   * 返回 业务Id
   * </p>
   *
   * @return : return the property businessId. <br/>
   */
  public String getBusinessId() {
    return businessId;
  }
  /**
   * <p>
   * 返回 流程定义
   * </p>
   *
   * @return : return the property procDefId. <br/>
   */
  public String getProcDefId() {
    return procDefId;
  }
  /**
   * <p>
   * 返回 流程定义key
   * </p>
   *
   * @return : return the property procDefKey. <br/>
   */
  public String getProcDefKey() {
    return procDefKey;
  }
  /**
   * <p>
   * 返回 流程定义名称
   * </p>
   *
   * @return : return the property procDefName. <br/>
   */
  public String getProcDefName() {
    return procDefName;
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
   * 返回 流程示例名称
   * </p>
   *
   * @return : return the property procInstName. <br/>
   */
  public String getProcInstName() {
    return procInstName;
  }
  /**
   * <p>
   * 返回 创建时间
   * </p>
   *
   * @return : return the property createTime. <br/>
   */
  public Date getCreateTime() {
    return createTime;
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
   * 设置 流程实例ID
   * </p>
   * 
   * @param : procInstId
   *          流程实例ID.
   */
  public void setProcInstId(String procInstId) {
    this.procInstId = procInstId;
  }
  /**
   * <p>
   * 设置 业务Id
   * </p>
   * 
   * @param : businessId
   *          业务Id.
   */
  public void setBusinessId(String businessId) {
    this.businessId = businessId;
  }
  /**
   * <p>
   * 设置 流程定义
   * </p>
   * 
   * @param : procDefId
   *          流程定义.
   */
  public void setProcDefId(String procDefId) {
    this.procDefId = procDefId;
  }
  /**
   * <p>
   * 设置 流程定义key
   * </p>
   * 
   * @param : procDefKey
   *          流程定义key.
   */
  public void setProcDefKey(String procDefKey) {
    this.procDefKey = procDefKey;
  }
  /**
   * <p>
   * 设置 流程定义名称
   * </p>
   * 
   * @param : procDefName
   *          流程定义名称.
   */
  public void setProcDefName(String procDefName) {
    this.procDefName = procDefName;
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
   * 设置 流程示例名称
   * </p>
   * 
   * @param : procInstName
   *          流程示例名称.
   */
  public void setProcInstName(String procInstName) {
    this.procInstName = procInstName;
  }
  /**
   * <p>
   * 设置 创建时间
   * </p>
   * 
   * @param : createTime
   *          创建时间.
   */
  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }
  /**
   * <p>
   * 设置 系统编码
   * </p>
   * 
   * @param : sysCode
   *          系统编码.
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
   * Fields are printed in declaration order, with null shown as "null".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("RuntimeProcInst [procInstId=");
    builder.append(procInstId);
    builder.append(", businessId=");
    builder.append(businessId);
    builder.append(", procDefId=");
    builder.append(procDefId);
    builder.append(", procDefKey=");
    builder.append(procDefKey);
    builder.append(", procDefName=");
    builder.append(procDefName);
    builder.append(", stepId=");
    builder.append(stepId);
    builder.append(", procInstName=");
    builder.append(procInstName);
    builder.append(", createTime=");
    builder.append(createTime);
    builder.append(", sysCode=");
    builder.append(sysCode);
    builder.append(", status=");
    builder.append(status);
    builder.append("]");
    return builder.toString();
  }
  
  
}
