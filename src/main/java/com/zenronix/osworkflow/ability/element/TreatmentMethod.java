package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

import lombok.Data;

/**
 * 处理方式: how a step's approval is handled, which no definition element fills yet.
 */
@Data
public class TreatmentMethod implements Serializable {

    /**
     * Stored instances are read back only while this value stays unchanged.
     */
    private static final long serialVersionUID = 1L;
}
