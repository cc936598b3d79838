package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

import lombok.Data;

/**
 * 超时处理方式: what happens when a step's approval is overdue, which no definition element fills yet.
 */
@Data
public class TimeOutProMethod implements Serializable {

    /**
     * Stored instances are read back only while this value stays unchanged.
     */
    private static final long serialVersionUID = 1L;
}
