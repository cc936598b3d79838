/*
 * Feign client for reading process-instance history from osworkflow-rpc-service4 in three shapes:
 * one record, an unpaged list, or a page. The single and list calls take the same
 * QueryHistoryProcInstReqBO, so one filter object can be sent to either. The paged call has its
 * own request type.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstSingleRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Only the last path segment, this interface's qualified name, distinguishes this client's
 * endpoints from the other history clients on the same service id.
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowHistoryProcInstQueryAbilityService")
public interface OsworkflowHistoryProcInstQueryAbilityService {

	// This call shares its request type with queryProcInstList; the two differ only in mapping and
	// in the response type they deserialize into.
	@PostMapping("queryProcInstSingle")
	QueryHistoryProcInstSingleRespBO queryProcInstSingle(@RequestBody QueryHistoryProcInstReqBO reqBO);

	@PostMapping("queryProcInstList")
	QueryHistoryProcInstListRespBO queryProcInstList(@RequestBody QueryHistoryProcInstReqBO reqBO);

	// Paged variant with separate request and response types; it is not interchangeable with the
	// unpaged list call.
	@PostMapping("queryProcInstListPage")
	QueryHistoryProcInstListPageRespBO queryProcInstListPage(@RequestBody QueryHistoryProcInstListPageReqBO reqBO);
}
