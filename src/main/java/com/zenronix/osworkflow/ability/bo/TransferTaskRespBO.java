/*
 * Adds no fields to OsworkflowRespBaseBO; only its toString label differs, and it wraps the
 * parent's text.
 */
package com.zenronix.osworkflow.ability.bo;

public class TransferTaskRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = -574367636415254702L;

	@Override
	public String toString() {
		return "TransferTaskRespBO [toString()=" + super.toString() + "]";
	}
}
