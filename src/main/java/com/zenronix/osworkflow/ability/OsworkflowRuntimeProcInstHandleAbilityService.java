/*
 * Feign client for changing the state of runtime process instances on osworkflow-rpc-service4:
 * suspending, activating, and deleting one or many instances. Each method sends its own request
 * type as a JSON POST body and deserializes its own response type. The client keeps no state, so
 * ordering between suspend and activate is left to the caller and the server.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.ActiveProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.ActiveProcInstRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstBatchReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstBatchRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleRespBO;
import com.zenronix.osworkflow.ability.bo.SuspendProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.SuspendProcInstRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The path literal carries the service id, version and this interface's qualified name; method
 * mappings are appended after it.
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowRuntimeProcInstHandleAbilityService")
public interface OsworkflowRuntimeProcInstHandleAbilityService {

	// This call and activeProcInst below have separate request types, so each carries only the
	// fields its own endpoint reads.
	@PostMapping("suspendProcInst")
	SuspendProcInstRespBO suspendProcInst(@RequestBody SuspendProcInstReqBO reqBO);

	@PostMapping("activeProcInst")
	ActiveProcInstRespBO activeProcInst(@RequestBody ActiveProcInstReqBO reqBO);

	// Single and batch deletion are distinct endpoints with distinct request types; a batch
	// request is not built from repeated single requests on this side.
	@PostMapping("deleteProcInstSingle")
	DeleteProcInstSingleRespBO deleteProcInstSingle(@RequestBody DeleteProcInstSingleReqBO reqBO);

	// Batch variant of the deletion above; it returns one DeleteProcInstBatchRespBO for the whole
	// request.
	@PostMapping("deleteProcInstBatch")
	DeleteProcInstBatchRespBO deleteProcInstBatch(@RequestBody DeleteProcInstBatchReqBO reqBO);
}
