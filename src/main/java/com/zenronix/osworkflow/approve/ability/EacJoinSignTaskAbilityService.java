/*
 * Declares the single join-sign (加签) task operation, which maps one request BO to one response BO.
 */
package com.zenronix.osworkflow.approve.ability;

import com.zenronix.osworkflow.approve.ability.bo.EacJoinSignTaskAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacJoinSignTaskAbilityRspBO;

/** 
 * 加签任务
 * @ClassName: EacJoinSignTaskAbilityService 
 * 
 */
public interface EacJoinSignTaskAbilityService {

	public EacJoinSignTaskAbilityRspBO joinSignTask(EacJoinSignTaskAbilityReqBO joinSignTaskAbilityReqBO);
}
