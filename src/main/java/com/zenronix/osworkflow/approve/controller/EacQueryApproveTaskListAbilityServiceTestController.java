/*
 * Groups four read endpoints for approval tasks under the osworkflow/eac/task base path, each a
 * one-line pass-through to the same injected query service. Spring binds each request body to the
 * method's request BO, and the service's response BO is returned as the body without filtering or
 * mapping. This class applies no paging, batching or filtering rules of its own.
 */
package com.zenronix.osworkflow.approve.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.approve.ability.EacQueryApproveTaskListAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacHiTaskAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveBatchTaskListAbilityRepBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListBatchAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveHiTaskListAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryBusinessIdAbilityRepBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryBusinessIdAbilityRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Routes here must not collide with the other controllers mapped to osworkflow/eac/task, since
 * Spring refuses a duplicate path and method pair at startup.
 */
@RestController
@RequestMapping("osworkflow/eac/task")
public class EacQueryApproveTaskListAbilityServiceTestController {

    @Autowired
    private EacQueryApproveTaskListAbilityService eacQueryApproveTaskListAbilityService;

    /**
     * 查询待办任务列表
     */
    @PostMapping("/queryApproveTaskList")
    @BusiResponseBody
    public EacQueryApproveTaskListAbilityRspBO queryApproveTaskList(@RequestBody EacQueryApproveTaskListAbilityReqBO reqBO) {
        return eacQueryApproveTaskListAbilityService.queryApproveTaskList(reqBO);
    }

    /**
     * 查询代办任务已办列表
     */
    @PostMapping("/queryEacHiTaskListPage")
    @BusiResponseBody
    public EacQueryApproveHiTaskListAbilityRspBO queryEacHiTaskListPage(@RequestBody EacHiTaskAbilityReqBO reqBO) {
        // Takes EacHiTaskAbilityReqBO rather than the list request type used by
        // queryApproveTaskList, so the two endpoints accept different JSON fields.
        return eacQueryApproveTaskListAbilityService.queryEacHiTaskListPage(reqBO);
    }

    /**
     * 批量查询待办任务列表
     */
    @PostMapping("/queryApproveBatchTaskList")
    @BusiResponseBody
    public EacQueryApproveTaskListBatchAbilityRspBO queryApproveBatchTaskList(@RequestBody EacQueryApproveBatchTaskListAbilityRepBO reqBO) {
        // The batch variant has its own request and response types; the single-query method above
        // is not reused for it.
        return eacQueryApproveTaskListAbilityService.queryApproveBatchTaskList(reqBO);
    }

    /**
     * 查询业务ID
     */
    @PostMapping("/queryBusinessId")
    @BusiResponseBody
    public EacQueryBusinessIdAbilityRspBO queryBusinessId(@RequestBody EacQueryBusinessIdAbilityRepBO reqBO) {
        return eacQueryApproveTaskListAbilityService.queryBusinessId(reqBO);
    }

}
