/*
 * Response for suspending a process instance; its only addition is a toString that wraps the base
 * output.
 */
package com.zenronix.osworkflow.ability.bo;

/**
 * 暂停流程实例
 */
public class SuspendProcInstRespBO extends OsworkflowRespBaseBO {
	private static final long serialVersionUID = 3564209969742276336L;

	@Override
	public String toString() {
		return "SuspendProcInstRespBO [toString()=" + super.toString() + "]";
	}

	
	
	
}
