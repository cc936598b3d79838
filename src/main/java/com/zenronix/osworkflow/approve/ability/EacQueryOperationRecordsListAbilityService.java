/*
 * Declares reads and writes of approval operation records. The three query methods share one
 * request type and one response type, while adding a record uses its own log request and response
 * pair.
 */
package com.zenronix.osworkflow.approve.ability;

import com.zenronix.osworkflow.approve.ability.bo.EacOperLogAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacOperLogAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityRspBO;

/**
 * 审批过程查询
 * @ClassName: EacQueryOperationRecordsListAbilityService 
 * 
 */
public interface EacQueryOperationRecordsListAbilityService {

	
	public EacQueryOperationRecordsListAbilityRspBO queryOperationRecordsList(EacQueryOperationRecordsListAbilityReqBO eacQueryOperationRecordsListAbilityReqBO);
	
	public EacOperLogAbilityRspBO addOperationRecord(EacOperLogAbilityReqBO req);
	
	/**
	 * Takes the same request and response types as `queryOperationRecordsList`, so which records
	 * come back depends on which fields of that shared request the implementation reads.
	 */
	public EacQueryOperationRecordsListAbilityRspBO queryOperationRecordsListByPidList(EacQueryOperationRecordsListAbilityReqBO reqBO);

	/**
	 * 全部操作记录, unfiltered and as written
	 */
	public EacQueryOperationRecordsListAbilityRspBO queryAllRecordsList(EacQueryOperationRecordsListAbilityReqBO reqBO);
}
