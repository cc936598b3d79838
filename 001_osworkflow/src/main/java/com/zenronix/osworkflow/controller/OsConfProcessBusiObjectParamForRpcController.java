/*
 * Exposes one POST endpoint that binds the HTTP request body to a query request object and returns
 * whatever the injected service produces for it, with no checks or changes in between. The full
 * path joins the class-level prefix with the method's path.
 */
package com.zenronix.osworkflow.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.ability.OsConfProcessBusiObjectParamForRpcService;
import com.zenronix.osworkflow.ability.bo.OsConfQueryProcessBusiObjectParamListForRpcReqBO;
import com.zenronix.osworkflow.ability.bo.OsConfQueryProcessBusiObjectParamListForRpcRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/osworkflow/conf/processbusiobjectparam")
public class OsConfProcessBusiObjectParamForRpcController {

    /**
     * Field-injected by Spring when the controller bean is built, so it is set before any request
     * reaches the handler; the controller holds no logic of its own.
     */
    @Autowired
    private OsConfProcessBusiObjectParamForRpcService osConfProcessBusiObjectParamForRpcService;

    @PostMapping(value = "/queryProcessBusiObjectParamListForRpc")
    @BusiResponseBody
    public OsConfQueryProcessBusiObjectParamListForRpcRspBO queryProcessBusiObjectParamListForRpc(@RequestBody OsConfQueryProcessBusiObjectParamListForRpcReqBO reqBO) {
        return osConfProcessBusiObjectParamForRpcService.queryProcessBusiObjectParamListForRpc(reqBO);
    }

}
