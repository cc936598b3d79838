/*
 * Spring Cloud OpenFeign client for a single remote operation on the osworkflow-rpc-service4
 * service. The proxy Feign builds sends the request object as a JSON POST body and maps the reply
 * body onto the response object.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.OsConfQueryProcessBusiObjectParamListForRpcReqBO;
import com.zenronix.osworkflow.ability.bo.OsConfQueryProcessBusiObjectParamListForRpcRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The path is a literal made of the service id, version 4.0.0 and this interface's qualified name,
 * so it does not follow a rename or move of the interface.
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsConfProcessBusiObjectParamForRpcService")
public interface OsConfProcessBusiObjectParamForRpcService {

	// The mapping is joined to the client path with a slash, giving POST
	// osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsConfProcessBusiObjectParamForRpcService/queryProcessBusiObjectParamListForRpc.
	@PostMapping("queryProcessBusiObjectParamListForRpc")
	OsConfQueryProcessBusiObjectParamListForRpcRspBO queryProcessBusiObjectParamListForRpc(@RequestBody OsConfQueryProcessBusiObjectParamListForRpcReqBO reqBO);

}
