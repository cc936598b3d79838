package com.zenronix.osworkflow.approve.service.rutask;

import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuTaskListPageReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuTaskListPageRspBO;

/**
 * 审批任务服务
 */
public interface EacRuTaskService {

    /** 待办任务分页查询 */
    EacQueryRuTaskListPageRspBO getListPage(EacQueryRuTaskListPageReqBO reqBO);
}
