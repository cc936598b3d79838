/*
 * Response for the step-local multi-variable request; its toString wraps the parent's output under
 * this class name.
 */
package com.zenronix.osworkflow.ability.bo;

/**
 * 设置流程变量（步骤实例的局部变量）响应报文
 */
public class SetVariablesStepLocalRespBO extends OsworkflowRespBaseBO {
	private static final long serialVersionUID = -6542714636415254702L;

	@Override
	public String toString() {
		return "SetVariablesStepLocalRespBO [toString()=" + super.toString() + "]";
	}

	
	
	
}
