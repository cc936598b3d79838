/*
 * Feign client for two step-instance operations on osworkflow-rpc-service4, each posting its own
 * request type and reading its own response type.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.SetStepDueDateReqBO;
import com.zenronix.osworkflow.ability.bo.SetStepDueDateRespBO;
import com.zenronix.osworkflow.ability.bo.VerifyStartStepReqBO;
import com.zenronix.osworkflow.ability.bo.VerifyStartStepRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The path literal repeats the service id and version 4.0.0 and ends in this interface's qualified
 * name.
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowRuntimeStepInstHandleAbilityService")
public interface OsworkflowRuntimeStepInstHandleAbilityService {

	// Sent as a POST with SetStepDueDateReqBO as the JSON body.
	@PostMapping("setStepDueDate")
	SetStepDueDateRespBO setStepDueDate(@RequestBody SetStepDueDateReqBO reqBO);

	// This call is independent of setStepDueDate; neither depends on the other being called first
	// on the client side.
	@PostMapping("verifyStartStep")
	VerifyStartStepRespBO verifyStartStep(@RequestBody VerifyStartStepReqBO reqBO);

}
