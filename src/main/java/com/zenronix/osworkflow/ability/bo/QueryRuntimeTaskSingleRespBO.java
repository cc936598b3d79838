package com.zenronix.osworkflow.ability.bo;

/**
 * Response carrying a single runtime task record plus the inherited base response fields.
 */
public class QueryRuntimeTaskSingleRespBO extends OsworkflowRespBaseBO {
  
  private static final long serialVersionUID = 357517067565379914L;

  private RuntimeTaskInfo runtimeTaskInfo;

  
  /**
   * <p>
   * 返回 runtimeTaskInfo
   * </p>
   *
   * @return : return the property runtimeTaskInfo. <br/>
   */
  public RuntimeTaskInfo getRuntimeTaskInfo() {
    return runtimeTaskInfo;
  }

  
  /**
   * <p>
   * 设置 runtimeTaskInfo
   * </p>
   *
   * @param : the property runtimeTaskInfo. <br/>
   */
  public void setRuntimeTaskInfo(RuntimeTaskInfo runtimeTaskInfo) {
    this.runtimeTaskInfo = runtimeTaskInfo;
  }

  @Override
  public String toString() {
    // Logged under the label QueryRuntimeTaskInstSingleRespBO, with the parent's toString
    // appended.
    return "QueryRuntimeTaskInstSingleRespBO [runtimeTaskInfo=" + runtimeTaskInfo + ", toString()=" + super.toString() + "]";
  }

  
}
