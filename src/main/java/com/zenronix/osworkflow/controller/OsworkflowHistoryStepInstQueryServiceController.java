/*
 * Offers three lookup endpoints under /osworkflow/rpc/historyStepInstQuery, forwarding each JSON
 * body unchanged to one injected query service. The single and list lookups take the same request
 * type and differ only in what the service returns, while the paged lookup has its own request
 * type. No filtering, defaults or validation happen here, so empty or partial request objects
 * reach the service exactly as sent.
 */
package com.zenronix.osworkflow.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.ability.OsworkflowHistoryStepInstQueryAbilityService;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstSingleRespBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("osworkflow/rpc/historyStepInstQuery")
public class OsworkflowHistoryStepInstQueryServiceController {

    /**
     * Injected by Spring; the controller keeps no other state, so the same instance serves
     * concurrent requests.
     */
    @Autowired
    private OsworkflowHistoryStepInstQueryAbilityService osworkflowHistoryStepInstQueryAbilityService;

    @PostMapping("/queryStepInstSingle")
    @BusiResponseBody
    public QueryHistoryStepInstSingleRespBO queryStepInstSingle(@RequestBody QueryHistoryStepInstReqBO reqBO) {
        return osworkflowHistoryStepInstQueryAbilityService.queryStepInstSingle(reqBO);
    }

    /**
     * Same request type as queryStepInstSingle; only the path selects the list response.
     */
    @PostMapping("/queryStepInstList")
    @BusiResponseBody
    public QueryHistoryStepInstListRespBO queryStepInstList(@RequestBody QueryHistoryStepInstReqBO reqBO) {
        return osworkflowHistoryStepInstQueryAbilityService.queryStepInstList(reqBO);
    }

    @PostMapping("/queryStepInstListPage")
    @BusiResponseBody
    public QueryHistoryStepInstListPageRespBO queryStepInstListPage(@RequestBody QueryHistoryStepInstListPageReqBO reqBO) {
        return osworkflowHistoryStepInstQueryAbilityService.queryStepInstListPage(reqBO);
    }
}
