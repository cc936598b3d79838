package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstSingleRespBO;

/**
 * 历史步骤查询服务
 */
public interface OsworkflowHistoryStepInstQueryAbilityService {

    /**
     * 查询单一的历史步骤<br/>
     *     如果查询到多条历史步骤会报错
     * @param reqBO : 请求
     * @return 历史步骤信息
     */
    QueryHistoryStepInstSingleRespBO queryStepInstSingle(QueryHistoryStepInstReqBO reqBO);

    /**
     * 查询多个历史步骤<br/>
     *     业务方需要保证不会查询到大量数据，需要业务方对返回数据进行处理，多余的流程进行清理
     * @param reqBO : 请求
     * @return 历史步骤列表
     */
    QueryHistoryStepInstListRespBO queryStepInstList(QueryHistoryStepInstReqBO reqBO);

    /**
     * 分页查询多个历史步骤
     * @param reqBO : 请求
     * @return 历史步骤列表
     */
    QueryHistoryStepInstListPageRespBO queryStepInstListPage(QueryHistoryStepInstListPageReqBO reqBO);
}
