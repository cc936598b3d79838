/*
 * Response for setting a task due date; it adds no fields beyond those of its base class.
 */
package com.zenronix.osworkflow.ability.bo;

public class SetTaskDueDateRespBO extends OsworkflowRespBaseBO {
	private static final long serialVersionUID = -7542375541113651860L;

	@Override
	public String toString() {
		return "SetTaskDueDateRespBO [toString()=" + super.toString() + "]";
	}
}
