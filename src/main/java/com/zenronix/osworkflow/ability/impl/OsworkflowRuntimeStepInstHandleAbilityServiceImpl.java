/*
 * Forwards two step-instance operations to the engine's StepService: setting a step's due date and
 * checking a start step. Each result is wrapped in a response with a success code and description.
 * Both methods catch any exception, print it and return the error code with the exception message
 * instead of throwing.
 */
package com.zenronix.osworkflow.ability.impl;

import com.zenronix.osworkflow.ability.OsworkflowRuntimeStepInstHandleAbilityService;
import com.zenronix.osworkflow.ability.bo.SetStepDueDateReqBO;
import com.zenronix.osworkflow.ability.bo.SetStepDueDateRespBO;
import com.zenronix.osworkflow.ability.bo.VerifyStartStepReqBO;
import com.zenronix.osworkflow.ability.bo.VerifyStartStepRespBO;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.runtime.StepService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>标题:运行时步骤实例处理服务接口</p>
 */
@Service
public class OsworkflowRuntimeStepInstHandleAbilityServiceImpl implements OsworkflowRuntimeStepInstHandleAbilityService{
	
	@Autowired
	private StepService osWorkflowStepService;

	@Override
	public SetStepDueDateRespBO setStepDueDate(SetStepDueDateReqBO setStepDueDateReqBO){
		SetStepDueDateRespBO respBO = new SetStepDueDateRespBO();
		
		try {
			// The step instance id and due date are passed through without validation; the
			// engine's own failures surface only as the error code and message.
			osWorkflowStepService.setStepDueDate(setStepDueDateReqBO.getStepInstId(), setStepDueDateReqBO.getDueDate());
			//赋值响应结构信息
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("设置步骤到期时间成功");
			return respBO;
		}catch(Exception e){
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public VerifyStartStepRespBO verifyStartStep(VerifyStartStepReqBO verifyStartStepReqBO){
		VerifyStartStepRespBO respBO = new VerifyStartStepRespBO();
		
		try {
			// The Boolean answer is put on the response only on the success path; when the engine
			// throws, verifyStartStep stays unset and only the error code and message are filled.
			Boolean verifyStartStep = osWorkflowStepService.verifyStartStep(verifyStartStepReqBO.getProcInstId(), verifyStartStepReqBO.getStepId());
			//赋值响应结构信息
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("校验开始步骤成功");
			respBO.setVerifyStartStep(verifyStartStep);
			return respBO;
		}catch(Exception e){
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

}
