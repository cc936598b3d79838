package com.zenronix.osworkflow.engine.repository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 动作: its results are tried in order; the first whose condition holds, or that has none, gives
 * the next step.
 */
@Data
public class Action implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * Starts as an empty list. Its order is the order in which the results are tried.
     */
    private List<Result> results = new ArrayList<>();
}
