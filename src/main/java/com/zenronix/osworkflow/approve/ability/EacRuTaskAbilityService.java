/*
 * Declares the operations on running approval tasks: approving directly or through mq, join-sign
 * approval through mq, and suspending one or many instances. It also covers going back to a step
 * or to an already-passed step, recalling, and querying step history. Several operations pair a
 * check with an action: `enableBackStepList` lists the steps that back may target, and
 * `queryApproveForRecall` and `queryApproveForCancel` report whether recall or cancel is allowed.
 * The interface itself does not force callers to run a check before its action. `approve`, `back`
 * and `backHistory` all return the same approve response type, and `recall`, `recallForBack` and
 * `recallByMq` all share the recall request and response types.
 */
package com.zenronix.osworkflow.approve.ability;

import com.zenronix.osworkflow.approve.ability.bo.EacBackHistoryAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacAllStepInfoAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveForCancelAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveForCancelAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveForRecallAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveForRecallAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacBackAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacEnableBackAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacEnableBackAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacJoinSignApproveAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacJoinSignApproveAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRecallAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRecallAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRuInstAbilityListReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRuInstAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRuInstAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStepInfoAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStepInfoAbilityRspBO;

/** 
 * 任务审批 回退
 * @ClassName: EacRuTaskAbilityService 
 * 
 */
public interface EacRuTaskAbilityService {

	
	/**
	 * Synchronous approval. `approveByMq` takes the same request and response types, but per its
	 * own comment it puts the whole operation on mq for later consumption, so its response cannot
	 * carry the finished result of that consumption.
	 */
	public EacApproveAbilityRspBO approve(EacApproveAbilityReqBO req);
	
	/**
	 * 审批方法，将整个审批操作放入 mq 中，等待消费
	 * @MethodName: approveByMq 
	 */
	public EacApproveAbilityRspBO approveByMq(EacApproveAbilityReqBO req);
	
	/**
	 * 加签审批，将整个审批操作放入 mq 中，等待消费
	 * @MethodName: joinSignApproveByMq 
	 */
	public EacJoinSignApproveAbilityRspBO joinSignApproveByMq(EacJoinSignApproveAbilityReqBO req);
	
	/**
	 * 中止审批
	 * @MethodName: suspensionApprove 
	 */
	public EacRuInstAbilityRspBO suspensionApprove(EacRuInstAbilityReqBO req);
	
	/**
	 * 批量中止审批
	 * @MethodName: suspensionApproveList 
	 */
	public EacRuInstAbilityRspBO suspensionApproveList(EacRuInstAbilityListReqBO req);
	
	/**
	 * 回退
	 * @MethodName: back 
	 */
	public EacApproveAbilityRspBO back(EacBackAbilityReqBO req);
	
	/**
	 * 获取综合回退可以退到的节点列表
	 * @MethodName: enableBackStepList 
	 */
	public EacEnableBackAbilityRspBO enableBackStepList(EacEnableBackAbilityReqBO req);
	
	
	/**
	 * 历史流程审批信息
	 * @MethodName: queryApproveStepList
	 * @param reqBO
	 */
	public EacStepInfoAbilityRspBO queryApproveStepList(EacStepInfoAbilityReqBO reqBO);
	
	/**
	 * 全部流程审批信息
	 * @MethodName: queryApproveAllStepList
	 * @param reqBO
	 */
	public EacStepInfoAbilityRspBO queryApproveAllStepList(EacAllStepInfoAbilityReqBO reqBO);
	
	/**
	 * (是否可撤回)
	 * @MethodName: queryApproveForRecall
	 * @param reqBO
	 */
	public EacApproveForRecallAbilityRspBO queryApproveForRecall(EacApproveForRecallAbilityReqBO reqBO);
	
	/**
	 * 撤回
	 * @MethodName: recall
	 * @param reqBO
	 */
	public EacRecallAbilityRspBO recall(EacRecallAbilityReqBO reqBO);
	
	/**
	 * 撤回到回退节点
	 * @MethodName: recallForBack
	 * @param reqBO
	 */
	public EacRecallAbilityRspBO recallForBack(EacRecallAbilityReqBO reqBO);
	
	/**
	 * (是否可取消)
	 * @MethodName: queryApproveForCancel
	 * @param reqBO
	 */
	public EacApproveForCancelAbilityRspBO queryApproveForCancel(EacApproveForCancelAbilityReqBO reqBO);

	/**
	 * 回退到已经过的步骤
	 */
	public EacApproveAbilityRspBO backHistory(EacBackHistoryAbilityReqBO reqBO);

	/**
	 * 撤回, publishing the tasks it gives back on the message exchange
	 */
	public EacRecallAbilityRspBO recallByMq(EacRecallAbilityReqBO reqBO);
}
