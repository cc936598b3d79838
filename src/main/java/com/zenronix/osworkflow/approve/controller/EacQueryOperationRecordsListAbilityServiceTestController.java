/*
 * Serves operation-record endpoints for approval processes: three queries and one insert, all
 * delegating to a single injected service. The three query endpoints share
 * EacQueryOperationRecordsListAbilityReqBO and one response type, so which request fields matter
 * depends on the path chosen. The insert takes its own log BO. Nothing is validated or transformed
 * here, and service results and exceptions are not caught or changed.
 */
package com.zenronix.osworkflow.approve.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.approve.ability.EacQueryOperationRecordsListAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacOperLogAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacOperLogAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("osworkflow/eac/task")
public class EacQueryOperationRecordsListAbilityServiceTestController {

    @Autowired
    private EacQueryOperationRecordsListAbilityService eacQueryOperationRecordsListAbilityService;

    /**
     * 查询全部操作记录
     */
    @PostMapping("/queryAllRecordsList")
    @BusiResponseBody
    public EacQueryOperationRecordsListAbilityRspBO queryAllRecordsList(@RequestBody EacQueryOperationRecordsListAbilityReqBO reqBO) {
        return eacQueryOperationRecordsListAbilityService.queryAllRecordsList(reqBO);
    }

    /**
     * 查询审批流程操作记录
     */
    @PostMapping("/queryOperationRecordsList")
    @BusiResponseBody
    public EacQueryOperationRecordsListAbilityRspBO queryOperationRecordsList(@RequestBody EacQueryOperationRecordsListAbilityReqBO reqBO) {
        return eacQueryOperationRecordsListAbilityService.queryOperationRecordsList(reqBO);
    }

    /**
     * 新增审批流程操作记录
     */
    @PostMapping("/addOperationRecord")
    @BusiResponseBody
    public EacOperLogAbilityRspBO addOperationRecord(@RequestBody EacOperLogAbilityReqBO reqBO) {
        // The only writing endpoint in this class; a repeated POST calls the service again, and
        // this method adds no duplicate check.
        return eacQueryOperationRecordsListAbilityService.addOperationRecord(reqBO);
    }

    /**
     * 按流程实例ID列表查询审批流程操作记录
     */
    @PostMapping("/queryOperationRecordsListByPidList")
    @BusiResponseBody
    public EacQueryOperationRecordsListAbilityRspBO queryOperationRecordsListByPidList(@RequestBody EacQueryOperationRecordsListAbilityReqBO reqBO) {
        // Reuses the common query request type; this method does not check that the process
        // instance ID list is present or non-empty before delegating.
        return eacQueryOperationRecordsListAbilityService.queryOperationRecordsListByPidList(reqBO);
    }

}
