package com.zenronix.osworkflow.engine.repository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.zenronix.osworkflow.ability.element.Approve;

import lombok.Data;

/**
 * 步骤节点: a step with its assignee and candidates (each a fixed value or a function), its due
 * date in days, its type, the definition it starts as a sub-process, and the actions that lead on.
 */
@Data
public class Step implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String name;

    private String description;

    /**
     * Counted in whole days. The field is boxed, so it can be null.
     */
    private Integer dueDate;

    /** AUTO for a step the engine completes itself **/
    private String stepType;

    /** the key of the definition this step starts as a sub-process **/
    private String subProcess;

    private String assignee;

    private Function assigneeFunction;

    private String candidates;

    private Function candidatesFunction;

    /** 审批设置 **/
    private Approve approve;

    /**
     * Empty by default, so getActions() on a new step is never null.
     */
    private List<Action> actions = new ArrayList<>();
}
