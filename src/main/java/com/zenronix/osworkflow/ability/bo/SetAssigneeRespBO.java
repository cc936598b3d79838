/*
 * Response for setting an assignee; it adds no fields of its own to OsworkflowRespBaseBO.
 */
package com.zenronix.osworkflow.ability.bo;

public class SetAssigneeRespBO extends OsworkflowRespBaseBO {
	private static final long serialVersionUID = -365725541113651860L;

	@Override
	public String toString() {
		return "SetAssigneeRespBO [toString()=" + super.toString() + "]";
	}
	
}
