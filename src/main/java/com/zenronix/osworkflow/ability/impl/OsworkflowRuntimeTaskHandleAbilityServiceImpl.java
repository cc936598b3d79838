/*
 * Exposes task handling operations as a Spring service over TaskService: due date, assignee,
 * candidates, claiming, delegation and transfer. Each method wraps exactly one TaskService call.
 * It builds a new response, forwards the task id and any user fields from the request, and sets a
 * success code with a fixed description once the call returns. Any Exception is caught, printed
 * and turned into the error code plus the exception message, so callers must check respCode rather
 * than catch exceptions. No method here checks task state itself; rules such as who may claim a
 * task are left to TaskService.
 */
package com.zenronix.osworkflow.ability.impl;

import com.zenronix.osworkflow.ability.OsworkflowRuntimeTaskHandleAbilityService;
import com.zenronix.osworkflow.ability.bo.AddCandidateReqBO;
import com.zenronix.osworkflow.ability.bo.AddCandidateRespBO;
import com.zenronix.osworkflow.ability.bo.ClaimReqBO;
import com.zenronix.osworkflow.ability.bo.ClaimRespBO;
import com.zenronix.osworkflow.ability.bo.DelegateTaskReqBO;
import com.zenronix.osworkflow.ability.bo.DelegateTaskRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteCandidateReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteCandidateRespBO;
import com.zenronix.osworkflow.ability.bo.ResolveDelegateTaskReqBO;
import com.zenronix.osworkflow.ability.bo.ResolveDelegateTaskRespBO;
import com.zenronix.osworkflow.ability.bo.SetAssigneeReqBO;
import com.zenronix.osworkflow.ability.bo.SetAssigneeRespBO;
import com.zenronix.osworkflow.ability.bo.SetTaskDueDateReqBO;
import com.zenronix.osworkflow.ability.bo.SetTaskDueDateRespBO;
import com.zenronix.osworkflow.ability.bo.TransferTaskReqBO;
import com.zenronix.osworkflow.ability.bo.TransferTaskRespBO;
import com.zenronix.osworkflow.ability.bo.UnclaimReqBO;
import com.zenronix.osworkflow.ability.bo.UnclaimRespBO;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.runtime.TaskService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 任务办理能力
 */
@Service
public class OsworkflowRuntimeTaskHandleAbilityServiceImpl implements OsworkflowRuntimeTaskHandleAbilityService {
    /**
     * Filled by Spring field injection. Every task change in this class goes through this service,
     * and the class keeps no other state.
     */
    @Autowired
    private TaskService osWorkflowTaskService;

    @Override
    public SetTaskDueDateRespBO setTaskDueDate(SetTaskDueDateReqBO setTaskDueDateReqBO) {
        SetTaskDueDateRespBO setTaskDueDateRespBO = new SetTaskDueDateRespBO();
        try {
            osWorkflowTaskService.setTaskDueDate(setTaskDueDateReqBO.getTaskId(), setTaskDueDateReqBO.getDueDate());
            setTaskDueDateRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            setTaskDueDateRespBO.setRespDesc("设置任务到期时间成功");
            return setTaskDueDateRespBO;
        } catch (Exception e) {
            // Only Exception subclasses are caught, so an Error still propagates. The description
            // becomes e.getMessage(), which can be null for exceptions built without a message.
            e.printStackTrace();
            setTaskDueDateRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            setTaskDueDateRespBO.setRespDesc(e.getMessage());
            return setTaskDueDateRespBO;
        }
    }

    @Override
    public SetAssigneeRespBO setAssignee(SetAssigneeReqBO setAssigneeReqBO) {
        SetAssigneeRespBO setAssigneeRespBO = new SetAssigneeRespBO();
        try {
            osWorkflowTaskService.setAssignee(setAssigneeReqBO.getTaskId(), setAssigneeReqBO.getAssigneeId(), setAssigneeReqBO.getAssigneeName());
            setAssigneeRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            setAssigneeRespBO.setRespDesc("设置任务处理人成功");
            return setAssigneeRespBO;
        } catch (Exception e) {
            e.printStackTrace();
            setAssigneeRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            setAssigneeRespBO.setRespDesc(e.getMessage());
            return setAssigneeRespBO;
        }
    }

