package com.zenronix.osworkflow.engine.repository;

import java.io.Serializable;

import lombok.Data;

/**
 * 动作结果: the next step, and the condition (a Spring expression over the variables) under which
 * it is taken.
 */
@Data
public class Result implements Serializable {

    /**
     * Fixed at 1 so serialized forms stay readable while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String nextStep;

    private String condition;
}
