/*
 * Exposes task transfer as one POST endpoint under osworkflow/eac/task. It binds the body to
 * EacTransferTaskAbilityReqBO and returns the injected service's response unchanged, with no
 * checks of its own.
 */
package com.zenronix.osworkflow.approve.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.approve.ability.EacTransferTaskAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacTransferTaskAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacTransferTaskAbilityRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("osworkflow/eac/task")
public class EacTransferTaskAbilityServiceTestController {

    @Autowired
    private EacTransferTaskAbilityService eacTransferTaskAbilityService;

    /**
     * The transferTask path must stay unique among the controllers sharing this base path, or
     * Spring fails on an ambiguous mapping at startup; a request with no body is rejected by
     * Spring before the service is called.
     */
    @PostMapping("/transferTask")
    @BusiResponseBody
    public EacTransferTaskAbilityRspBO transferTask(@RequestBody EacTransferTaskAbilityReqBO reqBO) {
        return eacTransferTaskAbilityService.transferTask(reqBO);
    }

}
