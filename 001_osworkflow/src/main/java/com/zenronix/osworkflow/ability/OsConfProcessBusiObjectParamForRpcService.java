package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.OsConfQueryProcessBusiObjectParamListForRpcReqBO;
import com.zenronix.osworkflow.ability.bo.OsConfQueryProcessBusiObjectParamListForRpcRspBO;

/**
 * 查询流程定义绑定的业务对象参数信息列表
 *
 */
public interface OsConfProcessBusiObjectParamForRpcService {
    /**
     * 查询流程定义绑定的业务对象参数信息列表
     *
     * @param osConfQueryProcessBusiObjectParamListForRpcReqBO
     * @return
     */
    OsConfQueryProcessBusiObjectParamListForRpcRspBO queryProcessBusiObjectParamListForRpc(OsConfQueryProcessBusiObjectParamListForRpcReqBO osConfQueryProcessBusiObjectParamListForRpcReqBO);
}
