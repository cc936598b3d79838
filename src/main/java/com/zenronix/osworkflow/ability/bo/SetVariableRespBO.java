/*
 * Response for setting a single process variable; its toString nests the base class output.
 */
package com.zenronix.osworkflow.ability.bo;

/**
 * 设置流程变量
 */
public class SetVariableRespBO extends OsworkflowRespBaseBO {
	private static final long serialVersionUID = 674377606139517153L;

	@Override
	public String toString() {
		return "SetVariableRespBO [toString()=" + super.toString() + "]";
	}

	
}
