package com.zenronix.osworkflow.approve.exception;

import com.zenronix.osworkflow.engine.exception.OsworkflowException;

/**
 * Raised when the approval tables do not take a write.
 */
public class EacJdbcException extends OsworkflowException {

    private static final long serialVersionUID = 1L;

    public EacJdbcException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying cause, so the database error stays in the stack trace.
     */
    public EacJdbcException(String message, Throwable cause) {
        super(message, cause);
    }
}
