package com.zenronix.osworkflow.approve.service.rutask;

import com.zenronix.osworkflow.approve.service.rutask.bo.EacAllStepInfoReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacApproveReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacApproveRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacBackReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacEnableBackReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacEnableBackRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacHiTaskBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacHiTaskReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacJoinSignApproveReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacJoinSignApproveRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacJoinSignTaskReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacJoinSignTaskRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuBatchTaskListReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuBatchTaskListRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuTaskListPageReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuTaskListPageRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacRuInstReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacStepInfoReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacStepInfoRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacTransferTaskReqBO;
import com.quanovio.plugin.base.bo.RspPage;
import java.util.Map;

/**
 * 审批任务服务: the approval tasks (EAC_RU_TASK, archived to EAC_HI_TASK) on the engine's tasks, and
 * the operation log (EAC_OPER_LOG) of what is done to them.
 */
public interface EacRuTaskService {

    /** 审批: the step completes when its last approval task is approved */
    EacApproveRspBO approve(EacApproveReqBO reqBO);

    /** 审批, answering the messages to publish */
    EacApproveRspBO approveByMq(EacApproveReqBO reqBO);

    /** 加签 when a user is given, otherwise 审批 answering the messages to publish */
    EacJoinSignApproveRspBO joinSignApproveByMq(EacJoinSignApproveReqBO reqBO);

    /** 中止: ends the approval of an instance */
    void suspensionApprove(EacRuInstReqBO reqBO);

    /** 回退 */
    EacApproveRspBO back(EacBackReqBO reqBO);

    /** 可回退步骤 */
    EacEnableBackRspBO enableBackStepList(EacEnableBackReqBO reqBO);

    /** 任务所在步骤 */
    EacStepInfoRspBO queryApproveStepList(EacStepInfoReqBO reqBO);

    /** 流程的全部步骤 */
    EacStepInfoRspBO queryApproveAllStepList(EacAllStepInfoReqBO reqBO);

    /** 待办任务分页查询 */
    EacQueryRuTaskListPageRspBO getListPage(EacQueryRuTaskListPageReqBO reqBO);

    /** 已办任务分页查询 */
    RspPage<EacHiTaskBO> queryEacHiTaskListPage(EacHiTaskReqBO reqBO);

    /** 按流程实例批量查询待办任务 */
    EacQueryRuBatchTaskListRspBO queryApproveBatchTaskList(EacQueryRuBatchTaskListReqBO reqBO);

    /** 加签: another approval task at the same step */
    EacJoinSignTaskRspBO joinSignTask(EacJoinSignTaskReqBO reqBO);

    /** 转办 */
    void transferTask(EacTransferTaskReqBO reqBO);

    /**
     * The variables of an instance: those its steps took to history when they were left, under the
     * running ones
     */
    Map<String, Object> variablesOf(String procInstId);
}