    @Override
    public AddCandidateRespBO addCandidate(AddCandidateReqBO addCandidateReqBO) {
        AddCandidateRespBO addCandidateRespBO = new AddCandidateRespBO();
        try {
            osWorkflowTaskService.addCandidate(addCandidateReqBO.getTaskId(), addCandidateReqBO.getCandidateId(), addCandidateReqBO.getCandidateName());
            addCandidateRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            addCandidateRespBO.setRespDesc("添加任务候选人成功");
            return addCandidateRespBO;
        } catch (Exception e) {
            e.printStackTrace();
            addCandidateRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            addCandidateRespBO.setRespDesc(e.getMessage());
            return addCandidateRespBO;
        }
    }

    @Override
    public DeleteCandidateRespBO deleteCandidate(DeleteCandidateReqBO deleteCandidateReqBO) {
        DeleteCandidateRespBO deleteCandidateRespBO = new DeleteCandidateRespBO();
        try {
            osWorkflowTaskService.deleteCandidate(deleteCandidateReqBO.getTaskId(), deleteCandidateReqBO.getCandidateId());
            deleteCandidateRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            deleteCandidateRespBO.setRespDesc("删除任务候选人成功");
            return deleteCandidateRespBO;
        } catch (Exception e) {
            e.printStackTrace();
            deleteCandidateRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            deleteCandidateRespBO.setRespDesc(e.getMessage());
            return deleteCandidateRespBO;
        }
    }

    @Override
    public ClaimRespBO claim(ClaimReqBO claimReqBO) {
        ClaimRespBO claimRespBO = new ClaimRespBO();
        try {
            osWorkflowTaskService.claim(claimReqBO.getTaskId(), claimReqBO.getUserId(), claimReqBO.getUserName());
            claimRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            claimRespBO.setRespDesc("任务认领成功");
            return claimRespBO;
        } catch (Exception e) {
            e.printStackTrace();
            claimRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            claimRespBO.setRespDesc(e.getMessage());
            return claimRespBO;
        }
    }

    @Override
    public UnclaimRespBO unclaim(UnclaimReqBO unclaimReqBO) {
        UnclaimRespBO unclaimRespBO = new UnclaimRespBO();
        try {
            osWorkflowTaskService.unclaim(unclaimReqBO.getTaskId());
            unclaimRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            unclaimRespBO.setRespDesc("任务取消认领成功");
            return unclaimRespBO;
        } catch (Exception e) {
            e.printStackTrace();
            unclaimRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            unclaimRespBO.setRespDesc(e.getMessage());
            return unclaimRespBO;
        }
    }

    @Override
    public DelegateTaskRespBO delegateTask(DelegateTaskReqBO delegateTaskReqBO) {
        DelegateTaskRespBO delegateTaskRespBO = new DelegateTaskRespBO();
        try {
            osWorkflowTaskService.delegateTask(delegateTaskReqBO.getTaskId(), delegateTaskReqBO.getUserId(), delegateTaskReqBO.getUserName());
            delegateTaskRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            delegateTaskRespBO.setRespDesc("任务委派成功");
            return delegateTaskRespBO;
        } catch (Exception e) {
            e.printStackTrace();
            delegateTaskRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            delegateTaskRespBO.setRespDesc(e.getMessage());
            return delegateTaskRespBO;
        }
    }

    @Override
    public ResolveDelegateTaskRespBO resolveDelegateTask(ResolveDelegateTaskReqBO resolveDelegateTaskReqBO) {
        ResolveDelegateTaskRespBO resolveDelegateTaskRespBO = new ResolveDelegateTaskRespBO();
        try {
            osWorkflowTaskService.resolveDelegateTask(resolveDelegateTaskReqBO.getTaskId());
            resolveDelegateTaskRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            resolveDelegateTaskRespBO.setRespDesc("处理委托任务成功");
            return resolveDelegateTaskRespBO;
        } catch (Exception e) {
            e.printStackTrace();
            resolveDelegateTaskRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            resolveDelegateTaskRespBO.setRespDesc(e.getMessage());
            return resolveDelegateTaskRespBO;
        }
    }

    @Override
    public TransferTaskRespBO transferTask(TransferTaskReqBO transferTaskReqBO) {
        TransferTaskRespBO transferTaskRespBO = new TransferTaskRespBO();
        try {
            osWorkflowTaskService.transferTask(transferTaskReqBO.getTaskId(), transferTaskReqBO.getUserId(), transferTaskReqBO.getUserName());
            transferTaskRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            transferTaskRespBO.setRespDesc("任务转派成功");
            return transferTaskRespBO;
        } catch (Exception e) {
            e.printStackTrace();
            transferTaskRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            transferTaskRespBO.setRespDesc(e.getMessage());
            return transferTaskRespBO;
        }
    }
}
