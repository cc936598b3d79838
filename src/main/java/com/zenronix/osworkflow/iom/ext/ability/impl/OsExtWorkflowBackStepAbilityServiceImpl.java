/*
 * Runs one of four reverse-step operations on a workflow instance and turns the engine's result
 * into a response object. Each public method passes the request's process instance id, step id and
 * reverse-end value to the matching ReverseStepService method. It then takes one of two branches
 * on whether the engine returned a RevStepInstance. A null result yields that operation's own
 * error code. A non-null result is copied into a RevStepInst holding RevTaskInfo and TaskInfo
 * lists. The injected service is the class's only field, so the methods share no other state and
 * need no call order.
 */
package com.zenronix.osworkflow.iom.ext.ability.impl;

import com.zenronix.osextworkflow.engine.runtime.RevStepInstance;
import com.zenronix.osextworkflow.engine.runtime.RevTask;
import com.zenronix.osextworkflow.engine.runtime.ReverseStepService;
import com.zenronix.osworkflow.ability.bo.TaskInfo;
import com.zenronix.osworkflow.engine.runtime.Task;
import com.zenronix.osworkflow.iom.ext.ability.OsExtWorkflowBackStepAbilityService;
import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepParallelForArtiReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepParallelForArtiRespBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepParallelReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepParallelRespBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepSerialForArtiReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepSerialForArtiRespBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepSerialReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepSerialRespBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.RevStepInst;
import com.zenronix.osworkflow.iom.ext.ability.bo.RevTaskInfo;
import com.zenronix.osworkflow.iom.ext.constants.OsExtWorkflowRespConstant;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 假回退串行、假回退并行、回退串行、回退并行能力服务实现类
 */
@Service("osExtWorkflowBackStepAbilityService")
public class OsExtWorkflowBackStepAbilityServiceImpl implements OsExtWorkflowBackStepAbilityService {

    /**
     * Spring injects the engine's reverse-step service here. All four methods call it and nothing
     * else, and no other field exists to carry data between calls.
     */
    @Autowired
    private ReverseStepService osExtWorkflowRevStepService;

