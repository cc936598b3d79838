/*
 * Declares queries over running process instances, plus two log queries: one for third-party call
 * logs and one for MQ logs. Instance queries come in single, list and paged forms, and the paged
 * form uses its own request and response BOs. Each log query comes in a list form with a dedicated
 * response BO and a paged form that returns RspPage of an item BO.
 */
package com.zenronix.osworkflow.ability;

import com.quanovio.plugin.base.bo.RspPage;
import com.zenronix.osworkflow.ability.bo.OsMqLogBO;
import com.zenronix.osworkflow.ability.bo.OsMqLogReqBO;
import com.zenronix.osworkflow.ability.bo.OsMqLogRsqBO;
import com.zenronix.osworkflow.ability.bo.OsThirdPartyLogBO;
import com.zenronix.osworkflow.ability.bo.OsThirdPartyLogReqBO;
import com.zenronix.osworkflow.ability.bo.OsThirdPartyLogRsqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstSingleRespBO;

/**
 * queryProcInstSingle and queryProcInstList share QueryRuntimeProcInstReqBO, so one filter object
 * serves both a single lookup and a list lookup. The paged instance query needs
 * QueryRuntimeProcInstListPageReqBO instead. Each log query uses one request type for both its
 * list and paged forms, so changing OsThirdPartyLogReqBO or OsMqLogReqBO changes both forms at
 * once.
 */
public interface OsworkflowRuntimeProcInstQueryAbilityService {
    /**
     * 查询单个流程实例的接口
     *
     * @param queryRuntimeProcInstReqBO
     * @return
     */
    QueryRuntimeProcInstSingleRespBO queryProcInstSingle(QueryRuntimeProcInstReqBO queryRuntimeProcInstReqBO);

    /**
     * 查询满足条件的流程实例列表
     *
     * @param queryRuntimeProcInstReqBO
     * @return
     */
    QueryRuntimeProcInstListRespBO queryProcInstList(QueryRuntimeProcInstReqBO queryRuntimeProcInstReqBO);

    /**
     * 分页查询流程实例列表
     *
     * @param queryRuntimeProcInstListPageReqBO
     * @return
     */
    QueryRuntimeProcInstListPageRespBO queryProcInstListPage(QueryRuntimeProcInstListPageReqBO queryRuntimeProcInstListPageReqBO);


    /**
     * 根据查询条件查询所有的三方调用的日志信息
     *
     * @param osThirdPartyLogReqBO
     * @return
     */
    OsThirdPartyLogRsqBO getAllThirdPartyLogPOList(OsThirdPartyLogReqBO osThirdPartyLogReqBO);


    /**
     * 根据查询条件分页查询三方调用的日志信息
     *
     * @param osThirdPartyLogReqBO
     * @return
     */
    RspPage<OsThirdPartyLogBO> getAllThirdPartyLogPOListPage(OsThirdPartyLogReqBO osThirdPartyLogReqBO);



    /**
     * 通过查询条件查询符合的流程MQ异步ID
     *
     * @param osMqLogReqBO
     * @return
     */
    OsMqLogRsqBO getAllMqLogList(OsMqLogReqBO osMqLogReqBO);

    /**
     * 通过查询条件分页查询符合的流程MQ异步ID
     *
     * @param osMqLogReqBO
     * @return
     */
    RspPage<OsMqLogBO> getAllMqLogListPage(OsMqLogReqBO osMqLogReqBO);


}
