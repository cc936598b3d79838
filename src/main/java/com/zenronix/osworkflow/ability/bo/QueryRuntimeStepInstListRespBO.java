package com.zenronix.osworkflow.ability.bo;

import java.util.List;

/**
 * Unpaged response carrying the full list of matching runtime step instances plus the inherited
 * base response fields.
 */
public class QueryRuntimeStepInstListRespBO extends OsworkflowRespBaseBO {

  private static final long serialVersionUID = 357517067565379914L;

  private List<RuntimeStepInst> runtimeStepInstList;

  
  /**
   * <p>
   * 返回 runtimeStepInstList
   * </p>
   *
   * @return : return the property runtimeStepInstList. <br/>
   */
  public List<RuntimeStepInst> getRuntimeStepInstList() {
    return runtimeStepInstList;
  }

  
  /**
   * <p>
   * 设置 runtimeStepInstList
   * </p>
   *
   * @param : the property runtimeStepInstList. <br/>
   */
  public void setRuntimeStepInstList(List<RuntimeStepInst> runtimeStepInstList) {
    this.runtimeStepInstList = runtimeStepInstList;
  }

  @Override
  public String toString() {
    // Prints the whole list through each element's toString, so large results produce long log
    // lines.
    return "QueryRuntimeStepInstListRespBO [runtimeStepInstList=" + runtimeStepInstList + ", toString()=" + super.toString() + "]";
  }

  
  
  
}
