/*
 * Feign client for reading and changing runtime process variables on osworkflow-rpc-service4.
 * Reads come as all, paged, single and batch calls; writes as single and batch set calls; plus an
 * existence check and single and batch deletes. getAllVariable and getAllVariablePage share
 * GetAllVariableReqBO, so the same request can be sent to either and yields either a dedicated
 * response object or the generic RspPage of OsRuVariableBO. That paged element type matches the
 * one returned by the history variable client's paged read.
 */
package com.zenronix.osworkflow.ability;

import com.quanovio.plugin.base.bo.RspPage;
import com.zenronix.osworkflow.ability.bo.DeleteVariableReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariableRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesRespBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableReqBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesRespBO;
import com.zenronix.osworkflow.ability.bo.OsRuVariableBO;
import com.zenronix.osworkflow.ability.bo.SetVariableReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariableRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Every mapping below equals its method name and is appended after this path. For example,
 * setVariables resolves to
 * osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowRuntimeProcVariableHandleAbilityService/setVariables.
 * Each call is a separate stateless POST, so a set followed by a get, or an exist check followed
 * by a delete, is two independent requests; nothing on this side makes the pair atomic.
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowRuntimeProcVariableHandleAbilityService")
public interface OsworkflowRuntimeProcVariableHandleAbilityService {

    /**
     * 查询流程实例下的全局变量（环节变量）
     */
    @PostMapping("getAllVariable")
    GetAllVariableRespBO getAllVariable(@RequestBody GetAllVariableReqBO reqBO);

    /**
     * 查询流程实例下全部环节变量
     */
    @PostMapping("getAllVariablePage")
    RspPage<OsRuVariableBO> getAllVariablePage(@RequestBody GetAllVariableReqBO reqBO);

    /**
     * 获取一个环节变量
     */
    @PostMapping("getVariable")
    GetVariableRespBO getVariable(@RequestBody GetVariableReqBO reqBO);

    /**
     * 批量获取环节变量
     */
    @PostMapping("getVariables")
    GetVariablesRespBO getVariables(@RequestBody GetVariablesReqBO reqBO);

    /**
     * 创建或更新变量（环节变量）
     */
    @PostMapping("setVariable")
    SetVariableRespBO setVariable(@RequestBody SetVariableReqBO reqBO);

    /**
     * 批量创建或更新环节变量
     */
    @PostMapping("setVariables")
    SetVariablesRespBO setVariables(@RequestBody SetVariablesReqBO reqBO);

    /**
     * 判断环节变量是否存在
     */
    @PostMapping("existVariable")
    ExistVariableRespBO existVariable(@RequestBody ExistVariableReqBO reqBO);

    /**
     * 删除环节变量
     */
    @PostMapping("deleteVariable")
    DeleteVariableRespBO deleteVariable(@RequestBody DeleteVariableReqBO reqBO);

    /**
     * 批量删除环节变量
     */
    @PostMapping("deleteVariables")
    DeleteVariablesRespBO deleteVariables(@RequestBody DeleteVariablesReqBO reqBO);
}
