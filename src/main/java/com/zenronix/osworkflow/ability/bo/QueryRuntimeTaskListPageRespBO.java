package com.zenronix.osworkflow.ability.bo;

/**
 * Paged task response. The field and accessors are named runtimeTaskInstPageInfo while the type is
 * RuntimeTaskPageInfo.
 */
public class QueryRuntimeTaskListPageRespBO extends OsworkflowRespBaseBO {

  private static final long serialVersionUID = 687125067565379914L;

  private RuntimeTaskPageInfo runtimeTaskInstPageInfo;

  
  /**
   * <p>
   * 返回 runtimeTaskInstPageInfo
   * </p>
   *
   * @return : return the property runtimeTaskInstPageInfo. <br/>
   */
  public RuntimeTaskPageInfo getRuntimeTaskInstPageInfo() {
    return runtimeTaskInstPageInfo;
  }

  
  /**
   * <p>
   * 设置 runtimeTaskInstPageInfo
   * </p>
   *
   * @param : the property runtimeTaskInstPageInfo. <br/>
   */
  public void setRuntimeTaskInstPageInfo(RuntimeTaskPageInfo runtimeTaskInstPageInfo) {
    this.runtimeTaskInstPageInfo = runtimeTaskInstPageInfo;
  }

  @Override
  public String toString() {
    // The label printed here is QueryRuntimeTaskInstListPageRespBO, not this class's name.
    // Searches of log text must use that label.
    return "QueryRuntimeTaskInstListPageRespBO [runtimeTaskInstPageInfo=" + runtimeTaskInstPageInfo + ", toString()=" + super.toString() + "]";
  }

  
}
