/*
 * Backs the test service for process runtime operations by turning string inputs into the typed
 * arguments the injected ProcessService expects and passing each call straight through. JSON text
 * becomes a Map of variables, comma-separated text becomes a List of ids or names, and date
 * strings become Date bounds for queries. Starting a process and querying instances go through
 * fluent builders obtained fresh on each call, while suspend, activate, delete and variable
 * operations are single calls. Void engine calls are answered with the fixed text "success"; any
 * exception they throw is not caught here and reaches the caller.
 */
package com.zenronix.osworkflow.test.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.zenronix.osworkflow.engine.runtime.ProcessInstance;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.StepInstance;
import com.zenronix.osworkflow.engine.utils.OsworkflowCommonUtil;
import com.zenronix.osworkflow.test.service.TestProcessService;
import com.zenronix.osworkflow.test.util.TestUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("testProcessService")
public class TestProcessServiceImpl implements TestProcessService {
	
	/**
	 * Injected by Spring and used by every method here, so an instance created outside the
	 * container has this field null.
	 */
	@Autowired
	private ProcessService osWorkflowProcessService;

	@Override
	public StepInstance testStartWithOutInstance(String procDefId, String procDefKey, String sysCode, String actionId,
			String variables) {
		Map<String, Object> jsonMap =null;
		// Null, empty or whitespace-only text leaves jsonMap null, so the builder receives null
		// rather than an empty map; otherwise fastjson parses the text as a JSON object, e.g.
		// {"days":3} gives a map with key days mapped to 3.
		if(StringUtils.isNotBlank(variables)){
			jsonMap = JSON.parseObject(variables, new TypeReference<Map<String, Object>>() { }, new Feature[0]);
		}
		// A fresh builder is used per call; useInstance(false) and the absence of procInstName and
		// businessId set this start apart from testStartWithInstance, and start() ends the chain
		// and returns the step it produces.
		StepInstance stepInstance = osWorkflowProcessService.newProcessBuilder().useInstance(false)
				.procDefId(procDefId).procDefKey(procDefKey).sysCode(sysCode)
				.actionId(actionId).variables(jsonMap).start();
		return stepInstance;
	}

	@Override
	public StepInstance testStartWithInstance(String procDefId, String procDefKey, String sysCode, String procInstName,
			String businessId, String actionId, String variables) {
		Map<String, Object> jsonMap =null;
		if(StringUtils.isNotBlank(variables)){
			jsonMap = JSON.parseObject(variables, new TypeReference<Map<String, Object>>() { }, new Feature[0]);
		}
		// Same chain as testStartWithOutInstance, but with useInstance(true) plus the instance
		// name and business id.
		return osWorkflowProcessService.newProcessBuilder().useInstance(true)
				.procDefId(procDefId).procDefKey(procDefKey).sysCode(sysCode)
				.actionId(actionId).variables(jsonMap).procInstName(procInstName).businessId(businessId).start();
	}

	@Override
	public ProcessInstance testGetProcessInstanceSingleResult(String procInstId, String procInstNameLike,
			String stepId, String businessId, String procDefId, String procDefKey, String procDefNameLike,
			String status, String createTimeStart, String createTimeEnd, String sysCode) {
		// Both bounds go through TestUtil.getDate.
		Date newCreateTimeStart = TestUtil.getDate(createTimeStart);
		Date newCreateTimeEnd = TestUtil.getDate(createTimeEnd);
		ProcessInstance processInstance = osWorkflowProcessService.newProcessInstanceQuery()
				.procInstId(procInstId).procInstNameLike(procInstNameLike)
				 .stepId(stepId).businessId(businessId).procDefId(procDefId).procDefKey(procDefKey)
				 .procDefNameLike(procDefNameLike)
				 .status(status).createTimeStart(newCreateTimeStart).createTimeEnd(newCreateTimeEnd)
				 .sysCode(sysCode).single();
		return processInstance;
	}

	@Override
	public List<ProcessInstance> testGetProcessInstanceList(String procInstId, String procInstNameLike, String stepId,
			String businessId, String procDefId, String procDefKey, String procDefNameLike, String status,
			String createTimeStart, String createTimeEnd, String sysCode) {
		Date newCreateTimeStart = TestUtil.getDate(createTimeStart);
		Date newCreateTimeEnd = TestUtil.getDate(createTimeEnd);
		List<ProcessInstance> processInstanceList = osWorkflowProcessService.newProcessInstanceQuery()
				.procInstId(procInstId).procInstNameLike(procInstNameLike)
				 .stepId(stepId).businessId(businessId).procDefId(procDefId).procDefKey(procDefKey)
				 .procDefNameLike(procDefNameLike).status(status)
				 .createTimeStart(newCreateTimeStart).createTimeEnd(newCreateTimeEnd)
				 .sysCode(sysCode).list();
		return processInstanceList;
	}

