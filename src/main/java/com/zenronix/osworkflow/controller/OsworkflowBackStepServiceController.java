/*
 * Maps four POST endpoints under /osworkflow/rpc/backStep. Each one turns the JSON body into a
 * request BO and forwards it to the method of the same name on one injected back-step service. The
 * controller has no checks, branching or state of its own. Whatever the service returns, null
 * included, becomes the response as is, and any exception the service throws is not caught here.
 */
package com.zenronix.osworkflow.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.ability.OsworkflowBackStepAbilityService;
import com.zenronix.osworkflow.ability.bo.BackHistoryReqBO;
import com.zenronix.osworkflow.ability.bo.BackToLastStepReqBO;
import com.zenronix.osworkflow.ability.bo.BackToLastStepRespBO;
import com.zenronix.osworkflow.ability.bo.BackToSpecifiedStepReqBO;
import com.zenronix.osworkflow.ability.bo.BackToSpecifiedStepRespBO;
import com.zenronix.osworkflow.ability.bo.BackToStartStepReqBO;
import com.zenronix.osworkflow.ability.bo.BackToStartStepRespBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("osworkflow/rpc/backStep")
public class OsworkflowBackStepServiceController {

    /**
     * This is the only collaborator for all four endpoints, and the controller holds no other
     * fields, so requests share nothing else.
     */
    @Autowired
    private OsworkflowBackStepAbilityService osworkflowBackStepAbilityService;

    @PostMapping("/backToLastStep")
    @BusiResponseBody
    public BackToLastStepRespBO backToLastStep(@RequestBody BackToLastStepReqBO reqBO) {
        return osworkflowBackStepAbilityService.backToLastStep(reqBO);
    }

    @PostMapping("/backToStartStep")
    @BusiResponseBody
    public BackToStartStepRespBO backToStartStep(@RequestBody BackToStartStepReqBO reqBO) {
        return osworkflowBackStepAbilityService.backToStartStep(reqBO);
    }

    @PostMapping("/backToSpecifiedStep")
    @BusiResponseBody
    public BackToSpecifiedStepRespBO backToSpecifiedStep(@RequestBody BackToSpecifiedStepReqBO reqBO) {
        return osworkflowBackStepAbilityService.backToSpecifiedStep(reqBO);
    }

    /**
     * Returns the same response type as backToLastStep, so one client model can parse both replies
     * even though their request types differ.
     */
    @PostMapping("/backHistory")
    @BusiResponseBody
    public BackToLastStepRespBO backHistory(@RequestBody BackHistoryReqBO reqBO) {
        return osworkflowBackStepAbilityService.backHistory(reqBO);
    }

}
