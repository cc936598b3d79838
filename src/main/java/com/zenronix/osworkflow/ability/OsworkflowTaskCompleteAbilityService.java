package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.CompleteWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithOutInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithOutInstanceRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 *   完成流程服务能力
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowTaskCompleteAbilityService")
public interface OsworkflowTaskCompleteAbilityService {

    /**
     * 流程处理
     * 无外部实例
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "completeWithOutInstance")
    CompleteWithOutInstanceRespBO completeWithOutInstance(@RequestBody CompleteWithOutInstanceReqBO reqBO);

    /**
     * 流程处理
     * 支持外部实例
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "completeWithInstance")
    CompleteWithInstanceRespBO completeWithInstance(@RequestBody CompleteWithInstanceReqBO reqBO);

    /**
     * 流程处理
     * 支持外部实例，经mq处理
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "completeWithInstanceByMq")
    CompleteWithInstanceRespBO completeWithInstanceByMq(@RequestBody CompleteWithInstanceReqBO reqBO);

}
