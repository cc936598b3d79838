/*
 * Feign client for historical variables on osworkflow-rpc-service4, organized in three scopes,
 * each offering a single, batch and all-variables read. Step-local and task-local reads have their
 * own request and response types per call. The paged read is the one exception: it takes
 * GetAllVariableReqBO, the same request type as getAllVariablePage on the runtime variable client,
 * and returns the generic RspPage of OsRuVariableBO instead of a dedicated response object, so one
 * request object can be sent to both the history and the runtime paged read.
 */
package com.zenronix.osworkflow.ability;

import com.quanovio.plugin.base.bo.RspPage;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.OsRuVariableBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Every method is a POST whose mapping string equals the method name, placed after this client's
 * path. For example, getHisVariablesTaskLocal resolves to
 * osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowHistoryVariableQueryAbilityService/getHisVariablesTaskLocal.
 * Renaming a method does not change its mapping, because the mapping is a separate literal. The
 * paged read's element type OsRuVariableBO is the same element type used by the runtime variable
 * client's paged read.
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowHistoryVariableQueryAbilityService")
public interface OsworkflowHistoryVariableQueryAbilityService {

    /**
     * 获取一个历史环节变量
     */
    @PostMapping("getHisVariable")
    GetHisVariableRespBO getHisVariable(@RequestBody GetHisVariableReqBO reqBO);

    /**
     * 批量获取历史环节变量
     */
    @PostMapping("getHisVariables")
    GetHisVariablesRespBO getHisVariables(@RequestBody GetHisVariablesReqBO reqBO);

    /**
     * 获取所有历史环节变量
     */
    @PostMapping("getHisAllVariable")
    GetAllHisVariableRespBO getHisAllVariable(@RequestBody GetAllHisVariableReqBO reqBO);
    /**
     * 查询流程实例下全部历史环节变量
     */
    @PostMapping("getAllHisVariablePage")
    RspPage<OsRuVariableBO> getAllHisVariablePage(@RequestBody GetAllVariableReqBO reqBO);

    /**
     *获取一个历史环节本地变量
     */
    @PostMapping("getHisVariableStepLocal")
    GetHisVariableStepLocalRespBO getHisVariableStepLocal(@RequestBody GetHisVariableStepLocalReqBO reqBO);


    /**
     *批量获取历史环节本地变量
     */
    @PostMapping("getHisVariablesStepLocal")
    GetHisVariablesStepLocalRespBO getHisVariablesStepLocal(@RequestBody GetHisVariablesStepLocalReqBO reqBO);

    /**
     *获取环节的所有历史环节本地变量
     */
    @PostMapping("getHisAllVariableStepLocal")
    GetAllHisVariableStepLocalRespBO getHisAllVariableStepLocal(@RequestBody GetAllHisVariableStepLocalReqBO reqBO);

    /**
     *获取一个历史任务本地变量
     */
    @PostMapping("getHisVariableTaskLocal")
    GetHisVariableTaskLocalRespBO getHisVariableTaskLocal(@RequestBody GetHisVariableTaskLocalReqBO reqBO);

    /**
     *批量获取历史任务本地变量
     */
    @PostMapping("getHisVariablesTaskLocal")
    GetHisVariablesTaskLocalRespBO getHisVariablesTaskLocal(@RequestBody GetHisVariablesTaskLocalReqBO reqBO);

    /**
     *获取一个历史任务的所有历史任务本地变量
     */
    @PostMapping("getHisAllVariableTaskLocal")
    GetAllHisVariableTaskLocalRespBO getHisAllVariableTaskLocal(@RequestBody GetAllHisVariableTaskLocalReqBO reqBO);


}
