package com.zenronix.osworkflow.ability.bo;

import java.util.List;

/**
 * Unpaged response carrying a list of runtime task records plus the inherited base response
 * fields.
 */
public class QueryRuntimeTaskListRespBO extends OsworkflowRespBaseBO {

  private static final long serialVersionUID = 7537511067565379914L;

  private List<RuntimeTaskInfo> runtimeTaskInfoList;

  
  /**
   * <p>
   * 返回 runtimeTaskInfoList
   * </p>
   *
   * @return : return the property runtimeTaskInfoList. <br/>
   */
  public List<RuntimeTaskInfo> getRuntimeTaskInfoList() {
    return runtimeTaskInfoList;
  }

  
  /**
   * <p>
   * 设置 runtimeTaskInfoList
   * </p>
   *
   * @param : the property runtimeTaskInfoList. <br/>
   */
  public void setRuntimeTaskInfoList(List<RuntimeTaskInfo> runtimeTaskInfoList) {
    this.runtimeTaskInfoList = runtimeTaskInfoList;
  }

  @Override
  public String toString() {
    // Printed under the label QueryRuntimeTaskInstListRespBO rather than the class name, followed
    // by the parent's fields.
    return "QueryRuntimeTaskInstListRespBO [runtimeTaskInfoList=" + runtimeTaskInfoList + ", toString()=" + super.toString() + "]";
  }
  
  
}
