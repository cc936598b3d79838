/*
 * Adds no fields to OsworkflowRespBaseBO; toString only puts the class name before the parent's
 * text.
 */
package com.zenronix.osworkflow.ability.bo;

public class UnclaimRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = -574367636415254702L;

	@Override
	public String toString() {
		return "UnclaimRespBO [toString()=" + super.toString() + "]";
	}
}
