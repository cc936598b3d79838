/*
 * Exposes one HTTP POST endpoint,
 * /osworkflow/conf/processbusiobjectparam/queryProcessBusiObjectParamListForRpc, which reads the
 * JSON request body into the request BO, hands it unchanged to the injected service and returns
 * that service's response as the HTTP body.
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
@RequestMapping("osworkflow/conf/processbusiobjectparam")
public class OsConfProcessBusiObjectParamForRpcController {

    /**
     * Spring fills this field after construction, and startup fails if no bean of this type
     * exists; this single reference serves every concurrent request.
     */
    @Autowired
    private OsConfProcessBusiObjectParamForRpcService osConfProcessBusiObjectParamForRpcService;

    /**
     * 查询流程业务对象参数列表RPC服务
     */
    @PostMapping("/queryProcessBusiObjectParamListForRpc")
    @BusiResponseBody
    public OsConfQueryProcessBusiObjectParamListForRpcRspBO queryProcessBusiObjectParamListForRpc(@RequestBody OsConfQueryProcessBusiObjectParamListForRpcReqBO osConfQueryProcessBusiObjectParamListForRpcReqBO) {
        // A missing request body is rejected by Spring before this line runs, because @RequestBody
        // is required by default.
        return osConfProcessBusiObjectParamForRpcService.queryProcessBusiObjectParamListForRpc(osConfQueryProcessBusiObjectParamListForRpcReqBO);
    }
}
