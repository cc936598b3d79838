/*
 * Exposes history queries over HTTP POST under /osworkflow/test/history, each handler taking its
 * filters as request parameters and passing them in the same order to the injected
 * TestHistoryService, whose String result becomes the response body. The controller keeps no state
 * besides that service reference and does no checking or conversion, so any absent parameter
 * reaches the service as null. Historic process instances and historic step instances can each be
 * queried as a single result, a full list or a page, and variable lookups are keyed either by step
 * instance or by process instance.
 */
package com.zenronix.osworkflow.test.controller;

import com.zenronix.osworkflow.test.service.TestHistoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/osworkflow/test/history")
public class TestHistoryServiceController {
	/**
	 * Field injection sets this only after construction by the Spring container; a controller
	 * built with new outside the container would hold null here and fail on its first request.
	 */
	@Autowired
	private TestHistoryService testHistoryService;

	/**
	 * Every filter is a plain String, including the time bounds and finish type, so no date
	 * parsing happens here and a malformed time value reaches the service unchanged. Arguments are
	 * positional, so reordering parameters in either signature silently swaps filters.
	 */
	@RequestMapping(value="/getHisProcInstSingleResult",method=RequestMethod.POST)
	public String testGetHisProcInstSingleResult(
			String procInstId,String procInstNameLike,
			String businessId,String procDefId,String procDefKey,String procDefNameLike,String createTimeStart,String createTimeEnd,String finishTimeStart,
			String finishTimeEnd,String finishType,String sysCode) {
		return testHistoryService.testGetHisProcInstSingleResult(procInstId,procInstNameLike,businessId,procDefId,procDefKey,procDefNameLike,createTimeStart,createTimeEnd,finishTimeStart,finishTimeEnd,finishType,sysCode);
	}
	
	@RequestMapping(value="/getHisProcInstList",method=RequestMethod.POST)
	public String testGetHisProcInstList(
			String procInstId,String procInstNameLike,
			String businessId,String procDefId,String procDefKey,String procDefNameLike,String createTimeStart,String createTimeEnd,String finishTimeStart,
			String finishTimeEnd,String finishType,String sysCode) {
		return testHistoryService.testGetHisProcInstList(procInstId,procInstNameLike,businessId,procDefId,procDefKey,procDefNameLike,createTimeStart,createTimeEnd,finishTimeStart,finishTimeEnd,finishType,sysCode);
	}
	
	/**
	 * pageSize and pageNo are Integer rather than int, so a request that leaves them out binds
	 * null instead of failing; they are passed as pageSize then pageNo, which must match the
	 * service signature.
	 */
	@RequestMapping(value="/getHisProcInstListPage",method=RequestMethod.POST)
	public String testGetHisProcInstListPage(
			String procInstId,String procInstNameLike,
			String businessId,String procDefId,String procDefKey,String procDefNameLike,String createTimeStart,String createTimeEnd,String finishTimeStart,
			String finishTimeEnd,String finishType,String sysCode,Integer pageSize,Integer pageNo) {
		return testHistoryService.testGetHisProcInstListPage(procInstId,procInstNameLike,businessId,procDefId,procDefKey,procDefNameLike,createTimeStart,createTimeEnd,finishTimeStart,finishTimeEnd,finishType,sysCode,pageSize,pageNo);
	}
	
	/**
	 * Step-instance queries add owner, assignee and a due-time range to the process filters,
	 * seventeen strings in all, forwarded in declaration order.
	 */
	@RequestMapping(value="/getHistoryStepInstanceSingleResult",method=RequestMethod.POST)
	public String testGetHistoryStepInstanceSingleResult(
			String procInstId, String stepInstId, String stepId, String stepNameLike, String procDefId,
			String procDefKey, String procDefNameLike, String owner, String assignee, String createTimeStart,String createTimeEnd,
			String dueTimeStart, String dueTimeEnd, String finishTimeStart,String finishTimeEnd,String finishType,String sysCode) {
		return testHistoryService.testGetHistoryStepInstanceSingleResult(procInstId,stepInstId,stepId,stepNameLike,procDefId,procDefKey,procDefNameLike,owner,assignee,createTimeStart,createTimeEnd,dueTimeStart,dueTimeEnd,finishTimeStart,finishTimeEnd,finishType,sysCode);
	}
	
