package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskSingleRespBO;

/**
 * 历史任务查询服务
 */
public interface OsworkflowHistoryTaskQueryAbilityService {

    /**
     * 查询单一的历史任务<br>
     *     如果查询到多条历史任务会报错
     * @param reqBO : 请求
     * @return 历史任务信息
     */
    QueryHistoryTaskSingleRespBO queryTaskSingle(QueryHistoryTaskReqBO reqBO);

    /**
     * 查询多个历史任务<br>
     *     业务方需要保证不会查询到大量数据，需要业务方对返回数据进行处理，多余的流程进行清理
     * @param reqBO : 请求
     * @return 历史任务列表
     */
    QueryHistoryTaskListRespBO queryTaskList(QueryHistoryTaskReqBO reqBO);

    /**
     * 分页查询多个历史任务
     * @param reqBO : 请求
     * @return 历史任务列表
     */
    QueryHistoryTaskListPageRespBO queryTaskListPage(QueryHistoryTaskListPageReqBO reqBO);
}
