/*
 * Response for setting several process variables at once; it adds nothing beyond the base fields.
 */
package com.zenronix.osworkflow.ability.bo;

/**
 * 设置流程变量
 */
public class SetVariablesRespBO extends OsworkflowRespBaseBO {
	private static final long serialVersionUID = 137939210947509599L;

	@Override
	public String toString() {
		return "SetVariablesRespBO [toString()=" + super.toString() + "]";
	}

	
}
