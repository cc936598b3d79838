package com.zenronix.osworkflow.engine.repository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.zenronix.osworkflow.ability.element.Param;

import lombok.Data;

/**
 * 函数: a method called by reflection (a new instance of classpath, then method) with the typed
 * params in order; a param's value is its defaultValue.
 */
@Data
public class Function implements Serializable {

    private static final long serialVersionUID = 1L;

    private String classpath;

    private String method;

    /**
     * Params are passed in list order, so that order must match the target method's parameter
     * list.
     */
    private List<Param> paramList = new ArrayList<>();
}
