/*
 * Gathers completion parameters and routes them one of two ways. Without an instance, procDefId,
 * procDefKey, sysCode, stepId, actionId and variables go to a StepBuilder fetched from the
 * provider, and the next step is copied into a StepWithOutInstance. With an instance, taskId is
 * resolved through TaskServiceImpl.taskToComplete, the task is completed with actionId and
 * variables, and finish turns the shared Proceeding into the NextStepsResult, all in one
 * transaction.
 */
package com.zenronix.osworkflow.engine.runtime;

import com.zenronix.osworkflow.engine.runtime.impl.TaskServiceImpl;
import com.zenronix.osworkflow.engine.runtime.impl.TaskServiceImpl.Proceeding;
import java.util.Map;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 【任务】任务完成构建器; each newTaskCompleteBuilder() gives a new one. With an instance it completes
 * the task named by taskId; without, it resolves the step that follows stepId in the definition.
 * An action id, when given, picks the next step before the variables.
 */
@Service("osWorkflowTaskCompleteBuilder")
@Scope("prototype")
public class TaskCompleteBuilder {

    @Autowired
    private TaskServiceImpl osWorkflowTaskService;

    @Autowired
    private ObjectProvider<StepBuilder> osWorkflowStepBuilder;

    private String procDefId;

    private String procDefKey;

    private String sysCode;

    private String stepId;

    /**
     * Read only by the instance paths; the definition fields and stepId are read only by
     * completeWithOutInstance.
     */
    private String taskId;

    private String actionId;

    private Map<String, Object> variables;

    /** 子流程完成时带回主流程的变量 */
    private Map<String, Object> parentVariables;

    /** 按子流程定义KEY的子流程变量 */
    private Map<String, Map<String, Object>> subVariables;

    /** 不启动子流程 */
    private Boolean disableSubProcess;

    /**
     * 完成任务(无实例)
     */
    public StepWithOutInstance completeWithOutInstance() {
        // No taskId or Proceeding is involved here, so parentVariables, subVariables and
        // disableSubProcess have no effect on this path.
        StepInstance next = osWorkflowStepBuilder.getObject().useInstance(false).procDefId(procDefId).procDefKey(procDefKey)
                .sysCode(sysCode).stepId(stepId).actionId(actionId).variables(variables).complete();
        StepWithOutInstance stepWithOutInstance = new StepWithOutInstance();
        // Only shared properties are copied, so the next step's instance ids, status and times are
        // not returned.
        BeanUtils.copyProperties(next, stepWithOutInstance);
        return stepWithOutInstance;
    }

    /**
     * 完成任务(有实例)
     */
    @Transactional
    public NextStepsResult completeWithInstance() {
        // The transaction covers the lookup, the completion and finish, so a runtime exception in
        // any of them rolls back the whole completion.
        return complete(false);
    }

    /**
     * 完成任务(有实例), answering in mqList the messages to publish
     */
    @Transactional
    public NextStepsResult completeWithInstanceByMq() {
        // Same path as completeWithInstance, except finish is told to gather the messages into
        // mqList.
        return complete(true);
    }

    private NextStepsResult complete(boolean byMq) {
        // disableSubProcess is passed as set and is null if never called, whereas a start always
        // passes false in this slot.
        Proceeding proceeding = new Proceeding(null, null, subVariables, parentVariables, disableSubProcess);
        // taskToComplete resolves taskId before complete runs, and finish then receives the same
        // Proceeding, so these calls keep this order.
        osWorkflowTaskService.complete(osWorkflowTaskService.taskToComplete(taskId), actionId, variables, proceeding);
        return osWorkflowTaskService.finish(proceeding, byMq);
    }

    public TaskCompleteBuilder procDefId(String procDefId) {
        this.procDefId = procDefId;
        return this;
    }

    public TaskCompleteBuilder procDefKey(String procDefKey) {
        this.procDefKey = procDefKey;
        return this;
    }

    public TaskCompleteBuilder sysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public TaskCompleteBuilder stepId(String stepId) {
        this.stepId = stepId;
        return this;
    }

    public TaskCompleteBuilder taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public TaskCompleteBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public TaskCompleteBuilder variables(Map<String, Object> variables) {
        this.variables = variables;
        return this;
    }

    public TaskCompleteBuilder parentVariables(Map<String, Object> parentVariables) {
        this.parentVariables = parentVariables;
        return this;
    }

    public TaskCompleteBuilder subVariables(Map<String, Map<String, Object>> subVariables) {
        this.subVariables = subVariables;
        return this;
    }

    public TaskCompleteBuilder disableSubProcess(Boolean disableSubProcess) {
        this.disableSubProcess = disableSubProcess;
        return this;
    }
}
