/*
 * Response for setting a task-local variable; it has no fields beyond those inherited from
 * OsworkflowRespBaseBO.
 */
package com.zenronix.osworkflow.ability.bo;

/**
 * 设置流程变量
 */
public class SetVariableTaskLocalRespBO extends OsworkflowRespBaseBO {
	private static final long serialVersionUID = -4275874636415254702L;

	@Override
	public String toString() {
		return "SetVariableTaskLocalRespBO [toString()=" + super.toString() + "]";
	}
	
}
