/*
 * Completes a reverse task and reports the workflow step that follows. It builds a completion
 * request on a fresh engine builder from the task id, back type and variables. complete() returns
 * a RevStepInstance, or null on failure. A non-null result is converted the same way as in the
 * reverse-step service. Each RevTask and Task is property-copied into RevTaskInfo and TaskInfo
 * lists inside a RevStepInst.
 */
package com.zenronix.osworkflow.iom.ext.ability.impl;

import com.zenronix.osextworkflow.engine.runtime.RevStepInstance;
import com.zenronix.osextworkflow.engine.runtime.RevTask;
import com.zenronix.osextworkflow.engine.runtime.ReverseTaskCompleteBuilder;
import com.zenronix.osextworkflow.engine.runtime.ReverseTaskService;
import com.zenronix.osworkflow.ability.bo.TaskInfo;
import com.zenronix.osworkflow.engine.runtime.Task;
import com.zenronix.osworkflow.iom.ext.ability.OsExtWorkflowRevTaskCompleteAbilityService;
import com.zenronix.osworkflow.iom.ext.ability.bo.CompleteRevTaskReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.CompleteRevTaskRespBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.RevStepInst;
import com.zenronix.osworkflow.iom.ext.ability.bo.RevTaskInfo;
import com.zenronix.osworkflow.iom.ext.constants.OsExtWorkflowRespConstant;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 完成反向任务能力服务
 */
@Service("osExtWorkflowRevTaskCompleteAbilityService")
public class OsExtWorkflowRevTaskCompleteAbilityServiceImpl implements OsExtWorkflowRevTaskCompleteAbilityService {

    /**
     * Spring injects the engine's reverse-task service. It is used only to obtain a completion
     * builder for each call.
     */
    @Autowired
    private ReverseTaskService osExtWorkflowRevTaskService;

    /**
     * 完成反向任务
     */
    @Override
    public CompleteRevTaskRespBO completeRevTask(CompleteRevTaskReqBO completeRevTaskReqBO) {
        CompleteRevTaskRespBO respBO = new CompleteRevTaskRespBO();
        // Each request gets a new builder from the service, and no builder is stored on this
        // class.
        ReverseTaskCompleteBuilder reverseTaskCompleteBuilder = osExtWorkflowRevTaskService.newReverseTaskCompleteBuilder();
        // The builder is configured in a chain, and complete() is called last because it is the
        // step that returns the result. The variables from the request are passed through as they
        // are.
        RevStepInstance revStepInstance = reverseTaskCompleteBuilder.taskId(
                completeRevTaskReqBO.getTaskId())
                .backType(completeRevTaskReqBO.getBackType())
                .variables(completeRevTaskReqBO.getVariables())
                .complete();
        // A null step instance is the only failure this method checks. Exceptions thrown by
        // complete() reach the caller without being caught.
        if (revStepInstance != null) {
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_SUCCESS);
            respBO.setRespDesc("完成反向任务成功");
            RevStepInst revStepInst = new RevStepInst();
            List<RevTaskInfo> revTaskInfoList = new ArrayList<>();
            // Each reverse task is shallow-copied by matching property names and assignable types
            // into a RevTaskInfo, keeping the engine's list order.
            for (RevTask revTask : revStepInstance.getRevTaskList()) {
                RevTaskInfo RevTaskApi = new RevTaskInfo();
                BeanUtils.copyProperties(revTask, RevTaskApi);
                revTaskInfoList.add(RevTaskApi);
            }
            revStepInst.setRevTaskInfoList(revTaskInfoList);
            List<TaskInfo> taskInfoList = new ArrayList<>();
            // Forward tasks are copied into TaskInfo in the same way. For example, one reverse
            // task and three tasks give response lists of size one and three.
            for (Task task : revStepInstance.getTaskList()) {
                TaskInfo taskApi = new TaskInfo();
                BeanUtils.copyProperties(task, taskApi);
                taskInfoList.add(taskApi);
            }
            revStepInst.setTaskInfoList(taskInfoList);
            respBO.setRevStepInst(revStepInst);
        } else {
            // This error code is specific to completing a reverse task, and in this branch
            // revStepInst is left unset.
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_COMPLETE_REVERSE_TASK_ERROR);
            respBO.setRespDesc("完成反向任务失败");
        }
        return respBO;
    }
}