    /**
     * 假回退串行（反向任务）
     */
    @Override
    public BackStepSerialForArtiRespBO backStepSerialForArti(BackStepSerialForArtiReqBO backStepSerialForArtiReqBO) {
        // The response is created before the engine call so that both branches fill the same
        // object. Code and description are always set, but the RevStepInst is attached only on
        // success.
        BackStepSerialForArtiRespBO respBO = new BackStepSerialForArtiRespBO();
        // A null return is the only failure this method checks. No exception is caught here, so
        // anything the engine throws reaches the caller instead of becoming an error code.
        RevStepInstance revStepInstance = osExtWorkflowRevStepService.backStepSerialForArti(
                backStepSerialForArtiReqBO.getProcInstId(),
                backStepSerialForArtiReqBO.getStepId(),
                backStepSerialForArtiReqBO.getReverseEnd());
        // A non-null instance is treated as success even when both of its task lists are empty. In
        // that case the response carries a RevStepInst with two empty lists.
        if (revStepInstance != null) {
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_SUCCESS);
            respBO.setRespDesc("假回退串行（反向任务）成功");
            RevStepInst revStepInst = new RevStepInst();
            List<RevTaskInfo> revTaskInfoList = new ArrayList<>();
            // BeanUtils.copyProperties copies each readable engine property onto a writable
            // RevTaskInfo property with the same name and an assignable type. Properties with no
            // match keep the new object's defaults. The loop keeps the engine's order, so entry i
            // of the response list matches entry i of getRevTaskList.
            for (RevTask revTask : revStepInstance.getRevTaskList()) {
                RevTaskInfo revTaskApi = new RevTaskInfo();
                BeanUtils.copyProperties(revTask, revTaskApi);
                revTaskInfoList.add(revTaskApi);
            }
            revStepInst.setRevTaskInfoList(revTaskInfoList);
            List<TaskInfo> taskInfoList = new ArrayList<>();
            // Forward tasks go through the same property copy into TaskInfo. For example, an
            // engine result with two reverse tasks and one task gives lists of size two and one.
            for (Task task : revStepInstance.getTaskList()) {
                TaskInfo taskApi = new TaskInfo();
                BeanUtils.copyProperties(task, taskApi);
                taskInfoList.add(taskApi);
            }
            revStepInst.setTaskInfoList(taskInfoList);
            // Both lists are complete before the RevStepInst is attached, so callers never see a
            // partly filled step.
            respBO.setRevStepInst(revStepInst);
        } else {
            // Each operation has its own error code, so a caller can tell which reverse-step call
            // returned nothing.
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_REVERSE_BACK_SERIAL_FOR_ARTI_ERROR);
            respBO.setRespDesc("假回退串行（反向任务）失败");
        }
        return respBO;
    }

    /**
     * 假回退并行（反向任务）
     */
    @Override
    public BackStepParallelForArtiRespBO backStepParallelForArti(BackStepParallelForArtiReqBO backStepParallelForArtiReqBO) {
        BackStepParallelForArtiRespBO respBO = new BackStepParallelForArtiRespBO();
        // The steps match backStepSerialForArti. Only the engine method, the description text and
        // the error code differ.
        RevStepInstance revStepInstance = osExtWorkflowRevStepService.backStepParallelForArti(
                backStepParallelForArtiReqBO.getProcInstId(),
                backStepParallelForArtiReqBO.getStepId(),
                backStepParallelForArtiReqBO.getReverseEnd());
        if (revStepInstance != null) {
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_SUCCESS);
            respBO.setRespDesc("假回退并行（反向任务）成功");
            RevStepInst revStepInst = new RevStepInst();
            List<RevTaskInfo> revTaskInfoList = new ArrayList<>();
            for (RevTask revTask : revStepInstance.getRevTaskList()) {
                RevTaskInfo revTaskApi = new RevTaskInfo();
                BeanUtils.copyProperties(revTask, revTaskApi);
                revTaskInfoList.add(revTaskApi);
            }
            revStepInst.setRevTaskInfoList(revTaskInfoList);
            List<TaskInfo> taskInfoList = new ArrayList<>();
            for (Task task : revStepInstance.getTaskList()) {
                TaskInfo taskApi = new TaskInfo();
                BeanUtils.copyProperties(task, taskApi);
                taskInfoList.add(taskApi);
            }
            revStepInst.setTaskInfoList(taskInfoList);
            respBO.setRevStepInst(revStepInst);
        } else {
            // This is the failure code for the parallel variant that uses reverse tasks.
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_REVERSE_BACK_PARALLEL_FOR_ARTI_ERROR);
            respBO.setRespDesc("假回退并行（反向任务）失败");
        }
        return respBO;
    }

    /**
     * 回退串行（反向任务）
     */
    @Override
    public BackStepSerialRespBO backStepSerial(BackStepSerialReqBO backStepSerialReqBO) {
        BackStepSerialRespBO respBO = new BackStepSerialRespBO();
        // The same inputs go to the engine's backStepSerial rather than the ForArti method. The
        // mapping of the result below is identical.
        RevStepInstance revStepInstance = osExtWorkflowRevStepService.backStepSerial(
                backStepSerialReqBO.getProcInstId(),
                backStepSerialReqBO.getStepId(),
                backStepSerialReqBO.getReverseEnd());
        if (revStepInstance != null) {
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_SUCCESS);
            respBO.setRespDesc("回退串行（反向任务）成功");
            RevStepInst revStepInst = new RevStepInst();
            List<RevTaskInfo> revTaskInfoList = new ArrayList<>();
            for (RevTask revTask : revStepInstance.getRevTaskList()) {
                RevTaskInfo revTaskApi = new RevTaskInfo();
                BeanUtils.copyProperties(revTask, revTaskApi);
                revTaskInfoList.add(revTaskApi);
            }
            revStepInst.setRevTaskInfoList(revTaskInfoList);
            List<TaskInfo> taskInfoList = new ArrayList<>();
            for (Task task : revStepInstance.getTaskList()) {
                TaskInfo taskApi = new TaskInfo();
                BeanUtils.copyProperties(task, taskApi);
                taskInfoList.add(taskApi);
            }
            revStepInst.setTaskInfoList(taskInfoList);
            respBO.setRevStepInst(revStepInst);
        } else {
            // A null instance from backStepSerial maps to this operation's own error code.
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_REVERSE_BACK_SERIAL_ERROR);
            respBO.setRespDesc("回退串行（反向任务）失败");
        }
        return respBO;
    }

    /**
     * 回退并行（反向任务）
     */
    @Override
    public BackStepParallelRespBO backStepParallel(BackStepParallelReqBO backStepParallelReqBO) {
        BackStepParallelRespBO respBO = new BackStepParallelRespBO();
        // The last variant calls backStepParallel with the same three request values.
        RevStepInstance revStepInstance = osExtWorkflowRevStepService.backStepParallel(
                backStepParallelReqBO.getProcInstId(),
                backStepParallelReqBO.getStepId(),
                backStepParallelReqBO.getReverseEnd());
        if (revStepInstance != null) {
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_SUCCESS);
            respBO.setRespDesc("回退并行（反向任务）成功");
            RevStepInst revStepInst = new RevStepInst();
            List<RevTaskInfo> revTaskInfoList = new ArrayList<>();
            for (RevTask revTask : revStepInstance.getRevTaskList()) {
                RevTaskInfo revTaskApi = new RevTaskInfo();
                BeanUtils.copyProperties(revTask, revTaskApi);
                revTaskInfoList.add(revTaskApi);
            }
            revStepInst.setRevTaskInfoList(revTaskInfoList);
            List<TaskInfo> taskInfoList = new ArrayList<>();
            for (Task task : revStepInstance.getTaskList()) {
                TaskInfo taskApi = new TaskInfo();
                BeanUtils.copyProperties(task, taskApi);
                taskInfoList.add(taskApi);
            }
            revStepInst.setTaskInfoList(taskInfoList);
            respBO.setRevStepInst(revStepInst);
        } else {
            // This is the failure code for backStepParallel when it returns null.
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_REVERSE_BACK_PARALLEL_ERROR);
            respBO.setRespDesc("回退并行（反向任务）失败");
        }
        return respBO;
    }
}
