/*
 * Maps three POST routes under osworkflow/rpc/taskComplete, each forwarding its bound request body
 * to the service method of the same name and returning that method's response unchanged; the only
 * state is the injected service.
 */
package com.zenronix.osworkflow.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.ability.OsworkflowTaskCompleteAbilityService;
import com.zenronix.osworkflow.ability.bo.CompleteWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithOutInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithOutInstanceRespBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "osworkflow/rpc/taskComplete")
public class OsworkflowTaskCompleteServiceController {

    @Autowired
    private OsworkflowTaskCompleteAbilityService osworkflowTaskCompleteAbilityService;

    @PostMapping(value = "/completeWithInstance")
    @BusiResponseBody
    public CompleteWithInstanceRespBO completeWithInstance(@RequestBody CompleteWithInstanceReqBO reqBO) {
        return osworkflowTaskCompleteAbilityService.completeWithInstance(reqBO);
    }

    /**
     * Shares CompleteWithInstanceReqBO and CompleteWithInstanceRespBO with completeWithInstance
     * and differs only in the service method it calls, so the two routes accept the same body.
     */
    @PostMapping(value = "/completeWithInstanceByMq")
    @BusiResponseBody
    public CompleteWithInstanceRespBO completeWithInstanceByMq(@RequestBody CompleteWithInstanceReqBO reqBO) {
        return osworkflowTaskCompleteAbilityService.completeWithInstanceByMq(reqBO);
    }

    /**
     * Unlike the two routes above, the WithOutInstance route has its own request and response
     * types.
     */
    @PostMapping(value = "/completeWithOutInstance")
    @BusiResponseBody
    public CompleteWithOutInstanceRespBO completeWithOutInstance(@RequestBody CompleteWithOutInstanceReqBO reqBO) {
        return osworkflowTaskCompleteAbilityService.completeWithOutInstance(reqBO);
    }
}
