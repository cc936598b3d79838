package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskDetailRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskSingleRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 *   任务查询服务
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowRuntimeTaskQueryAbilityService")
public interface OsworkflowRuntimeTaskQueryAbilityService {

    /**
     * 查询当前权限人下的任务待办 单条
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "queryTaskSingle")
    QueryRuntimeTaskSingleRespBO queryTaskSingle(@RequestBody QueryRuntimeTaskReqBO reqBO);

    /**
     * 查询当前权限人下的任务待办多条
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "queryTaskList")
    QueryRuntimeTaskListRespBO queryTaskList(@RequestBody QueryRuntimeTaskReqBO reqBO);

    /**
     * 查询当前权限人下的任务待办多条分页
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "queryTaskListPage")
    QueryRuntimeTaskListPageRespBO queryTaskListPage(@RequestBody QueryRuntimeTaskListPageReqBO reqBO);


    /**
     * 查询当前权限人下的任务待办包含详情
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "queryTaskDetail")
    QueryRuntimeTaskDetailRespBO queryTaskDetail(@RequestBody QueryRuntimeTaskReqBO reqBO);

}
