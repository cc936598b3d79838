package com.zenronix.osworkflow.engine.runtime;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 流程引擎(工作流引擎)【步骤实例】服务接口
 */
public interface StepService {

    /** 步骤实例查询构建器 */
    StepInstanceQueryBuilder newStepInstanceQueryBuilder();

    /** 步骤完成构建器 */
    StepBuilder newStepBuilder();

    /**
     * Assignee, due date, candidate, claim, delegate, transfer and back-to-step calls take a
     * process instance id. The variable calls and setStepDueDate take a step instance id.
     */
    void setAssignee(String procInstId, String assignee);

    void setDueDate(String procInstId, Date dueDate);

    boolean hasVariableLocal(String stepInstId, String variableName);

    void setVariablesLocal(String stepInstId, Map<String, Object> variablesMap);

    void setVariableLocal(String stepInstId, String variableName, Object variableValue);

    Object getVariableLocal(String stepInstId, String variableName);

    Map<String, Object> getVariablesLocal(String stepInstId, List<String> variableNames);

    Map<String, Object> getAllVariableLocal(String stepInstId);

    void deleteVariableLocal(String stepInstId, String variableName);

    Integer deleteVariablesLocal(String stepInstId, List<String> variableNames);

    void addCandidate(String procInstId, String userId);

    void deleteCandidate(String procInstId, String userId);

    void claim(String procInstId, String userId);

    void unclaim(String procInstId);

    void delegateStep(String procInstId, String userId);

    void resolveDelegateStep(String procInstId);

    void transferStep(String procInstId, String userId);

    /** Moves the instance's task back to the step its current step was entered from. */
    NextStepsResult backToLastStep(String procInstId, String stepId);

    /** Moves the instance's task back to its first step. */
    NextStepsResult backToStartStep(String procInstId, String stepId);

    /** Moves the instance's task back to the given step. */
    NextStepsResult backToSpecifiedStep(String procInstId, String currentStepId, String backStepId);

    /**
     * Unlike setDueDate, this sets the due date on one step instance, keyed by its own id.
     */
    void setStepDueDate(String stepInstId, Date dueDate);

    /** Whether the step is the instance's first step. */
    Boolean verifyStartStep(String procInstId, String stepId);
}
