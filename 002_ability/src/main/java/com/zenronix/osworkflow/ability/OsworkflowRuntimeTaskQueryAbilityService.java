package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskDetailRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskSingleRespBO;

/**
 * 运行任务查询服务
 */
public interface OsworkflowRuntimeTaskQueryAbilityService {

    /**
     * 查询单一运行任务<br/>
     *     如果查询到多条运行任务会报错
     * @param reqBO : 请求
     * @return 运行任务信息
     */
    QueryRuntimeTaskSingleRespBO queryTaskSingle(QueryRuntimeTaskReqBO reqBO);

    /**
     * 查询多个运行任务<br>
     *     业务方需要保证不会查询到大量数据，需要业务方对返回数据进行处理，多余的流程进行清理
     * @param reqBO : 请求
     * @return 运行任务列表
     */
    QueryRuntimeTaskListRespBO queryTaskList(QueryRuntimeTaskReqBO reqBO);

    /**
     * 分页查询多个运行任务
     * @param reqBO : 请求
     * @return 运行任务列表
     */
    QueryRuntimeTaskListPageRespBO queryTaskListPage(QueryRuntimeTaskListPageReqBO reqBO);

    /**
     * 查询运行任务<br>
     *     包括任务主要信息和步骤关联的方案、环节
     *
     * @param reqBO : 请求
     * @return 运行任务信息
     */
    QueryRuntimeTaskDetailRespBO queryTaskDetail(QueryRuntimeTaskReqBO reqBO);
}
