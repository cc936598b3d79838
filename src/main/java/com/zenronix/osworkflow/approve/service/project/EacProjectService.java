package com.zenronix.osworkflow.approve.service.project;

import com.zenronix.osworkflow.approve.service.project.bo.EacStartProjectReqBO;
import com.zenronix.osworkflow.approve.service.project.bo.EacStartProjectRspBO;

/**
 * 审批方案服务: starts approvals.
 */
public interface EacProjectService {

    /** 启动审批, one instance per business id */
    EacStartProjectRspBO startProject(EacStartProjectReqBO reqBO);

    /** 启动审批, answering the messages to publish */
    EacStartProjectRspBO startProjectByMq(EacStartProjectReqBO reqBO);
}
