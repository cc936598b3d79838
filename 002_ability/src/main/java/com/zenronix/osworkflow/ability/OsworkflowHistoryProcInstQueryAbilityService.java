package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstSingleRespBO;

/**
 * 历史流程查询服务
 */
public interface OsworkflowHistoryProcInstQueryAbilityService {

    /**
     * 查询单一一个历史流程<br>
     *     如果查询到多条历史流程会报错
     * @param reqBO : 请求
     * @return 历史流程信息
     */
    QueryHistoryProcInstSingleRespBO queryProcInstSingle(QueryHistoryProcInstReqBO reqBO);

    /**
     * 查询多个历史流程<br>
     *     业务方需要保证不会查询到大量数据，需要业务方对返回数据进行处理，多余的流程进行清理
     * @param reqBO : 请求
     * @return 历史流程列表
     */
    QueryHistoryProcInstListRespBO queryProcInstList(QueryHistoryProcInstReqBO reqBO);

    /**
     * 分页查询多个历史流程
     * @param reqBO : 请求
     * @return 历史流程列表
     */
    QueryHistoryProcInstListPageRespBO queryProcInstListPage(QueryHistoryProcInstListPageReqBO reqBO);
}
