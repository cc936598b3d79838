package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstSingleRespBO;

/**
 * 运行步骤查询服务
 */
public interface OsworkflowRuntimeStepInstQueryAbilityService {

    /**
     * 查询单一的运行步骤（同一流程实例可能存在多个相同的运行步骤，故输入的条件输入要小心）<br/>
     *     如果查询到多条运行步骤会报错
     * @param reqBO : 请求
     * @return 运行步骤信息
     */
    QueryRuntimeStepInstSingleRespBO queryStepInstSingle(QueryRuntimeStepInstReqBO reqBO);

    /**
     * 查询多个运行步骤<br/>
     *     业务方需要保证不会查询到大量数据，需要业务方对返回数据进行处理，多余的流程进行清理
     * @param reqBO : 请求
     * @return 运行步骤列表
     */
    QueryRuntimeStepInstListRespBO queryStepInstList(QueryRuntimeStepInstReqBO reqBO);

    /**
     * 分页查询多个运行步骤<br/>
     * @param reqBO : 请求
     * @return 运行步骤列表
     */
    QueryRuntimeStepInstListPageRespBO queryStepInstListPage(QueryRuntimeStepInstListPageReqBO reqBO);
}
