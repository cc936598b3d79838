package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstSingleRespBO;

/**
 * 运行流程查询服务
 */
public interface OsworkflowRuntimeProcInstQueryAbilityService {

    /**
     * 查询一个流程实例<br>
     *     如果查询条件有多个流程实例，则报错，请检查条件是否准确
     * @param reqBO : 请求BO
     * @return 流程实例
     */
    QueryRuntimeProcInstSingleRespBO queryProcInstSingle(QueryRuntimeProcInstReqBO reqBO);


    /**
     * 查询多个流程实例<br>
     *     业务方需要保证所有查询条件封闭，不能有大量数据返回，否则会引发内存异常，耗时过长等
     * @param reqBO : 请求BO
     * @return 流程实例列表
     */
    QueryRuntimeProcInstListRespBO queryProcInstList(QueryRuntimeProcInstReqBO reqBO);

    /**
     * 分页查询多个流程实例
     * @param reqBO : 请求BO
     * @return 流程实例列表
     */
    QueryRuntimeProcInstListPageRespBO queryProcInstListPage(QueryRuntimeProcInstListPageReqBO reqBO);

}
