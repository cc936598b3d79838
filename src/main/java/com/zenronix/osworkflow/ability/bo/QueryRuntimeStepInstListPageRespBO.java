package com.zenronix.osworkflow.ability.bo;

/**
 * Paged response for step instances. The page data sits in a RuntimeStepInstPageInfo wrapper
 * instead of a bare list.
 */
public class QueryRuntimeStepInstListPageRespBO extends OsworkflowRespBaseBO {

  private static final long serialVersionUID = 427563067565379914L;

  private RuntimeStepInstPageInfo runtimeStepInstPageInfo;

  
  /**
   * <p>
   * 返回 runtimeStepInstPageInfo
   * </p>
   *
   * @return : return the property runtimeStepInstPageInfo. <br/>
   */
  public RuntimeStepInstPageInfo getRuntimeStepInstPageInfo() {
    return runtimeStepInstPageInfo;
  }

  
  /**
   * <p>
   * 设置 runtimeStepInstPageInfo
   * </p>
   *
   * @param : the property runtimeStepInstPageInfo. <br/>
   */
  public void setRuntimeStepInstPageInfo(RuntimeStepInstPageInfo runtimeStepInstPageInfo) {
    this.runtimeStepInstPageInfo = runtimeStepInstPageInfo;
  }


  @Override
  public String toString() {
    // The parent's toString is embedded, so the page info and base response fields are logged
    // together.
    return "QueryRuntimeStepInstListPageRespBO [runtimeStepInstPageInfo=" + runtimeStepInstPageInfo + ", toString()=" + super.toString() + "]";
  }

  
}
