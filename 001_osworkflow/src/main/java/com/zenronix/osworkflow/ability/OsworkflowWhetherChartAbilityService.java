/*
 * Declares two lookups, one listing processes and one listing steps, and both take OsWorkFlowReqBO
 * and return OsWorkFlowRespBO.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.OsWorkFlowReqBO;
import com.zenronix.osworkflow.ability.bo.OsWorkFlowRespBO;

public interface OsworkflowWhetherChartAbilityService {
    /**
     * 根据组织和流程的定义信息查询流程列表
     * @param osWorkFlowReqBO
     * @return
     */
    OsWorkFlowRespBO findOsWorkflow(OsWorkFlowReqBO osWorkFlowReqBO);
    /**
     * 查询环节列表
     * @param osWorkFlowReqBO
     * @return
     */
    OsWorkFlowRespBO getStepList(OsWorkFlowReqBO osWorkFlowReqBO);
}
