/*
 * Response object that carries a list of RuntimeProcInst records on top of whatever it inherits
 * from OsworkflowRespBaseBO.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

public class QueryRuntimeProcInstListRespBO extends OsworkflowRespBaseBO {
  private static final long serialVersionUID = -4553516999945094679L;
  private List<RuntimeProcInst> runtimeProcInstList;

  
  public List<RuntimeProcInst> getRuntimeProcInstList() {
    return runtimeProcInstList;
  }

  
  public void setRuntimeProcInstList(List<RuntimeProcInst> runtimeProcInstList) {
    this.runtimeProcInstList = runtimeProcInstList;
  }


  @Override
  public String toString() {
    // Appends super.toString() so the inherited response fields appear after the list in log
    // output; a null list prints as null.
    return "QueryRuntimeProcInstListRespBO [runtimeProcInstList=" + runtimeProcInstList + ", toString()=" + super.toString() + "]";
  }

}
