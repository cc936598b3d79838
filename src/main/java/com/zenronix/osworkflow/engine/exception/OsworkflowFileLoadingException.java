/*
 * Engine exception for file-loading failures; it is unchecked through its parent, so methods that
 * throw it need not declare it.
 */
package com.zenronix.osworkflow.engine.exception;

public class OsworkflowFileLoadingException extends OsworkflowException {

	/**
	 * suid
	 */
	private static final long serialVersionUID = 7986504009102091857L;
	
	public OsworkflowFileLoadingException(String message) {
		super(message);
	}
	
	public OsworkflowFileLoadingException(String message, Throwable cause) {
		super(message, cause);
	}

}
