/*
 * Declares the process test calls: starting a process with or without an instance, instance
 * queries in single, list and page forms, suspend, activate and delete, and process-variable reads
 * and writes. Inputs are mostly text, including variable maps, times and id lists, while the
 * queries and reads return engine objects rather than text.
 */
package com.zenronix.osworkflow.test.service;

import com.zenronix.osworkflow.engine.runtime.ProcessInstance;
import com.zenronix.osworkflow.engine.runtime.StepInstance;
import java.util.List;
import java.util.Map;

/**
 * 测试服务接口: the calls of the /osworkflow/test REST API, one per engine operation.
 */
public interface TestProcessService {

	/**
	 * Takes the same inputs as testStartWithInstance except the instance name and business id.
	 */
	StepInstance testStartWithOutInstance(String procDefId, String procDefKey, String sysCode, String actionId, String variables);

	StepInstance testStartWithInstance(String procDefId, String procDefKey, String sysCode, String procInstName, String businessId, String actionId, String variables);

	/**
	 * Besides the filters of the history queries, instance queries can filter by current step id
	 * and status.
	 */
	ProcessInstance testGetProcessInstanceSingleResult(String procInstId, String procInstNameLike, String stepId, String businessId, String procDefId, String procDefKey, String procDefNameLike, String status, String createTimeStart, String createTimeEnd, String sysCode);

	List<ProcessInstance> testGetProcessInstanceList(String procInstId, String procInstNameLike, String stepId, String businessId, String procDefId, String procDefKey, String procDefNameLike, String status, String createTimeStart, String createTimeEnd, String sysCode);

	/**
	 * Paging parameters come pageSize first, then pageNo.
	 */
	List<ProcessInstance> testGetProcessInstanceListPage(String procInstId, String procInstNameLike, String stepId, String businessId, String procDefId, String procDefKey, String procDefNameLike, String status, String createTimeStart, String createTimeEnd, String sysCode, Integer pageSize, Integer pageNo);

	String testSuspendProcessInstance(String procInstId);

	String testActiveProcessInstance(String procInstId);

	String testDeleteProcessInstance(String procInstId);

	/**
	 * The ids arrive as one string, and an Integer is returned.
	 */
	Integer testDeleteProcessInstanceBatch(String procInstIdList);

	Map<String, Object> testGetAllVariable(String procInstId);

	Object testGetVariable(String procInstId, String variableName);

	Map<String, Object> testGetVariables(String procInstId,String variableNames);

	/**
	 * Both the value and its type name are passed as text.
	 */
	String testSetVariable(String procInstId, String variableName, String variableValue, String variableType);

	/**
	 * All the variables arrive as one string, not as a map.
	 */
	String testSetVariables(String procInstId, String variables);

	Boolean testHasVariable(String procInstId, String variableName);

	String testDeleteVariable(String procInstId, String variableName);

	Integer testDeleteVariables(String procInstId, String variableNames);
}
