/*
 * Engine exception for failed parameter checks; it is unchecked through its parent, so any method
 * can throw it without declaring it.
 */
package com.zenronix.osworkflow.engine.exception;

public class OsworkflowParamVerifyException extends OsworkflowException {

	private static final long serialVersionUID = 2981872910838980154L;

	public OsworkflowParamVerifyException(String message) {
		super(message);
	}
	
	public OsworkflowParamVerifyException(String message, Throwable cause) {
		super(message, cause);
	}
}