	/**
	 * Parameters arrive as pageSize then pageNo, the reverse of testGetProcessDefinitionQueryPage
	 * in the repository test service; the builder sets each by name, so the order matters only to
	 * callers.
	 */
	@Override
	public List<ProcessInstance> testGetProcessInstanceListPage(String procInstId, String procInstNameLike,
			String stepId, String businessId, String procDefId, String procDefKey, String procDefNameLike,
			String status, String createTimeStart, String createTimeEnd, String sysCode,
			Integer pageSize, Integer pageNo) {
		Date newCreateTimeStart = TestUtil.getDate(createTimeStart);
		Date newCreateTimeEnd = TestUtil.getDate(createTimeEnd);
		List<ProcessInstance> processInstanceList = osWorkflowProcessService.newProcessInstanceQuery()
				.procInstId(procInstId).procInstNameLike(procInstNameLike)
				 .stepId(stepId).businessId(businessId).procDefId(procDefId).procDefKey(procDefKey)
				 .procDefNameLike(procDefNameLike).status(status)
				 .createTimeStart(newCreateTimeStart).createTimeEnd(newCreateTimeEnd)
				 .sysCode(sysCode).pageNo(pageNo).pageSize(pageSize).listPage();
		return processInstanceList;
	}

	@Override
	public String testSuspendProcessInstance(String procInstId) {
		osWorkflowProcessService.suspendProcessInstance(procInstId);
		return "success";
	}

	@Override
	public String testActiveProcessInstance(String procInstId) {
		osWorkflowProcessService.activeProcessInstance(procInstId);
		return "success";
	}

	@Override
	public String testDeleteProcessInstance(String procInstId) {
		osWorkflowProcessService.deleteProcessInstance(procInstId);
		return "success";
	}

	@Override
	public Integer testDeleteProcessInstanceBatch(String procInstIdList) {
		// split drops trailing empty strings but keeps inner ones, so "a,b," gives [a, b] and
		// "a,,b" gives [a, , b]; spaces are not trimmed, and a null argument throws
		// NullPointerException before the engine is reached.
		List<String> list = Arrays.asList(procInstIdList.split(","));
		return osWorkflowProcessService.deleteProcessInstanceBatch(list);
	}

	@Override
	public Map<String, Object> testGetAllVariable(String procInstId) {
		return  osWorkflowProcessService.getAllVariable(procInstId);
	}

	@Override
	public Object testGetVariable(String procInstId, String variableName) {
		return osWorkflowProcessService.getVariable(procInstId,variableName);
	}

	@Override
	public Map<String, Object> testGetVariables(String procInstId,String variableNames) {
		// Same comma splitting as the batch delete, so "x, y" yields the names "x" and " y" with
		// the leading space kept.
		List<String> list = Arrays.asList(variableNames.split(","));
		return osWorkflowProcessService.getVariables(procInstId, list);
	}

	@Override
	public String testSetVariable(String procInstId, String variableName, String variableValue, String variableType) {
		// The value arrives as text and OsworkflowCommonUtil.strToObject converts it according to
		// variableType; whatever object it returns is what gets stored under variableName.
		osWorkflowProcessService.setVariable(procInstId, variableName, OsworkflowCommonUtil.strToObject(variableValue, variableType));
		return "success";
	}

	@Override
	public String testSetVariables(String procInstId, String variables) {
		// Unlike the start methods there is no blank check here, so the text is parsed as given
		// and the whole map goes to the engine in one call.
		Map<String, Object> jsonMap = JSON.parseObject(variables, new TypeReference<Map<String, Object>>() { }, new Feature[0]);
		osWorkflowProcessService.setVariables(procInstId,jsonMap);
		return "success";
	}

	@Override
	public Boolean testHasVariable(String procInstId, String variableName) {
		return osWorkflowProcessService.hasVariable(procInstId,variableName);
	}

	@Override
	public String testDeleteVariable(String procInstId, String variableName) {
		osWorkflowProcessService.deleteVariable(procInstId,variableName);
		return "success";
	}

	@Override
	public Integer testDeleteVariables(String procInstId, String variableNames) {
		List<String> list = Arrays.asList(variableNames.split(","));
		return osWorkflowProcessService.deleteVariables(procInstId,list);
	}

}
