/*
 * Exposes runtime process operations over HTTP POST under /osworkflow/test/process: starting a
 * process, querying, suspending, activating and deleting instances, and reading, writing and
 * deleting process variables. Each handler binds its arguments from request parameters by name and
 * forwards them unchanged and in order to the injected TestProcessService, so validation and
 * parsing happen there and missing parameters arrive as null. Unlike the history controller,
 * several handlers return engine objects, maps, counts or booleans, which Spring serializes into
 * the response body through its configured message converters.
 */
package com.zenronix.osworkflow.test.controller;

import com.zenronix.osworkflow.engine.runtime.ProcessInstance;
import com.zenronix.osworkflow.engine.runtime.StepInstance;
import com.zenronix.osworkflow.test.service.TestProcessService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/osworkflow/test/process")
public class TestProcessServiceController {
	@Autowired
	private TestProcessService testProcessService;

	/**
	 * Both start endpoints return the StepInstance the service produces. This one carries no
	 * instance name or business id, while startWithInstance adds procInstName and businessId
	 * between sysCode and actionId. variables is a single string whose format is decided by the
	 * service.
	 */
	@RequestMapping(value="/startWithOutInstance",method=RequestMethod.POST)
	public StepInstance testStartWithOutInstance(String procDefId, String procDefKey, String sysCode,String actionId,String variables) {
		return testProcessService.testStartWithOutInstance(procDefId, procDefKey, sysCode, actionId, variables);
	}
	
	@RequestMapping(value="/startWithInstance",method=RequestMethod.POST)
	public StepInstance testStartWithInstance(String procDefId, String procDefKey, String sysCode,String procInstName,String businessId,String actionId,String variables) {
		return testProcessService.testStartWithInstance(procDefId, procDefKey, sysCode,procInstName,businessId, actionId, variables);
	}
	
	/**
	 * The single-result and list queries take the same eleven filters in the same order. stepId
	 * filters instances by step, and status stays a String here, so any mapping to an engine state
	 * happens downstream.
	 */
	@RequestMapping(value="/getProcessInstanceSingleResult",method=RequestMethod.POST)
	public ProcessInstance testGetProcessInstanceSingleResult(String procInstId,String procInstNameLike,String stepId,String businessId,String procDefId,String procDefKey,String procDefNameLike,String status,String createTimeStart,String createTimeEnd,String sysCode) {
		return testProcessService.testGetProcessInstanceSingleResult(procInstId,procInstNameLike,stepId,businessId,procDefId,procDefKey,procDefNameLike,status,createTimeStart,createTimeEnd,sysCode);
		
	}
	
	@RequestMapping(value="/getProcessInstanceList",method=RequestMethod.POST)
	public List<ProcessInstance> testGetProcessInstanceList(String procInstId,String procInstNameLike,String stepId,String businessId,String procDefId,String procDefKey,String procDefNameLike,String status,String createTimeStart,String createTimeEnd,String sysCode) {
		return testProcessService.testGetProcessInstanceList(procInstId,procInstNameLike,stepId,businessId,procDefId,procDefKey,procDefNameLike,status,createTimeStart,createTimeEnd,sysCode);
	}
	
	/**
	 * Integer page arguments bind null when omitted rather than rejecting the request; they are
	 * forwarded as pageSize then pageNo.
	 */
	@RequestMapping(value="/getProcessInstanceListPage",method=RequestMethod.POST)
	public List<ProcessInstance> testGetProcessInstanceListPage(String procInstId, String procInstNameLike, String stepId, String businessId,
			String procDefId, String procDefKey, String procDefNameLike, String status, String createTimeStart,String createTimeEnd, String sysCode, Integer pageSize, Integer pageNo) {
		return testProcessService.testGetProcessInstanceListPage(procInstId,procInstNameLike,stepId,businessId,procDefId,procDefKey,procDefNameLike,status,createTimeStart,createTimeEnd,sysCode,pageSize,pageNo);
	}
	
	
	/**
	 * Suspend, activate and delete each act on one instance id and return the service's String
	 * result unchanged.
	 */
	@RequestMapping(value="/suspendProcessInstance",method=RequestMethod.POST)
	public String testSuspendProcessInstance(String procInstId) {
		return testProcessService.testSuspendProcessInstance(procInstId);
	}
	
	@RequestMapping(value="/activeProcessInstance",method=RequestMethod.POST)
	public String testActiveProcessInstance(String procInstId) {
		return testProcessService.testActiveProcessInstance(procInstId);
	}
	
	@RequestMapping(value="/deleteProcessInstance",method=RequestMethod.POST)
	public String testDeleteProcessInstance(String procInstId) {
		return testProcessService.testDeleteProcessInstance(procInstId);
	}
	
	/**
	 * procInstIdList is one request parameter holding several ids, and splitting them is up to the
	 * service; the returned Integer is the service's count.
	 */
	@RequestMapping(value="/deleteProcessInstanceBatch",method=RequestMethod.POST)
	public Integer testDeleteProcessInstanceBatch(String procInstIdList) {
		return testProcessService.testDeleteProcessInstanceBatch(procInstIdList);
	}
	
	@RequestMapping(value="/getAllVariable",method=RequestMethod.POST)
	public Map<String, Object> testGetAllVariable(String procInstId) {
		return testProcessService.testGetAllVariable(procInstId);
	}
	
	/**
	 * Returns Object, so the serialized body takes whatever shape the stored value has.
	 */
	@RequestMapping(value="/getVariable",method=RequestMethod.POST)
	public Object testGetVariable(String procInstId, String variableName) {
		return testProcessService.testGetVariable(procInstId,variableName);
	}
	
	@RequestMapping(value="/getVariables",method=RequestMethod.POST)
	public Map<String, Object> testGetVariables(String procInstId, String variableNames) {
		return testProcessService.testGetVariables(procInstId, variableNames);
	}
	
	/**
	 * variableValue and variableType both arrive as strings; converting the value to the named
	 * type is the service's job, not this handler's.
	 */
	@RequestMapping(value="/setVariable",method=RequestMethod.POST)
	public String testSetVariable(String procInstId, String variableName, String variableValue, String variableType) {
		return testProcessService.testSetVariable(procInstId, variableName,variableValue,variableType);
	}
	
	@RequestMapping(value="/setVariables",method=RequestMethod.POST)
	public String testSetVariables(String procInstId, String variables) {
		return testProcessService.testSetVariables(procInstId, variables);
	}
	
	@RequestMapping(value="/hasVariable",method=RequestMethod.POST)
	public Boolean testHasVariable(String procInstId, String variableName) {
		return testProcessService.testHasVariable(procInstId, variableName);
	}
	
	@RequestMapping(value="/deleteVariable",method=RequestMethod.POST)
	public String testDeleteVariable(String procInstId, String variableName) {
		return testProcessService.testDeleteVariable(procInstId, variableName);
	}
	
	/**
	 * As with deleteProcessInstanceBatch, several names share one parameter and the result is an
	 * Integer count from the service.
	 */
	@RequestMapping(value="/deleteVariables",method=RequestMethod.POST)
	public Integer testDeleteVariables(String procInstId, String variableNames) {
		return testProcessService.testDeleteVariables(procInstId, variableNames);
	}
}
