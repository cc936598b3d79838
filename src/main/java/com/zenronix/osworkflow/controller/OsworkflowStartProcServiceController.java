/*
 * Maps four POST routes under osworkflow/rpc/startProc, each of which binds the request body and
 * delegates straight to the method of the same name on an injected start-process ability service,
 * returning its response. Apart from that service reference the controller holds no state, so any
 * ordering between calls is left to the service.
 */
package com.zenronix.osworkflow.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.ability.OsworkflowStartProcAbilityService;
import com.zenronix.osworkflow.ability.bo.StartCheckSubProcessReqBO;
import com.zenronix.osworkflow.ability.bo.StartCheckSubProcessRespBO;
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
@RequestMapping(value = "osworkflow/rpc/startProc")
public class OsworkflowStartProcServiceController {

    /**
     * The injection is required, so the context does not start without a bean of this service
     * type.
     */
    @Autowired
    private OsworkflowStartProcAbilityService osworkflowStartProcAbilityService;

    @PostMapping(value = "/startWithOutInstance")
    @BusiResponseBody
    public StartWithOutInstanceRespBO startWithOutInstance(@RequestBody StartWithOutInstanceReqBO reqBO) {
        return osworkflowStartProcAbilityService.startWithOutInstance(reqBO);
    }

    @PostMapping(value = "/startWithInstance")
    @BusiResponseBody
    public StartWithInstanceRespBO startWithInstance(@RequestBody StartWithInstanceReqBO reqBO) {
        return osworkflowStartProcAbilityService.startWithInstance(reqBO);
    }

    /**
     * Uses the same request and response types as startWithInstance but calls a different service
     * method, so callers choose the behaviour by route alone while sending an identical body.
     */
    @PostMapping(value = "/startWithInstanceByMq")
    @BusiResponseBody
    public StartWithInstanceRespBO startWithInstanceByMq(@RequestBody StartWithInstanceReqBO reqBO) {
        return osworkflowStartProcAbilityService.startWithInstanceByMq(reqBO);
    }

    @PostMapping(value = "/startCheckSubProcess")
    @BusiResponseBody
    public StartCheckSubProcessRespBO startCheckSubProcess(@RequestBody StartCheckSubProcessReqBO reqBO) {
        return osworkflowStartProcAbilityService.startCheckSubProcess(reqBO);
    }
}
