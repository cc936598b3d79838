/*
 * Forwards a task transfer to EacRuTaskService after mapping the request by a JSON round trip onto
 * the service request type. It reports success or, on any exception, the exception message through
 * the response code and description.
 */
package com.zenronix.osworkflow.approve.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.osworkflow.approve.ability.EacTransferTaskAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacTransferTaskAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacTransferTaskAbilityRspBO;
import com.zenronix.osworkflow.approve.service.rutask.EacRuTaskService;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacTransferTaskReqBO;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 流程节点服务
 */

@Service
public class EacTransferTaskAbilityServiceImpl implements EacTransferTaskAbilityService {

	private static final Logger log = LoggerFactory.getLogger(EacTransferTaskAbilityServiceImpl.class);

	@Autowired
	private EacRuTaskService eacRuTaskService;

	@Override
	public EacTransferTaskAbilityRspBO transferTask(EacTransferTaskAbilityReqBO reqBO) {

		EacTransferTaskAbilityRspBO rspBO = new EacTransferTaskAbilityRspBO();
		try{
			// Fields are copied by matching JSON names; request fields with no match on the target
			// type are dropped.
			EacTransferTaskReqBO eacTransferTaskReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacTransferTaskReqBO.class);
			eacRuTaskService.transferTask(eacTransferTaskReqBO);

			rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			rspBO.setRespDesc("转签成功");
		}catch(Exception e){
			// The exception is not rethrown, so callers must check the response code to detect a
			// failed transfer.
			e.printStackTrace();
			log.error(e.getMessage());
			rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			rspBO.setRespDesc(e.getMessage());
		}
		return rspBO;
	}
}
