/*
 * Exposes join-sign task creation as one POST endpoint that binds the JSON request body to
 * EacJoinSignTaskAbilityReqBO, hands it to the injected service and returns that service's
 * response BO unchanged, with no checks of its own.
 */
package com.zenronix.osworkflow.approve.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.approve.ability.EacJoinSignTaskAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacJoinSignTaskAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacJoinSignTaskAbilityRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Shares the osworkflow/eac/task base path with four other controllers, so each sub-path must be
 * unique across all of them or Spring reports an ambiguous mapping at startup.
 */
@RestController
@RequestMapping("osworkflow/eac/task")
public class EacJoinSignTaskAbilityServiceTestController {

    @Autowired
    private EacJoinSignTaskAbilityService eacJoinSignTaskAbilityService;

    @PostMapping("/joinSignTask")
    @BusiResponseBody
    public EacJoinSignTaskAbilityRspBO joinSignTask(@RequestBody EacJoinSignTaskAbilityReqBO reqBO) {
        return eacJoinSignTaskAbilityService.joinSignTask(reqBO);
    }

}
