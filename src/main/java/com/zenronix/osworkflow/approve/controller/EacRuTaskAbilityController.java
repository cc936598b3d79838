/*
 * Exposes running-task operations of the approval workflow as POST endpoints: approving, join-sign
 * approving, suspending, sending back, recalling, checking what a user may recall or cancel, and
 * step lookups. Every method binds the JSON body to its request BO and returns the single injected
 * service's result unchanged, so business rules, state checks and any order between calls sit
 * behind that service. Several actions come as a direct form and a ByMq form that share request
 * and response types, so callers switch between them by path alone.
 */
package com.zenronix.osworkflow.approve.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.approve.ability.EacRuTaskAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacAllStepInfoAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveForCancelAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveForCancelAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveForRecallAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveForRecallAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacBackAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacBackHistoryAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacEnableBackAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacEnableBackAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacJoinSignApproveAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacJoinSignApproveAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRecallAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRecallAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRuInstAbilityListReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRuInstAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRuInstAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStepInfoAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStepInfoAbilityRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Shares the osworkflow/eac/task base path with four other controllers in this package; a new path
 * here that matches one of theirs makes Spring report an ambiguous mapping at startup.
 */
@RestController
@RequestMapping("osworkflow/eac/task")
public class EacRuTaskAbilityController {

    /**
     * The only collaborator, injected by field; every endpoint below calls a different method on
     * it.
     */
    @Autowired
    private EacRuTaskAbilityService eacRuTaskAbilityService;

    /**
     * 审批接口
     */
    @PostMapping("/approve")
    @BusiResponseBody
    public EacApproveAbilityRspBO approve(@RequestBody EacApproveAbilityReqBO reqBO) {
        return eacRuTaskAbilityService.approve(reqBO);
    }
    /**
     * 审批接口--异步
     */
    @PostMapping("/approveByMq")
    @BusiResponseBody
    public EacApproveAbilityRspBO approveByMq(@RequestBody EacApproveAbilityReqBO reqBO) {
        // Takes and returns the same types as approve; whether the result reflects a finished
        // approval depends on the service, not on this method.
        return eacRuTaskAbilityService.approveByMq(reqBO);
    }

    /**
     * 加签审批接口--异步
     */
    @PostMapping("/joinSignApproveByMq")
    @BusiResponseBody
    public EacJoinSignApproveAbilityRspBO joinSignApproveByMq(@RequestBody EacJoinSignApproveAbilityReqBO reqBO) {
        // This controller maps no direct counterpart of this endpoint; only the ByMq form of
        // join-sign approval is exposed.
        return eacRuTaskAbilityService.joinSignApproveByMq(reqBO);
    }

    /**
     * 暂停审批
     */
    @PostMapping("/suspensionApprove")
    @BusiResponseBody
    public EacRuInstAbilityRspBO suspensionApprove(@RequestBody EacRuInstAbilityReqBO reqBO) {
        return eacRuTaskAbilityService.suspensionApprove(reqBO);
    }

    /**
     * 批量暂停审批
     */
    @PostMapping("/suspensionApproveList")
    @BusiResponseBody
    public EacRuInstAbilityRspBO suspensionApproveList(@RequestBody EacRuInstAbilityListReqBO eacRuInstAbilityListReqBO) {
        // Batch form of suspensionApprove: it takes a list request type but returns the same
        // EacRuInstAbilityRspBO as the single version.
        return eacRuTaskAbilityService.suspensionApproveList(eacRuInstAbilityListReqBO);
    }

    /**
     * 回退接口
     */
    @PostMapping("/back")
    @BusiResponseBody
    public EacApproveAbilityRspBO back(@RequestBody EacBackAbilityReqBO reqBO) {
        // back and backHistory both answer with EacApproveAbilityRspBO, the same response type as
        // approve, but take different request types.
        return eacRuTaskAbilityService.back(reqBO);
    }

    /**
     * 历史操作记录回退接口
     */
    @PostMapping("/backHistory")
    @BusiResponseBody
    public EacApproveAbilityRspBO backHistory(@RequestBody EacBackHistoryAbilityReqBO reqBO) {
        return eacRuTaskAbilityService.backHistory(reqBO);
    }

    /**
     * 可回退的节点列表
     */
    @PostMapping("/enableBackStepList")
    @BusiResponseBody
    public EacEnableBackAbilityRspBO enableBackStepList(@RequestBody EacEnableBackAbilityReqBO eacEnableBackAbilityReqBO) {
        // Read-only helper returning the steps a task may be sent back to; this controller does
        // not check that back requests target a step from this list.
        return eacRuTaskAbilityService.enableBackStepList(eacEnableBackAbilityReqBO);
    }

    /**
     * 任务处理节点
     */
    @PostMapping("/queryApproveStepList")
    @BusiResponseBody
    public EacStepInfoAbilityRspBO queryApproveStepList(@RequestBody EacStepInfoAbilityReqBO eacStepInfoAbilityReqBO) {
        return eacRuTaskAbilityService.queryApproveStepList(eacStepInfoAbilityReqBO);
    }

    /**
     * 任务处理所有节点
     */
    @PostMapping("/queryApproveAllStepList")
    @BusiResponseBody
    public EacStepInfoAbilityRspBO queryApproveAllStepList(@RequestBody EacAllStepInfoAbilityReqBO eacAllStepInfoAbilityReqBO) {
        // Differs from queryApproveStepList only in its request type; both return
        // EacStepInfoAbilityRspBO.
        return eacRuTaskAbilityService.queryApproveAllStepList(eacAllStepInfoAbilityReqBO);
    }

    /**
     * 用户可撤回的任务列表
     */
    @PostMapping("/queryApproveForRecall")
    @BusiResponseBody
    public EacApproveForRecallAbilityRspBO queryApproveForRecall(@RequestBody EacApproveForRecallAbilityReqBO eacApproveForRecallAbilityReqBO) {
        return eacRuTaskAbilityService.queryApproveForRecall(eacApproveForRecallAbilityReqBO);
    }

    /**
     * 撤回接口
     */
    @PostMapping("/recall")
    @BusiResponseBody
    public EacRecallAbilityRspBO recall(@RequestBody EacRecallAbilityReqBO eacRecallAbilityReqBO) {
        return eacRuTaskAbilityService.recall(eacRecallAbilityReqBO);
    }

    /**
     * 撤回接口--异步
     */
    @PostMapping("/recallByMq")
    @BusiResponseBody
    public EacRecallAbilityRspBO recallByMq(@RequestBody EacRecallAbilityReqBO eacRecallAbilityReqBO) {
        // Twin of recall with the same request and response types; duplicate submissions are not
        // filtered here.
        return eacRuTaskAbilityService.recallByMq(eacRecallAbilityReqBO);
    }

    /**
     * 当前用户是否可以撤销这条流程
     */
    @PostMapping("/queryApproveForCancel")
    @BusiResponseBody
    public EacApproveForCancelAbilityRspBO queryApproveForCancel(@RequestBody EacApproveForCancelAbilityReqBO eacApproveForCancelAbilityReqBO) {
        // Only reports whether cancelling is allowed; no endpoint in this controller performs the
        // cancellation itself.
        return eacRuTaskAbilityService.queryApproveForCancel(eacApproveForCancelAbilityReqBO);
    }

}
