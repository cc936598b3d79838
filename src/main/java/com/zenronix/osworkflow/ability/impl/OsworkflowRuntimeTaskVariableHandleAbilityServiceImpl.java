/*
 * Exposes the engine task service's task-local variable operations as request/response calls:
 * check existence, set one or many, read one, several or all, and delete one or several. Each
 * method copies the request's task id and names or values into one task service call and wraps the
 * outcome in a response code. Unlike the task query service, there is no not-found code here. A
 * call that returns normally reports success, and any exception becomes the general error code
 * with its message.
 */
package com.zenronix.osworkflow.ability.impl;

import com.zenronix.osworkflow.ability.OsworkflowRuntimeTaskVariableHandleAbilityService;
import com.zenronix.osworkflow.ability.bo.DeleteVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesTaskLocalRespBO;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.runtime.TaskService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean whose only field is the injected task service. Nothing is cached between
 * calls.
 */
@Service
public class OsworkflowRuntimeTaskVariableHandleAbilityServiceImpl implements OsworkflowRuntimeTaskVariableHandleAbilityService {
	/**
	 * The same engine task service type the query service uses. Every operation below is a single
	 * call on it.
	 */
	@Autowired
	private TaskService osWorkflowTaskService;
	
	
	@Override
	public ExistVariableTaskLocalRespBO existVariableTaskLocal(ExistVariableTaskLocalReqBO existVariableTaskLocalReqBO) {
		ExistVariableTaskLocalRespBO respBO = new ExistVariableTaskLocalRespBO();
		try {
			// The task id and variable name are passed without checks. Whether an unknown task
			// raises an exception or just yields false is decided by the engine.
			Boolean isExist = osWorkflowTaskService.existVariableTaskLocal(
					existVariableTaskLocalReqBO.getTaskId(), 
					existVariableTaskLocalReqBO.getVariableName());
			// 校验流程参数是否存在（任务局部）成功
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("校验流程参数是否存在（任务局部）成功");
			// The flag is set only after both codes. On an exception the response has the error
			// code and no isExist value.
			respBO.setIsExist(isExist);
		} catch (Exception e) {
			// A null request or any engine failure ends up here. The stack trace goes to standard
			// error, and the exception message, which may be null, becomes the description.
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
		}
		return respBO;
	}
	
	@Override
	public SetVariableTaskLocalRespBO setVariableTaskLocal(SetVariableTaskLocalReqBO setVariableTaskLocalReqBO) {
		SetVariableTaskLocalRespBO respBO = new SetVariableTaskLocalRespBO();
		try {
			// The value is passed as an Object with no conversion, so its type is whatever the
			// caller's request carried.
			osWorkflowTaskService.setVariableTaskLocal(
					setVariableTaskLocalReqBO.getTaskId(), 
					setVariableTaskLocalReqBO.getVariableName(), 
					setVariableTaskLocalReqBO.getVariableValue());
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("设置流程参数（单个，任务局部）成功");
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
		}
		return respBO;
	}
	
	@Override
	public SetVariablesTaskLocalRespBO setVariablesTaskLocal(SetVariablesTaskLocalReqBO setVariablesTaskLocalReqBO) {
		SetVariablesTaskLocalRespBO respBO = new SetVariablesTaskLocalRespBO();
		try {
			// The whole map goes to the engine in one call. Success is reported only if that call
			// returns without an exception.
			osWorkflowTaskService.setVariablesTaskLocal(
					setVariablesTaskLocalReqBO.getTaskId(), 
					setVariablesTaskLocalReqBO.getVariablesMap());
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("设置流程参数（多个，任务局部）成功");
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
		}
		return respBO;
	}
	
	@Override
	public GetVariableTaskLocalRespBO getVariableTaskLocal(GetVariableTaskLocalReqBO getVariableTaskLocalReqBO) {
		GetVariableTaskLocalRespBO respBO = new GetVariableTaskLocalRespBO();
		try {
			// Whatever the engine returns, including null, is passed through with the success
			// code. Use existVariableTaskLocal to learn whether the name exists.
			Object variable = osWorkflowTaskService.getVariableTaskLocal(
					getVariableTaskLocalReqBO.getTaskId(), 
					getVariableTaskLocalReqBO.getVariableName());
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("获取流程参数（指定名称单个，任务局部）成功");
			respBO.setVariable(variable);
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
		}
		return respBO;
	}
	
	@Override
	public GetVariablesTaskLocalRespBO getVariablesTaskLocal(GetVariablesTaskLocalReqBO getVariablesTaskLocalReqBO) {
		GetVariablesTaskLocalRespBO respBO = new GetVariablesTaskLocalRespBO();
		try {
			// The returned map is attached as it is. The engine decides which of the requested
			// names appear in it.
			Map<String, Object> variables = osWorkflowTaskService.getVariablesTaskLocal(
					getVariablesTaskLocalReqBO.getTaskId(), 
					getVariablesTaskLocalReqBO.getVariableNames());
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("获取流程参数（指定名称多个，任务局部）成功");
			respBO.setVariables(variables);
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
		}
		return respBO;
	}
	
	@Override
	public GetAllVariableTaskLocalRespBO getAllVariableTaskLocal(GetAllVariableTaskLocalReqBO getAllVariableTaskLocalReqBO) {
		GetAllVariableTaskLocalRespBO respBO = new GetAllVariableTaskLocalRespBO();
		try {
			// Only the task id is needed. The engine's map of that task's local variables is
			// attached unchanged.
			Map<String, Object> variables = osWorkflowTaskService.getAllVariableTaskLocal(
					getAllVariableTaskLocalReqBO.getTaskId());
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("获取流程参数（全部，任务局部）成功");
			respBO.setVariables(variables);
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
		}
		return respBO;
	}
	
	@Override
	public DeleteVariableTaskLocalRespBO deleteVariableTaskLocal(DeleteVariableTaskLocalReqBO deleteVariableTaskLocalReqBO) {
		DeleteVariableTaskLocalRespBO respBO = new DeleteVariableTaskLocalRespBO();
		try {
			// Success is reported whenever the call returns. This method does not check beforehand
			// that the variable existed.
			osWorkflowTaskService.deleteVariableTaskLocal(
					deleteVariableTaskLocalReqBO.getTaskId(), 
					deleteVariableTaskLocalReqBO.getVariableName());
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("删除流程参数（指定名称单个，任务局部）成功");
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
		}
		return respBO;
	}
	
	@Override
	public DeleteVariablesTaskLocalRespBO deleteVariablesTaskLocal(DeleteVariablesTaskLocalReqBO deleteVariablesTaskLocalReqBO) {
		DeleteVariablesTaskLocalRespBO respBO = new DeleteVariablesTaskLocalRespBO();
		try {
			// Several names are removed in one engine call, with the same success rule as the
			// single delete.
			osWorkflowTaskService.deleteVariablesTaskLocal(
					deleteVariablesTaskLocalReqBO.getTaskId(), 
					deleteVariablesTaskLocalReqBO.getVariableNames());
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("删除流程参数（指定名称多个，任务局部）成功");
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
		}
		return respBO;
	}
	
}
