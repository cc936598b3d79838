package com.zenronix.osworkflow.ability.bo;

/**
 * Response carrying the detail record of one runtime task plus the inherited base response fields.
 */
public class QueryRuntimeTaskDetailRespBO extends OsworkflowRespBaseBO {

  private static final long serialVersionUID = 2357423067565379914L;

  private RuntimeTaskDetailInfo runtimeTaskDetailInfo;

  
  /**
   * <p>
   * 返回 runtimeTaskDetailInfo
   * </p>
   *
   * @return : return the property runtimeTaskDetailInfo. <br/>
   */
  public RuntimeTaskDetailInfo getRuntimeTaskDetailInfo() {
    return runtimeTaskDetailInfo;
  }

  
  /**
   * <p>
   * 设置 runtimeTaskDetailInfo
   * </p>
   *
   * @param : the property runtimeTaskDetailInfo. <br/>
   */
  public void setRuntimeTaskDetailInfo(RuntimeTaskDetailInfo runtimeTaskDetailInfo) {
    this.runtimeTaskDetailInfo = runtimeTaskDetailInfo;
  }

  @Override
  public String toString() {
    // The nested detail object and the parent's fields are both rendered into this single string.
    return "QueryRuntimeTaskDetailRespBO [runtimeTaskDetailInfo=" + runtimeTaskDetailInfo + ", toString()=" + super.toString() + "]";
  }

  
  
}
