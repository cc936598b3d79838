/*
 * Serves read endpoints over runtime step instances: a single result, a full list and a paged
 * list. The first two accept the same request type and differ only in response shape, while the
 * paged variant takes its own request type. Every handler forwards the bound request body to the
 * matching service method and returns the result unchanged.
 */
package com.zenronix.osworkflow.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.ability.OsworkflowRuntimeStepInstQueryAbilityService;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstSingleRespBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("osworkflow/rpc/runtimeStepInstQuery")
public class OsworkflowRuntimeStepInstQueryServiceController {

    /**
     * Injected by Spring and the only collaborator, so all query logic lives in this service,
     * including how an empty or missing match is reported.
     */
    @Autowired
    private OsworkflowRuntimeStepInstQueryAbilityService osworkflowRuntimeStepInstQueryAbilityService;

    @PostMapping("/queryStepInstSingle")
    @BusiResponseBody
    public QueryRuntimeStepInstSingleRespBO queryStepInstSingle(@RequestBody QueryRuntimeStepInstReqBO reqBO) {
        return osworkflowRuntimeStepInstQueryAbilityService.queryStepInstSingle(reqBO);
    }

    @PostMapping("/queryStepInstList")
    @BusiResponseBody
    public QueryRuntimeStepInstListRespBO queryStepInstList(@RequestBody QueryRuntimeStepInstReqBO reqBO) {
        return osworkflowRuntimeStepInstQueryAbilityService.queryStepInstList(reqBO);
    }

    /**
     * Any paging input arrives only through QueryRuntimeStepInstListPageReqBO and reaches the
     * service untouched.
     */
    @PostMapping("/queryStepInstListPage")
    @BusiResponseBody
    public QueryRuntimeStepInstListPageRespBO queryStepInstListPage(@RequestBody QueryRuntimeStepInstListPageReqBO reqBO) {
        return osworkflowRuntimeStepInstQueryAbilityService.queryStepInstListPage(reqBO);
    }

}
