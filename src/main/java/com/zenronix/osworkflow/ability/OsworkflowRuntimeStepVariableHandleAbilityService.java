package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.DeleteVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesStepLocalRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 *     提供基于环节级别的流程变量处理能力
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowRuntimeStepVariableHandleAbilityService")
public interface OsworkflowRuntimeStepVariableHandleAbilityService {

    /**
     * 判断当前环节是否存在该变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "existVariableStepLocal")
    ExistVariableStepLocalRespBO existVariableStepLocal(@RequestBody ExistVariableStepLocalReqBO reqBO);

    /**
     * 环节变量
     * 设置变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "setVariableStepLocal")
    SetVariableStepLocalRespBO setVariableStepLocal(@RequestBody SetVariableStepLocalReqBO reqBO);

    /**
     * 环节变量
     * 批量设置变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "setVariablesStepLocal")
    SetVariablesStepLocalRespBO setVariablesStepLocal(@RequestBody SetVariablesStepLocalReqBO reqBO);

    /**
     * 环节变量
     * 获取变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "getVariableStepLocal")
    GetVariableStepLocalRespBO getVariableStepLocal(@RequestBody GetVariableStepLocalReqBO reqBO);

    /**
     * 环节变量
     * 批量获取变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "getVariablesStepLocal")
    GetVariablesStepLocalRespBO getVariablesStepLocal(@RequestBody GetVariablesStepLocalReqBO reqBO);

    /**
     * 环节变量
     * 获取所有变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "getAllVariableStepLocal")
    GetAllVariableStepLocalRespBO getAllVariableStepLocal(@RequestBody GetAllVariableStepLocalReqBO reqBO);

    /**
     * 环节变量
     * 删除变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "deleteVariableStepLocal")
    DeleteVariableStepLocalRespBO deleteVariableStepLocal(@RequestBody DeleteVariableStepLocalReqBO reqBO);

    /**
     * 环节变量
     * 批量删除变量
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "deleteVariablesStepLocal")
    DeleteVariablesStepLocalRespBO deleteVariablesStepLocal(@RequestBody DeleteVariablesStepLocalReqBO reqBO);

}
