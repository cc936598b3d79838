package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Runtime step instance record. It holds its own process instance id and a copy of the definition
 * id, key and name.
 */
public class RuntimeStepInst implements Serializable {

  /**
   * Fixed version id, keeping serialized step records readable across builds with compatible
   * fields.
   */
  private static final long serialVersionUID = 7524722062023161974L;
  /**
   * 流程实例ID
   */
  private String procInstId;
  /**
   * 环节实例ID
   */
  private String stepInstId;
  /**
   * 环节ID
   */
  private String stepId;
  /**
   * 环节实例名称
   */
  private String stepName;
  /**
   * 环节实例描述
   */
  private String stepDesc;
  /**
   * 环节实例类型
   */
  private String stepType;
  /**
   * 流程定义ID
   */
  private String procDefId;
  /**
   * 流程定义Key
   */
  private String procDefKey;
  /**
   * 流程定义名称
   */
  private String procDefName;
  /**
   * 状态
   */
  private String status;
  /**
   * 创建时间
   */
  private Date createTime;

  /**
   * 待办截至时间
   */
  private Date dueTime;
  /**
   * 系统编码
   */
  private String sysCode;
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
   * 返回 环节定义ID
   * </p>
   *
   * @return : return the property stepId. <br/>
   */
  public String getStepId() {
    return stepId;
  }
  /**
   * <p>
   * 返回 环节实例名称
   * </p>
   *
   * @return : return the property stepName. <br/>
   */
  public String getStepName() {
    return stepName;
  }
  /**
   * <p>
   * 返回 环节实例描述
   * </p>
   *
   * @return : return the property stepDesc. <br/>
   */
  public String getStepDesc() {
    return stepDesc;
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
   * 返回 流程定义Key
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
   * 返回 状态
   * </p>
   *
   * @return : return the property status. <br/>
   */
  public String getStatus() {
    return status;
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
   * 返回 待办截至时间
   * </p>
   *
   * @return : return the property dueTime. <br/>
   */
  public Date getDueTime() {
    return dueTime;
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
   * 设置 环节实例ID
   * </p>
   * 
   * @param : stepInstId
   *          环节实例ID.
   */
  public void setStepInstId(String stepInstId) {
    this.stepInstId = stepInstId;
  }
  /**
   * <p>
   * 设置 环节定义ID
   * </p>
   * 
   * @param : stepId
   *          环节定义ID.
   */
  public void setStepId(String stepId) {
    this.stepId = stepId;
  }
  /**
   * <p>
   * 设置 环节实例名称
   * </p>
   * 
   * @param : stepName
   *          环节实例名称.
   */
  public void setStepName(String stepName) {
    this.stepName = stepName;
  }
  /**
   * <p>
   * 设置 环节实例描述
   * </p>
   * 
   * @param : stepDesc
   *          环节实例描述.
   */
  public void setStepDesc(String stepDesc) {
    this.stepDesc = stepDesc;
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
   * 设置 流程定义Key
   * </p>
   * 
   * @param : procDefKey
   *          流程定义Key.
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
   * 设置 状态
   * </p>
   * 
   * @param : status
   *          状态.
   */
  public void setStatus(String status) {
    this.status = status;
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
   * 设置 待办截至时间
   * </p>
   * 
   * @param : dueTime
   *          待办截至时间.
   */
  public void setDueTime(Date dueTime) {
    this.dueTime = dueTime;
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
     * @return the stepType
     */
    public String getStepType() {
        return stepType;
    }
    /**
     * @param stepType the stepType to set
     */
    public void setStepType(String stepType) {
        this.stepType = stepType;
    }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The printed label is StepInstance, not the class name. Log searches must use that label.
        sb.append("StepInstance[");
        sb.append("procInstId=").append(procInstId);
        sb.append(", stepInstId=").append(stepInstId);
        sb.append(", stepId=").append(stepId);
        sb.append(", stepName=").append(stepName);
        sb.append(", stepDesc=").append(stepDesc);
        sb.append(", stepType=").append(stepType);
        sb.append(", procDefId=").append(procDefId);
        sb.append(", procDefKey=").append(procDefKey);
        sb.append(", procDefName=").append(procDefName);
        sb.append(", status=").append(status);
        sb.append(", createTime=").append(createTime);
        sb.append(", dueTime=").append(dueTime);
        sb.append(", sysCode=").append(sysCode);
        sb.append(']');
        return sb.toString();
    }
  
}
