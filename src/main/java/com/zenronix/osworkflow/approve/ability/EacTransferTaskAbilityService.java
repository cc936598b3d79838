/*
 * Declares the transfer-task (转办) operation, which takes one request BO and returns one response
 * BO.
 */
package com.zenronix.osworkflow.approve.ability;

import com.zenronix.osworkflow.approve.ability.bo.EacTransferTaskAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacTransferTaskAbilityRspBO;

/** 
 * 转办任务
 * @ClassName: EacTransferTaskAbilityService 
 * 
 */
public interface EacTransferTaskAbilityService {

	
	public EacTransferTaskAbilityRspBO transferTask(EacTransferTaskAbilityReqBO req);
	
}
