/*
 * Maps three POST endpoints for starting a project onto one injected service, one endpoint per
 * start variant. Each binds the body to the same EacStartProjectAbilityReqBO and returns the
 * service result unchanged.
 */
package com.zenronix.osworkflow.approve.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("osworkflow/eac/ablityproject")
public class EacProjectAbilityServiceController {

    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    /**
     * Declared as Object, so the response shape is whatever the service method returns; changing
     * the service's return type changes the JSON callers receive without any edit here.
     */
    @PostMapping("/startProject")
    @BusiResponseBody
    public Object startProject(@RequestBody EacStartProjectAbilityReqBO eacProjectAbilityReqBO) {
        return eacProjectAbilityService.startProject(eacProjectAbilityReqBO);
    }

    /**
     * Takes the same request type as startProject, so a caller picks this variant by path alone.
     */
    @PostMapping("/startProjectByMq")
    @BusiResponseBody
    public Object startProjectByMq(@RequestBody EacStartProjectAbilityReqBO eacProjectAbilityReqBO) {
        return eacProjectAbilityService.startProjectByMq(eacProjectAbilityReqBO);
    }

    @PostMapping("/startProjectWithoutInstance")
    @BusiResponseBody
    public Object startProjectWithoutInstance(@RequestBody EacStartProjectAbilityReqBO eacProjectAbilityReqBO) {
        return eacProjectAbilityService.startProjectWithoutInstance(eacProjectAbilityReqBO);
    }

}
