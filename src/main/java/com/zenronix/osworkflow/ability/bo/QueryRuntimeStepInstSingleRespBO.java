package com.zenronix.osworkflow.ability.bo;

/**
 * Response carrying one runtime step instance plus the inherited base response fields.
 */
public class QueryRuntimeStepInstSingleRespBO extends OsworkflowRespBaseBO {

  private static final long serialVersionUID = 357517067565379914L;

  private RuntimeStepInst runtimeStepInst;

  
  /**
   * <p>
   * 返回 runtimeStepInst
   * </p>
   *
   * @return : return the property runtimeStepInst. <br/>
   */
  public RuntimeStepInst getRuntimeStepInst() {
    return runtimeStepInst;
  }

  
  /**
   * <p>
   * 设置 runtimeStepInst
   * </p>
   *
   * @param : the property runtimeStepInst. <br/>
   */
  public void setRuntimeStepInst(RuntimeStepInst runtimeStepInst) {
    this.runtimeStepInst = runtimeStepInst;
  }


  @Override
  public String toString() {
    // Includes the parent's toString so the base response fields appear next to the step instance.
    return "QueryRuntimeStepInstSingleRespBO [runtimeStepInst=" + runtimeStepInst + ", toString()=" + super.toString() + "]";
  }
  
}
