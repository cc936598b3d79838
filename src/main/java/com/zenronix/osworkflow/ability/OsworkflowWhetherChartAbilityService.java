package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.OsWorkFlowReqBO;
import com.zenronix.osworkflow.ability.bo.OsWorkFlowRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 *    流程图
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowWhetherChartAbilityService")
public interface OsworkflowWhetherChartAbilityService {

    /**
     * 查询状态图
     *
     * @param req 入参
     * @return 出参
     */
    @PostMapping(value = "findOsWorkflow")
    OsWorkFlowRespBO findOsWorkflow(@RequestBody OsWorkFlowReqBO req);

    /**
     * 流程配置全量列表（所有环节，流转线）
     *
     * @param req 入参
     * @return 出参
     */
    @PostMapping(value = "getStepList")
    OsWorkFlowRespBO getStepList(@RequestBody OsWorkFlowReqBO req);

}