	@RequestMapping(value="/getHistoryStepInstanceList",method=RequestMethod.POST)
	public String testGetHistoryStepInstanceList(
			String procInstId,String stepInstId, String stepId, String stepNameLike, String procDefId, 
			String procDefKey,String procDefNameLike, String owner, String assignee, String createTimeStart,String createTimeEnd,
			String dueTimeStart, String dueTimeEnd, String finishTimeStart,String finishTimeEnd,String finishType,String sysCode) {
		return testHistoryService.testGetHistoryStepInstanceList(procInstId, stepInstId, stepId, stepNameLike, procDefId, procDefKey, procDefNameLike,owner,assignee,createTimeStart,createTimeEnd,dueTimeStart,dueTimeEnd,finishTimeStart,finishTimeEnd,finishType,sysCode);
	}
	
	/**
	 * Takes the same seventeen filters as the list variant, followed by pageSize and pageNo in
	 * that order.
	 */
	@RequestMapping(value="/getHistoryStepInstanceListPage",method=RequestMethod.POST)
	public String testGetHistoryStepInstanceListPage(
			String procInstId,String stepInstId, String stepId, String stepNameLike, String procDefId, 
			String procDefKey,String procDefNameLike, String owner, String assignee, String createTimeStart,String createTimeEnd,
			String dueTimeStart, String dueTimeEnd, String finishTimeStart,String finishTimeEnd,String finishType,String sysCode,
			Integer pageSize, Integer pageNo) {
		return testHistoryService.testGetHistoryStepInstanceListPage(procInstId, stepInstId, stepId, stepNameLike, procDefId, procDefKey, procDefNameLike,owner,assignee,createTimeStart,createTimeEnd,dueTimeStart,dueTimeEnd,finishTimeStart,finishTimeEnd,finishType,sysCode,pageSize,pageNo);
	}
	
	/**
	 * Variables here are looked up by step instance id, whereas the endpoints from getVariable
	 * onward take a process instance id.
	 */
	@RequestMapping(value="/getVariableLocal",method=RequestMethod.POST)
	public String testGetVariableLocal(String stepInstId, String variableName) {
		return testHistoryService.testGetVariableLocal(stepInstId, variableName);
	}
	
	@RequestMapping(value="/getAllVariableLocal",method=RequestMethod.POST)
	public String testGetAllVariableLocal(String stepInstId) {
		return testHistoryService.testGetAllVariableLocal(stepInstId);
	}
	
	/**
	 * variableNames arrives as one string; any splitting into separate names is left to the
	 * service.
	 */
	@RequestMapping(value="/getVariablesLocal",method=RequestMethod.POST)
	public String testGetVariablesLocal(String stepInstId, String variableNames) {
		return testHistoryService.testGetVariablesLocal(stepInstId, variableNames);
	}
	
	/**
	 * The same path name also exists under the process controller's base path, where the raw value
	 * is returned; here the response is whatever String the history service builds.
	 */
	@RequestMapping(value="/getVariable",method=RequestMethod.POST)
	public String testGetVariable(String procInstId, String variableName) {
		return testHistoryService.testGetVariable(procInstId, variableName);
	}
	
	@RequestMapping(value="/getAllVariable",method=RequestMethod.POST)
	public String testGetAllVariable(String procInstId) {
		return testHistoryService.testGetAllVariable(procInstId);
	}
	
	@RequestMapping(value="/getVariables",method=RequestMethod.POST)
	public String testGetVariables(String procInstId, String variableNames) {
		return testHistoryService.testGetVariables(procInstId, variableNames);
	}
}
