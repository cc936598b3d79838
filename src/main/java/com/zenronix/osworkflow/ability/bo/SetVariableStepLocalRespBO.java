/*
 * Response for setting a step-local variable; it only overrides toString to wrap the base output.
 */
package com.zenronix.osworkflow.ability.bo;

/**
 * 设置流程变量
 */
public class SetVariableStepLocalRespBO extends OsworkflowRespBaseBO {
	private static final long serialVersionUID = -8523464636415254702L;

	@Override
	public String toString() {
		return "SetVariableStepLocalRespBO [toString()=" + super.toString() + "]";
	}
	
}
