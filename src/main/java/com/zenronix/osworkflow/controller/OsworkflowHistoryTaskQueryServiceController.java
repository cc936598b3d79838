/*
 * Offers three lookup endpoints under /osworkflow/rpc/historyTaskQuery. Each is a one-line
 * hand-off from the JSON request body to the injected query service and back to the HTTP response.
 * The single and list paths reuse one request type, while the paged path takes a separate one.
 */
package com.zenronix.osworkflow.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.ability.OsworkflowHistoryTaskQueryAbilityService;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskSingleRespBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("osworkflow/rpc/historyTaskQuery")
public class OsworkflowHistoryTaskQueryServiceController {

    @Autowired
    private OsworkflowHistoryTaskQueryAbilityService osworkflowHistoryTaskQueryAbilityService;

    @PostMapping("/queryTaskSingle")
    @BusiResponseBody
    public QueryHistoryTaskSingleRespBO queryTaskSingle(@RequestBody QueryHistoryTaskReqBO reqBO) {
        return osworkflowHistoryTaskQueryAbilityService.queryTaskSingle(reqBO);
    }

    /**
     * Takes the same QueryHistoryTaskReqBO as queryTaskSingle, so posting the same body here
     * yields the list response instead.
     */
    @PostMapping("/queryTaskList")
    @BusiResponseBody
    public QueryHistoryTaskListRespBO queryTaskList(@RequestBody QueryHistoryTaskReqBO reqBO) {
        return osworkflowHistoryTaskQueryAbilityService.queryTaskList(reqBO);
    }

    /**
     * Only POST is mapped, so Spring answers other HTTP methods on this path with
     * method-not-allowed.
     */
    @PostMapping("/queryTaskListPage")
    @BusiResponseBody
    public QueryHistoryTaskListPageRespBO queryTaskListPage(@RequestBody QueryHistoryTaskListPageReqBO reqBO) {
        return osworkflowHistoryTaskQueryAbilityService.queryTaskListPage(reqBO);
    }
}
