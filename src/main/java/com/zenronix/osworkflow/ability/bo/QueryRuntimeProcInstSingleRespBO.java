/*
 * Response object holding a single RuntimeProcInst, plus whatever OsworkflowRespBaseBO
 * contributes.
 */
package com.zenronix.osworkflow.ability.bo;

public class QueryRuntimeProcInstSingleRespBO extends OsworkflowRespBaseBO {
  private static final long serialVersionUID = -8666039202899132800L;

  /**
   * Stays null until setRuntimeProcInst is called, and toString then prints it as null.
   */
  private RuntimeProcInst runtimeProcInst;

  
  public RuntimeProcInst getRuntimeProcInst() {
    return runtimeProcInst;
  }

  
  public void setRuntimeProcInst(RuntimeProcInst runtimeProcInst) {
    this.runtimeProcInst = runtimeProcInst;
  }


  @Override
  public String toString() {
    return "QueryRuntimeProcInstSingleRespBO [runtimeProcInst=" + runtimeProcInst + ", toString()=" + super.toString() + "]";
  }
 

}
