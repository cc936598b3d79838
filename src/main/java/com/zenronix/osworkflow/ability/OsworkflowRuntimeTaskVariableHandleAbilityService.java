package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.DeleteVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesTaskLocalRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 *     提供基于 Task（任务）节点级别的流程变量处理能力
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowRuntimeTaskVariableHandleAbilityService")
public interface OsworkflowRuntimeTaskVariableHandleAbilityService {
    
    /**
     * 判断当前节点是否存在该变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "existVariableTaskLocal")
    ExistVariableTaskLocalRespBO existVariableTaskLocal(@RequestBody ExistVariableTaskLocalReqBO reqBO);

    /**
     * Task变量
     * 设置变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "setVariableTaskLocal")
    SetVariableTaskLocalRespBO setVariableTaskLocal(@RequestBody SetVariableTaskLocalReqBO reqBO);

    /**
     * Task变量
     * 批量设置变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "setVariablesTaskLocal")
    SetVariablesTaskLocalRespBO setVariablesTaskLocal(@RequestBody SetVariablesTaskLocalReqBO reqBO);

    /**
     * Task变量
     * 获取变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "getVariableTaskLocal")
    GetVariableTaskLocalRespBO getVariableTaskLocal(@RequestBody GetVariableTaskLocalReqBO reqBO);

    /**
     * Task变量
     * 获取多个变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "getVariablesTaskLocal")
    GetVariablesTaskLocalRespBO getVariablesTaskLocal(@RequestBody GetVariablesTaskLocalReqBO reqBO);

    /**
     * Task变量
     * 获取所有变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "getAllVariableTaskLocal")
    GetAllVariableTaskLocalRespBO getAllVariableTaskLocal(@RequestBody GetAllVariableTaskLocalReqBO reqBO);

    /**
     * Task变量
     * 删除变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "deleteVariableTaskLocal")
    DeleteVariableTaskLocalRespBO deleteVariableTaskLocal(@RequestBody DeleteVariableTaskLocalReqBO reqBO);

    /**
     * Task变量
     * 删除多个变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "deleteVariablesTaskLocal")
    DeleteVariablesTaskLocalRespBO deleteVariablesTaskLocal(@RequestBody DeleteVariablesTaskLocalReqBO reqBO);

}
