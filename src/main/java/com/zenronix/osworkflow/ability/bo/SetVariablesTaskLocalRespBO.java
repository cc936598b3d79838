/*
 * Response for setting task-local variables; it adds no fields to OsworkflowRespBaseBO.
 */
package com.zenronix.osworkflow.ability.bo;

/**
 * 设置流程变量（任务实例的局部变量）
 */
public class SetVariablesTaskLocalRespBO extends OsworkflowRespBaseBO {
	private static final long serialVersionUID = -3587514636415254702L;

	@Override
	public String toString() {
		return "SetVariablesTaskLocalRespBO [toString()=" + super.toString() + "]";
	}
	
}
