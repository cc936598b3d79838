/*
 * Offers three POST endpoints for moving a workflow back: to the last step, to the start step or
 * to a specified step. Each handler binds the request body to its own request type, hands it
 * unchanged to the matching method of one shared injected service and returns that method's
 * response as is. No state is kept between calls.
 */
package com.zenronix.osworkflow.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.ability.OsworkflowBackStepAbilityService;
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
     * Injected by Spring and shared by all three handlers, so any rule about which back moves are
     * allowed lives in this service.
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

    /**
     * Any choice of target step travels inside the request object; the controller neither reads
     * nor validates it before delegating.
     */
    @PostMapping("/backToSpecifiedStep")
    @BusiResponseBody
    public BackToSpecifiedStepRespBO backToSpecifiedStep(@RequestBody BackToSpecifiedStepReqBO reqBO) {
        return osworkflowBackStepAbilityService.backToSpecifiedStep(reqBO);
    }

}
