package com.zenronix.osworkflow.engine.repository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 开始节点: the actions that lead to the first step.
 */
@Data
public class Start implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * Starts as an empty list, so a new Start returns an empty list, not null, until setActions
     * replaces it.
     */
    private List<Action> actions = new ArrayList<>();
}
