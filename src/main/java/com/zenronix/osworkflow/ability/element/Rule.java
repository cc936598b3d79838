package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

import lombok.Data;

/**
 * 候选人规则: a rule of a step's candidates, which no definition element fills yet.
 */
@Data
public class Rule implements Serializable {

    /**
     * Stored instances are read back only while this value stays unchanged.
     */
    private static final long serialVersionUID = 1L;
}
