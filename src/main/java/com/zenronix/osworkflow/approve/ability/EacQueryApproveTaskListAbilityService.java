package com.zenronix.osworkflow.approve.ability;

import com.zenronix.osworkflow.approve.ability.bo.EacQueryBusinessIdAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryBusinessIdAbilityRepBO;
import com.zenronix.osworkflow.approve.ability.bo.EacHiTaskAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveBatchTaskListAbilityRepBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListBatchAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveHiTaskListAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListAbilityRspBO;

/**
 * 流程审批信息查询(待审批)
 * @ClassName: EacQueryApproveTaskListAbilityService 
 * 
 */
public interface EacQueryApproveTaskListAbilityService{	
	
	 //查询审批单信息(待审批)
	public EacQueryApproveTaskListAbilityRspBO queryApproveTaskList(EacQueryApproveTaskListAbilityReqBO reqBO);
	
	 //查询审批单历史信息(已审批)
	public EacQueryApproveHiTaskListAbilityRspBO queryEacHiTaskListPage(EacHiTaskAbilityReqBO req);
	
	//批量查询可办理的申请单信息
	public EacQueryApproveTaskListBatchAbilityRspBO queryApproveBatchTaskList(EacQueryApproveBatchTaskListAbilityRepBO reqBO);

	/**
	 * 任务的业务id, 步骤及流程实例
	 */
	public EacQueryBusinessIdAbilityRspBO queryBusinessId(EacQueryBusinessIdAbilityRepBO reqBO);
}
