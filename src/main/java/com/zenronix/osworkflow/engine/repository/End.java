package com.zenronix.osworkflow.engine.repository;

import java.io.Serializable;

import lombok.Data;

/**
 * 结束节点: reaching it finishes the process instance.
 */
@Data
public class End implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * An end node carries only its id, with no actions or functions.
     */
    private String id;
}
