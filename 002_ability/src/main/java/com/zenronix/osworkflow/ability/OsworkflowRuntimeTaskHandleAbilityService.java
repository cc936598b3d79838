package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.AddCandidateReqBO;
import com.zenronix.osworkflow.ability.bo.AddCandidateRespBO;
import com.zenronix.osworkflow.ability.bo.ClaimReqBO;
import com.zenronix.osworkflow.ability.bo.ClaimRespBO;
import com.zenronix.osworkflow.ability.bo.DelegateTaskReqBO;
import com.zenronix.osworkflow.ability.bo.DelegateTaskRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteCandidateReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteCandidateRespBO;
import com.zenronix.osworkflow.ability.bo.ResolveDelegateTaskReqBO;
import com.zenronix.osworkflow.ability.bo.ResolveDelegateTaskRespBO;
import com.zenronix.osworkflow.ability.bo.SetAssigneeReqBO;
import com.zenronix.osworkflow.ability.bo.SetAssigneeRespBO;
import com.zenronix.osworkflow.ability.bo.SetTaskDueDateReqBO;
import com.zenronix.osworkflow.ability.bo.SetTaskDueDateRespBO;
import com.zenronix.osworkflow.ability.bo.TransferTaskReqBO;
import com.zenronix.osworkflow.ability.bo.TransferTaskRespBO;
import com.zenronix.osworkflow.ability.bo.UnclaimReqBO;
import com.zenronix.osworkflow.ability.bo.UnclaimRespBO;

/**
 * 运行任务操作服务
 */
public interface OsworkflowRuntimeTaskHandleAbilityService {

    /**
     * 设置任务超期时间
     * @param reqBO : 请求BO
     * @return 任务超期时间
     */
    SetTaskDueDateRespBO setTaskDueDate(SetTaskDueDateReqBO reqBO);


    /**
     * 设置任务的处理人，设置后任务状态由尚未开始，转为处理之中
     * @param reqBO : 请求BO
     * @return 任务主要信息
     */
    SetAssigneeRespBO setAssignee(SetAssigneeReqBO reqBO);


    /**
     * 新增候选处理人或候选处理群
     * @param reqBO : 请求BO
     * @return 操作结果
     */
    AddCandidateRespBO addCandidate(AddCandidateReqBO reqBO);


    /**
     * 删除候选处理人或候选处理群
     * @param reqBO : 请求BO
     * @return 操作结果
     */
    DeleteCandidateRespBO deleteCandidate(DeleteCandidateReqBO reqBO);


    /**
     * 领取任务，就是从候选处理人列表或候选处理群中选择处理人自己设置，任务放由未领取转为已领取，再转为处理之中
     * @param reqBO : 请求BO
     * @return 任务主要信息
     */
    ClaimRespBO claim(ClaimReqBO reqBO);


    /**
     * 回退任务，就是把领取的任务退回候选处理人列表或候选处理群，任务状态从已领取转为尚未开始，再转为未领取
     * @param reqBO : 请求BO
     * @return 任务主要信息
     */
    UnclaimRespBO unclaim(UnclaimReqBO reqBO);


    /**
     * 委派任务
     * @param reqBO : 请求BO
     * @return 任务主要信息
     */
    DelegateTaskRespBO delegateTask(DelegateTaskReqBO reqBO);

    /**
     * 移交委派的任务
     * @param reqBO : 请求BO
     * @return 任务主要信息
     */
    ResolveDelegateTaskRespBO resolveDelegateTask(ResolveDelegateTaskReqBO reqBO);


    /**
     * 转交任务，和委派不同，委派是临时性处理，委派后还需要把任务归还；而转交是转让任务处理权，后续任务即由接收人处理，不再归还
     * @param reqBO : 请求BO
     * @return 任务主要信息
     */
    TransferTaskRespBO transferTask(TransferTaskReqBO reqBO);

}
