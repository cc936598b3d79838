/*
 * Response with no fields of its own; toString reports only what the OsworkflowRespBaseBO toString
 * gives.
 */
package com.zenronix.osworkflow.ability.bo;

public class ResolveDelegateTaskRespBO extends OsworkflowRespBaseBO {

  private static final long serialVersionUID = -4578231541113651860L;

  @Override
  public String toString() {
    return "ResolveDelegateTaskRespBO [toString()=" + super.toString() + "]";
  }
  
}
