/*
 * Declares a Spring Cloud OpenFeign client for the remote service registered as
 * osworkflow-rpc-service4. A caller gets an injected proxy and calls
 * queryProcessListPageForBusiness. The proxy POSTs the request object as the HTTP body to the
 * class-level path plus the method path, then maps the reply into the response object.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.OsConfQueryProcessListPageAbilityReqBO;
import com.zenronix.osworkflow.ability.bo.OsConfQueryProcessListPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The version and group given here match the segments in the request path, so changing one without
 * the other breaks the route.
 */
@TempServiceInfo(
        version = "4.0.0",
        group = "osworkflow-rpc-service4",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("osworkflow-rpc-service4")
@RequestMapping("osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsConfProcessAbilityService")
public interface OsConfProcessAbilityService {
    /**
     * 查询流程列表
     */
    @PostMapping(value = "queryProcessListPageForBusiness")
    OsConfQueryProcessListPageAbilityRspBO queryProcessListPageForBusiness(@RequestBody OsConfQueryProcessListPageAbilityReqBO param);
}
