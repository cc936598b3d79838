/*
 * Declares the engine's task operations, each keyed by task id: builders that query and complete
 * tasks, reads and writes of a task's local variables, and changes to who holds a task and by
 * when, covering due date, assignee, candidates, claim and release, delegation and transfer.
 */
package com.zenronix.osworkflow.engine.runtime;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 流程引擎(工作流引擎)【任务】服务接口. A task is the work on a running step instance; its local
 * variables are those of that step instance.
 */
public interface TaskService {

    /** 任务查询构建器 */
    TaskQueryBuilder newTaskQueryBuilder();

    /** 任务完成构建器 */
    TaskCompleteBuilder newTaskCompleteBuilder();

    Boolean existVariableTaskLocal(String taskId, String variableName);

    void setVariableTaskLocal(String taskId, String variableName, Object variableValue);

    void setVariablesTaskLocal(String taskId, Map<String, Object> variables);

    Object getVariableTaskLocal(String taskId, String variableName);

    /**
     * Takes the wanted names as a list, where getAllVariableTaskLocal takes none and returns every
     * local variable of the task.
     */
    Map<String, Object> getVariablesTaskLocal(String taskId, List<String> variableNames);

    Map<String, Object> getAllVariableTaskLocal(String taskId);

    void deleteVariableTaskLocal(String taskId, String variableName);

    /**
     * Returns an Integer, where the single-name delete returns nothing.
     */
    Integer deleteVariablesTaskLocal(String taskId, List<String> variableNames);

    void setTaskDueDate(String taskId, Date dueDate);

    /**
     * A person is passed as an id with a name here and in the candidate, claim, delegate and
     * transfer calls; deleteCandidate takes the id alone.
     */
    void setAssignee(String taskId, String assigneeId, String assigneeName);

    void addCandidate(String taskId, String candidateId, String candidateName);

    void deleteCandidate(String taskId, String candidateId);

    void claim(String taskId, String userId, String userName);

    void unclaim(String taskId);

    void delegateTask(String taskId, String userId, String userName);

    void resolveDelegateTask(String taskId);

    void transferTask(String taskId, String userId, String userName);
}
