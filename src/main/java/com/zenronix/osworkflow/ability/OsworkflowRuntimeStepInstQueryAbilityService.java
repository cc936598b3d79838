package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.OsFollowStepInfoReqBO;
import com.zenronix.osworkflow.ability.bo.OsFollowStepInfoRspBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstSingleRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 *    查询环节实例服务
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowRuntimeStepInstQueryAbilityService")
public interface OsworkflowRuntimeStepInstQueryAbilityService {

    /**
     * 查询跟随执行流程环节信息
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "queryFollowStepInfo")
    OsFollowStepInfoRspBO queryFollowStepInfo(@RequestBody OsFollowStepInfoReqBO reqBO);

    /**
     * 根据入参查询环节实例 单条
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "queryStepInstSingle")
    QueryRuntimeStepInstSingleRespBO queryStepInstSingle(@RequestBody QueryRuntimeStepInstReqBO reqBO);

    /**
     * 根据入参查询环节实例 多条
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "queryStepInstList")
    QueryRuntimeStepInstListRespBO queryStepInstList(@RequestBody QueryRuntimeStepInstReqBO reqBO);

    /**
     * 根据入参查询环节实例 多条（分页）
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "queryStepInstListPage")
    QueryRuntimeStepInstListPageRespBO queryStepInstListPage(@RequestBody QueryRuntimeStepInstListPageReqBO reqBO);

}
