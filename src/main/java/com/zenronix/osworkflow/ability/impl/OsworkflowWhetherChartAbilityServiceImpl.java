/*
 * Tells callers whether a process definition exists for a given key, system code and organization,
 * and `getStepList` also returns that definition's steps as JSON. Both methods fetch the
 * definition through the injected XML-parse service, passing false as the third argument, and then
 * choose one of three results by status. Active sets findFlag and a success code, suspended gives
 * a success code without setting findFlag, and a missing definition or any other status gives an
 * error code.
 */
package com.zenronix.osworkflow.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.osworkflow.ability.OsworkflowWhetherChartAbilityService;
import com.zenronix.osworkflow.ability.bo.OsWorkFlowReqBO;
import com.zenronix.osworkflow.ability.bo.OsWorkFlowRespBO;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.constants.CommonConstant.Status;
import com.zenronix.osworkflow.engine.repository.ProcDefAndParsingInfo;
import com.zenronix.osworkflow.engine.inside.OsworkflowXmlParseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OsworkflowWhetherChartAbilityServiceImpl implements OsworkflowWhetherChartAbilityService {
	

	@Autowired
	private OsworkflowXmlParseService osworkflowXmlParseService;

	@Override
	public OsWorkFlowRespBO findOsWorkflow(OsWorkFlowReqBO reqBO) {
		OsWorkFlowRespBO respBO = new OsWorkFlowRespBO();
		ProcDefAndParsingInfo parsingInfoByProcDefKey = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefKey(reqBO.getProcDefKey(), reqBO.getSysCode(), false, reqBO.getOrgId());
		// The null check must come first, because `getStatus` is called only once a definition was
		// found. Putting the constant first means `equals` never runs on a null status.
		if(null != parsingInfoByProcDefKey && Status.STATUS_ACTIVE.equals(parsingInfoByProcDefKey.getStatus())) {
			respBO.setFindFlag(true);
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("存在流程图！");
			return respBO;
		}else if(null != parsingInfoByProcDefKey && Status.STATUS_SUSPEND.equals(parsingInfoByProcDefKey.getStatus())) {
			// Suspended still counts as a successful call, but findFlag is left untouched, so
			// callers must tell suspended from active by findFlag or the description, not by the
			// code.
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("流程图已挂起！");
			return respBO;
		}
		// Reached when the lookup returned null or the status is neither active nor suspended.
		respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
		respBO.setRespDesc("不存在流程图！");
		return respBO;
	}

	@Override
	public OsWorkFlowRespBO getStepList(OsWorkFlowReqBO reqBO) {
		OsWorkFlowRespBO respBO = new OsWorkFlowRespBO();
		ProcDefAndParsingInfo parsingInfoByProcDefKey = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefKey(reqBO.getProcDefKey(), reqBO.getSysCode(), false, reqBO.getOrgId());
		if(null != parsingInfoByProcDefKey && Status.STATUS_ACTIVE.equals(parsingInfoByProcDefKey.getStatus())) {
			respBO.setFindFlag(true);
			// Steps are serialized with fastjson only for an active definition; in the suspended
			// and error cases stepList is not set.
			respBO.setStepList(JSON.toJSONString(parsingInfoByProcDefKey.getWorkflow().getSteps()));
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("存在流程图！");
			return respBO;
		}else if(null != parsingInfoByProcDefKey && Status.STATUS_SUSPEND.equals(parsingInfoByProcDefKey.getStatus())) {
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("流程图已挂起！");
			return respBO;
		}
		respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
		respBO.setRespDesc("不存在流程图！");
		return respBO;

	}
}
