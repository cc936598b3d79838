/*
 * Offers three lookup endpoints under /osworkflow/rpc/historyProcInstQuery, each delegating
 * straight to one injected query service. The single and list lookups accept the same request
 * type. A client can post one filter object to either path, and only the shape of the response
 * differs. The paged lookup takes its own request type.
 */
package com.zenronix.osworkflow.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.ability.OsworkflowHistoryProcInstQueryAbilityService;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstSingleRespBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("osworkflow/rpc/historyProcInstQuery")
public class OsworkflowHistoryProcInstQueryServiceController {

    @Autowired
    private OsworkflowHistoryProcInstQueryAbilityService osworkflowHistoryProcInstQueryAbilityService;

    @PostMapping("/queryProcInstSingle")
    @BusiResponseBody
    public QueryHistoryProcInstSingleRespBO queryProcInstSingle(@RequestBody QueryHistoryProcInstReqBO reqBO) {
        return osworkflowHistoryProcInstQueryAbilityService.queryProcInstSingle(reqBO);
    }

    /**
     * Shares QueryHistoryProcInstReqBO with queryProcInstSingle, so callers choose a single or a
     * list result by path, not by request content.
     */
    @PostMapping("/queryProcInstList")
    @BusiResponseBody
    public QueryHistoryProcInstListRespBO queryProcInstList(@RequestBody QueryHistoryProcInstReqBO reqBO) {
        return osworkflowHistoryProcInstQueryAbilityService.queryProcInstList(reqBO);
    }

    @PostMapping("/queryProcInstListPage")
    @BusiResponseBody
    public QueryHistoryProcInstListPageRespBO queryProcInstListPage(@RequestBody QueryHistoryProcInstListPageReqBO reqBO) {
        return osworkflowHistoryProcInstQueryAbilityService.queryProcInstListPage(reqBO);
    }
}
