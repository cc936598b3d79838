/*
 * Engine exception for file-analysis failures, unchecked through its parent, adding only message
 * and message-with-cause constructors.
 */
package com.zenronix.osworkflow.engine.exception;

public class OsworkflowFileAnalysisException extends OsworkflowException {

	private static final long serialVersionUID = -2171454530110316847L;

	public OsworkflowFileAnalysisException(String message) {
		super(message);
	}
	
	public OsworkflowFileAnalysisException(String message, Throwable cause) {
		super(message, cause);
	}
}
