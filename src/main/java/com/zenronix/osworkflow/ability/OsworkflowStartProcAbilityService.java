package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.StartCheckSubProcessReqBO;
import com.zenronix.osworkflow.ability.bo.StartCheckSubProcessRespBO;
import com.zenronix.osworkflow.ability.bo.StartWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.StartWithInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.StartWithOutInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.StartWithOutInstanceRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 启动流程服务能力
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowStartProcAbilityService")
public interface OsworkflowStartProcAbilityService {

    /**
     * 流程启动
     * 无外部实例
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "startWithOutInstance")
    StartWithOutInstanceRespBO startWithOutInstance(@RequestBody StartWithOutInstanceReqBO reqBO);

    /**
     * 流程启动
     * 支持外部实例
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "startWithInstance")
    StartWithInstanceRespBO startWithInstance(@RequestBody StartWithInstanceReqBO reqBO);

    /**
     * 流程启动
     * 支持外部实例，经mq处理
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "startWithInstanceByMq")
    StartWithInstanceRespBO startWithInstanceByMq(@RequestBody StartWithInstanceReqBO reqBO);

    /**
     * 流程启动，判断子系统流程
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "startCheckSubProcess")
    StartCheckSubProcessRespBO startCheckSubProcess(@RequestBody StartCheckSubProcessReqBO reqBO);

}
