/*
 * Maps two POST routes under osworkflow/rpc/osChart that forward the bound request body to an
 * injected service and return its response with no further handling in the controller.
 */
package com.zenronix.osworkflow.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.ability.OsworkflowWhetherChartAbilityService;
import com.zenronix.osworkflow.ability.bo.OsWorkFlowReqBO;
import com.zenronix.osworkflow.ability.bo.OsWorkFlowRespBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询流程图(OS)
 */
@RestController
@RequestMapping(value = "osworkflow/rpc/osChart")
public class OsworkflowWhetherChartAbilityServiceController {

    @Autowired
    private OsworkflowWhetherChartAbilityService osworkflowWhetherChartAbilityService;

    @PostMapping(value = "/findOsWorkflow")
    @BusiResponseBody
    public OsWorkFlowRespBO findOsWorkflow(@RequestBody OsWorkFlowReqBO reqBO) {
        return osworkflowWhetherChartAbilityService.findOsWorkflow(reqBO);
    }

    /**
     * Both routes accept OsWorkFlowReqBO and return OsWorkFlowRespBO, so the route alone decides
     * whether findOsWorkflow or getStepList runs on the service.
     */
    @PostMapping(value = "/getStepList")
    @BusiResponseBody
    public OsWorkFlowRespBO getStepList(@RequestBody OsWorkFlowReqBO reqBO) {
        return osworkflowWhetherChartAbilityService.getStepList(reqBO);
    }
}
