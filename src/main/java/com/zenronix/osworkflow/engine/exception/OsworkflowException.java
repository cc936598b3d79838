/*
 * Unchecked root of the engine's exceptions, which every exception class here extends, so callers
 * can catch this one type for all of them.
 */
package com.zenronix.osworkflow.engine.exception;

public class OsworkflowException extends RuntimeException {
	
	private static final long serialVersionUID = 5405730816984155141L;

	public OsworkflowException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public OsworkflowException(String message) {
		super(message);
	}
	
}
