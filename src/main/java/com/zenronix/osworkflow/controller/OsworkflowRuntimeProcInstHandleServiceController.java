/*
 * Maps four POST endpoints under /osworkflow/rpc/runtimeProcInstHandle that forward suspend,
 * activate, single-delete and batch-delete requests to the methods of the same names on one
 * injected handling service. Each endpoint turns the JSON body into its own request BO and returns
 * the service's response BO unchanged. The controller adds no guard, so a suspend followed by an
 * activate, or a repeated delete, is passed straight through. Any ordering rule or repeat-call
 * outcome rests entirely with the service.
 */
package com.zenronix.osworkflow.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.ability.OsworkflowRuntimeProcInstHandleAbilityService;
import com.zenronix.osworkflow.ability.bo.ActiveProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.ActiveProcInstRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstBatchReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstBatchRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleRespBO;
import com.zenronix.osworkflow.ability.bo.SuspendProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.SuspendProcInstRespBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("osworkflow/rpc/runtimeProcInstHandle")
public class OsworkflowRuntimeProcInstHandleServiceController {

    /**
     * One injected service backs all four endpoints, and the controller stores nothing between
     * requests.
     */
    @Autowired
    private OsworkflowRuntimeProcInstHandleAbilityService osworkflowRuntimeProcInstHandleAbilityService;

    @PostMapping("/suspendProcInst")
    @BusiResponseBody
    public SuspendProcInstRespBO suspendProcInst(@RequestBody SuspendProcInstReqBO reqBO) {
        return osworkflowRuntimeProcInstHandleAbilityService.suspendProcInst(reqBO);
    }

    @PostMapping("/activeProcInst")
    @BusiResponseBody
    public ActiveProcInstRespBO activeProcInst(@RequestBody ActiveProcInstReqBO reqBO) {
        return osworkflowRuntimeProcInstHandleAbilityService.activeProcInst(reqBO);
    }

    /**
     * Any exception the service raises here is not caught in this method.
     */
    @PostMapping("/deleteProcInstSingle")
    @BusiResponseBody
    public DeleteProcInstSingleRespBO deleteProcInstSingle(@RequestBody DeleteProcInstSingleReqBO reqBO) {
        return osworkflowRuntimeProcInstHandleAbilityService.deleteProcInstSingle(reqBO);
    }

    @PostMapping("/deleteProcInstBatch")
    @BusiResponseBody
    public DeleteProcInstBatchRespBO deleteProcInstBatch(@RequestBody DeleteProcInstBatchReqBO reqBO) {
        return osworkflowRuntimeProcInstHandleAbilityService.deleteProcInstBatch(reqBO);
    }
}
