/*
 * Feign client for historical step instances on osworkflow-rpc-service4, with single, list and
 * paged reads. queryStepInstSingle and queryStepInstList take the same QueryHistoryStepInstReqBO,
 * while the paged read uses its own request object. Every call is a stateless POST with a JSON
 * body.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstSingleRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The path ends in this interface's qualified name; each method mapping below is appended after
 * it.
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowHistoryStepInstQueryAbilityService")
public interface OsworkflowHistoryStepInstQueryAbilityService {

	// This call uses the same request type as queryStepInstList but deserializes into a
	// single-result response type.
	@PostMapping("queryStepInstSingle")
	QueryHistoryStepInstSingleRespBO queryStepInstSingle(@RequestBody QueryHistoryStepInstReqBO reqBO);

	@PostMapping("queryStepInstList")
	QueryHistoryStepInstListRespBO queryStepInstList(@RequestBody QueryHistoryStepInstReqBO reqBO);

	// Paged read with its own request type, so a filter built for the two calls above must be
	// copied into it.
	@PostMapping("queryStepInstListPage")
	QueryHistoryStepInstListPageRespBO queryStepInstListPage(@RequestBody QueryHistoryStepInstListPageReqBO reqBO);

}
