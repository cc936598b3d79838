/*
 * Engine exception for JDBC failures; the cause constructor keeps the underlying error in the
 * stack trace.
 */
package com.zenronix.osworkflow.engine.exception;

public class OsworkflowJdbcException extends OsworkflowException {

	private static final long serialVersionUID = 6210165513774598024L;
	
	public OsworkflowJdbcException(String message) {
		super(message);
	}
	
	public OsworkflowJdbcException(String message, Throwable cause) {
		super(message, cause);
	}

}
