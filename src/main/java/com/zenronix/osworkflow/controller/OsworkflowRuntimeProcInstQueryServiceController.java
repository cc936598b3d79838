/*
 * Exposes seven POST endpoints under /osworkflow/rpc/runtimeProcInstQuery, all delegating to one
 * injected query service. Three are process-instance lookups: single, list and paged, where single
 * and list share a request type. The other four form two log pairs, third-party and MQ, each
 * returning either a full list or a page. Within each pair the list and page paths take the same
 * request object, so one body can be posted to both and only the response form changes. The
 * controller keeps no state and does no checking of its own.
 */
package com.zenronix.osworkflow.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspPage;
import com.zenronix.osworkflow.ability.OsworkflowRuntimeProcInstQueryAbilityService;
import com.zenronix.osworkflow.ability.bo.OsMqLogBO;
import com.zenronix.osworkflow.ability.bo.OsMqLogReqBO;
import com.zenronix.osworkflow.ability.bo.OsMqLogRsqBO;
import com.zenronix.osworkflow.ability.bo.OsThirdPartyLogBO;
import com.zenronix.osworkflow.ability.bo.OsThirdPartyLogReqBO;
import com.zenronix.osworkflow.ability.bo.OsThirdPartyLogRsqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstSingleRespBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("osworkflow/rpc/runtimeProcInstQuery")
public class OsworkflowRuntimeProcInstQueryServiceController {

    /**
     * Injected by Spring and shared across concurrent requests.
     */
    @Autowired
    private OsworkflowRuntimeProcInstQueryAbilityService osworkflowRuntimeProcInstQueryAbilityService;

    /**
     * queryProcInstSingle and queryProcInstList share QueryRuntimeProcInstReqBO, so the path alone
     * picks a single or a list response.
     */
    @PostMapping("/queryProcInstSingle")
    @BusiResponseBody
    public QueryRuntimeProcInstSingleRespBO queryProcInstSingle(@RequestBody QueryRuntimeProcInstReqBO reqBO) {
        return osworkflowRuntimeProcInstQueryAbilityService.queryProcInstSingle(reqBO);
    }

    @PostMapping("/queryProcInstList")
    @BusiResponseBody
    public QueryRuntimeProcInstListRespBO queryProcInstList(@RequestBody QueryRuntimeProcInstReqBO reqBO) {
        return osworkflowRuntimeProcInstQueryAbilityService.queryProcInstList(reqBO);
    }

    @PostMapping("/queryProcInstListPage")
    @BusiResponseBody
    public QueryRuntimeProcInstListPageRespBO queryProcInstListPage(@RequestBody QueryRuntimeProcInstListPageReqBO reqBO) {
        return osworkflowRuntimeProcInstQueryAbilityService.queryProcInstListPage(reqBO);
    }

    /**
     * Returns the service's OsThirdPartyLogRsqBO as is; the page variant below takes the same
     * OsThirdPartyLogReqBO but answers with a generic RspPage of OsThirdPartyLogBO.
     */
    @PostMapping("/getAllThirdPartyLogPOList")
    @BusiResponseBody
    public OsThirdPartyLogRsqBO getAllThirdPartyLogPOList(@RequestBody OsThirdPartyLogReqBO reqBO) {
        return osworkflowRuntimeProcInstQueryAbilityService.getAllThirdPartyLogPOList(reqBO);
    }

    @PostMapping("/getAllThirdPartyLogPOListPage")
    @BusiResponseBody
    public RspPage<OsThirdPartyLogBO> getAllThirdPartyLogPOListPage(@RequestBody OsThirdPartyLogReqBO reqBO) {
        return osworkflowRuntimeProcInstQueryAbilityService.getAllThirdPartyLogPOListPage(reqBO);
    }

    /**
     * Follows the same shape as the third-party log pair: this path gives a list response, and
     * getAllMqLogListPage gives an RspPage of OsMqLogBO, both built from one OsMqLogReqBO.
     */
    @PostMapping("/getAllMqLogList")
    @BusiResponseBody
    public OsMqLogRsqBO getAllMqLogList(@RequestBody OsMqLogReqBO reqBO) {
        return osworkflowRuntimeProcInstQueryAbilityService.getAllMqLogList(reqBO);
    }


    @PostMapping("/getAllMqLogListPage")
    @BusiResponseBody
    public RspPage<OsMqLogBO> getAllMqLogListPage(@RequestBody OsMqLogReqBO reqBO) {
        return osworkflowRuntimeProcInstQueryAbilityService.getAllMqLogListPage(reqBO);
    }

}
