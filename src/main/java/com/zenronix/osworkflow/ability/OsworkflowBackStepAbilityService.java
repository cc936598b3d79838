/*
 * Feign client exposing four step-reversal operations of osworkflow-rpc-service4. Each method is
 * an independent POST whose body is the serialized request object. The client holds no state
 * between calls, so it imposes no call order; any ordering rules live on the serving side.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.BackHistoryReqBO;
import com.zenronix.osworkflow.ability.bo.BackToLastStepReqBO;
import com.zenronix.osworkflow.ability.bo.BackToLastStepRespBO;
import com.zenronix.osworkflow.ability.bo.BackToSpecifiedStepReqBO;
import com.zenronix.osworkflow.ability.bo.BackToSpecifiedStepRespBO;
import com.zenronix.osworkflow.ability.bo.BackToStartStepReqBO;
import com.zenronix.osworkflow.ability.bo.BackToStartStepRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service id and version appear twice: once as annotation attributes and once as the first two
 * segments of the path literal.
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowBackStepAbilityService")
public interface OsworkflowBackStepAbilityService {

	// Each operation has its own mapping and request type; backToLastStep, backToStartStep and
	// backToSpecifiedStep each also have their own response type.
	@PostMapping("backToLastStep")
	BackToLastStepRespBO backToLastStep(@RequestBody BackToLastStepReqBO reqBO);

	@PostMapping("backToStartStep")
	BackToStartStepRespBO backToStartStep(@RequestBody BackToStartStepReqBO reqBO);

	@PostMapping("backToSpecifiedStep")
	BackToSpecifiedStepRespBO backToSpecifiedStep(@RequestBody BackToSpecifiedStepReqBO reqBO);

	// This call has its own request type but replies with BackToLastStepRespBO, the same type
	// backToLastStep returns, so callers can handle both results the same way.
	@PostMapping("backHistory")
	BackToLastStepRespBO backHistory(@RequestBody BackHistoryReqBO reqBO);
}
