package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.ActiveProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.ActiveProcInstRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstBatchReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstBatchRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleRespBO;
import com.zenronix.osworkflow.ability.bo.SuspendProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.SuspendProcInstRespBO;

/**
 * 运行流程操作服务
 */
public interface OsworkflowRuntimeProcInstHandleAbilityService {

    /**
     * 暂停流程实例
     * @param reqBO : 请求BO
     * @return 流程实例
     */
    SuspendProcInstRespBO suspendProcInst(SuspendProcInstReqBO reqBO);


    /**
     * 激活流程实例
     * @param reqBO : 请求BO
     * @return 流程实例
     */
    ActiveProcInstRespBO activeProcInst(ActiveProcInstReqBO reqBO);


    /**
     * 删除流程实例（一个）
     * @param reqBO : 请求BO
     * @return 被删除的流程实例
     */
    DeleteProcInstSingleRespBO deleteProcInstSingle(DeleteProcInstSingleReqBO reqBO);


    /**
     * 删除流程实例（多个）
     * @param reqBO : 请求BO
     * @return 被删除的流程实例
     */
    DeleteProcInstBatchRespBO deleteProcInstBatch(DeleteProcInstBatchReqBO reqBO);
}
