/*
 * Provides POST endpoints for starting a process either without or with an instance, plus a
 * startWithInstanceByMq variant. Each handler passes its bound request body straight to the
 * injected service and returns the service's result unchanged. Any ordering or state behind these
 * calls lives in the service, not here.
 */
package com.zenronix.osworkflow.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.ability.OsworkflowStartProcAbilityService;
import com.zenronix.osworkflow.ability.bo.StartWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.StartWithInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.StartWithOutInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.StartWithOutInstanceRespBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("osworkflow/rpc/startProc")
public class OsworkflowStartProcServiceController {

    /**
     * Injected by Spring and shared by all three handlers; it is the controller's only
     * collaborator.
     */
    @Autowired
    private OsworkflowStartProcAbilityService osworkflowStartProcAbilityService;

    @PostMapping("/startWithOutInstance")
    @BusiResponseBody
    public StartWithOutInstanceRespBO startWithOutInstance(@RequestBody StartWithOutInstanceReqBO reqBO) {
        return osworkflowStartProcAbilityService.startWithOutInstance(reqBO);
    }

    @PostMapping("/startWithInstance")
    @BusiResponseBody
    public StartWithInstanceRespBO startWithInstance(@RequestBody StartWithInstanceReqBO reqBO) {
        return osworkflowStartProcAbilityService.startWithInstance(reqBO);
    }

    /**
     * Uses the same request and response types as /startWithInstance, so a caller can switch
     * between the two paths without changing payloads. Only the service method invoked differs.
     */
    @PostMapping("/startWithInstanceByMq")
    @BusiResponseBody
    public StartWithInstanceRespBO startWithInstanceByMq(@RequestBody StartWithInstanceReqBO reqBO) {
        return osworkflowStartProcAbilityService.startWithInstanceByMq(reqBO);
    }

}
