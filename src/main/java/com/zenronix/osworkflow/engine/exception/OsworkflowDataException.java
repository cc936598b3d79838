/*
 * Unchecked engine exception for bad data; the history query builders throw it when single() finds
 * more than one matching row.
 */
package com.zenronix.osworkflow.engine.exception;

public class OsworkflowDataException extends OsworkflowException {

	private static final long serialVersionUID = -2171459730110316847L;

	public OsworkflowDataException(String message) {
		super(message);
	}
	
	public OsworkflowDataException(String message, Throwable cause) {
		super(message, cause);
	}

}
