/*
 * Feign client for historical tasks on osworkflow-rpc-service4. It follows the same single, list
 * and page pattern as the other history clients. queryTaskSingle and queryTaskList share
 * QueryHistoryTaskReqBO, and the paged call uses QueryHistoryTaskListPageReqBO.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskSingleRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service id and version 4.0.0 are also embedded in the path literal, so changing one without
 * the other makes them disagree.
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowHistoryTaskQueryAbilityService")
public interface OsworkflowHistoryTaskQueryAbilityService {

	@PostMapping("queryTaskSingle")
	QueryHistoryTaskSingleRespBO queryTaskSingle(@RequestBody QueryHistoryTaskReqBO reqBO);

	// This call uses the same request type as queryTaskSingle; only the endpoint and the response
	// wrapper differ.
	@PostMapping("queryTaskList")
	QueryHistoryTaskListRespBO queryTaskList(@RequestBody QueryHistoryTaskReqBO reqBO);

	// Paged call with dedicated request and response types.
	@PostMapping("queryTaskListPage")
	QueryHistoryTaskListPageRespBO queryTaskListPage(@RequestBody QueryHistoryTaskListPageReqBO reqBO);
}
