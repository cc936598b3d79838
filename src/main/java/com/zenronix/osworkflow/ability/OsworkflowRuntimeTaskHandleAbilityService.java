package com.zenronix.osworkflow.ability;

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

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 *     Task（任务） 节点级别流程处理
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowRuntimeTaskHandleAbilityService")
public interface OsworkflowRuntimeTaskHandleAbilityService {

    /**
     * 设置task期望完成时间
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "setTaskDueDate")
    SetTaskDueDateRespBO setTaskDueDate(@RequestBody SetTaskDueDateReqBO reqBO);

    /**
     * task处理人
     * 设置处理人
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "setAssignee")
    SetAssigneeRespBO setAssignee(@RequestBody SetAssigneeReqBO reqBO);

    /**
     * 添加候选人
     *   添加当前task的候选人
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "addCandidate")
    AddCandidateRespBO addCandidate(@RequestBody AddCandidateReqBO reqBO);

    /**
     *  删除候选人
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "deleteCandidate")
    DeleteCandidateRespBO deleteCandidate(@RequestBody DeleteCandidateReqBO reqBO);

    /**
     * 签收
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "claim")
    ClaimRespBO claim(@RequestBody ClaimReqBO reqBO);

    /**
     * 反签收
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "unclaim")
    UnclaimRespBO unclaim(@RequestBody UnclaimReqBO reqBO);

    /**
     * 委派
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "delegateTask")
    DelegateTaskRespBO delegateTask(@RequestBody DelegateTaskReqBO reqBO);

    /**
     * 委派结束
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "resolveDelegateTask")
    ResolveDelegateTaskRespBO resolveDelegateTask(@RequestBody ResolveDelegateTaskReqBO reqBO);

    /**
     * 转办
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "transferTask")
    TransferTaskRespBO transferTask(@RequestBody TransferTaskReqBO reqBO);
}
