/*
 * Response for setting a step due date; its only addition is a toString that wraps the parent's.
 */
package com.zenronix.osworkflow.ability.bo;

public class SetStepDueDateRespBO extends OsworkflowRespBaseBO {
	
	private static final long serialVersionUID = -1236575541113651860L;

	@Override
	public String toString() {
		return "SetStepDueDateRespBO [toString()=" + super.toString() + "]";
	}
}
