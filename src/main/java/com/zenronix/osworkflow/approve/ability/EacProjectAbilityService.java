package com.zenronix.osworkflow.approve.ability;

import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;

/**
 * 流程启动接口
 * @ClassName: EacProjectAbilityService 
 * 
 */
public interface EacProjectAbilityService {

	/**
	 * 流程启动方法
	 * @MethodName: startProject
	 */
	public EacStartProjectAbilityRspBO startProject(EacStartProjectAbilityReqBO eacProReq);
	
	/**
	 * 将启动流程放入 mq 中
	 * @MethodName: startProjectByMq 
	 */
	public EacStartProjectAbilityRspBO startProjectByMq(EacStartProjectAbilityReqBO eacProReq);

	/**
	 * 审批方案启动(无实例): the first step, nothing stored
	 */
	public EacStartProjectAbilityRspBO startProjectWithoutInstance(EacStartProjectAbilityReqBO eacProReq);
}
