/*
 * Declares the history test calls in three groups: finished process instances, history step
 * instances, and variable reads. Each query comes in single-result, list and page forms with the
 * same filters, and every parameter except the page numbers is text, including the times and the
 * name lists. Every call returns a String.
 */
package com.zenronix.osworkflow.test.service;



/**
 * 测试服务接口: the calls of the /osworkflow/test REST API, one per engine operation.
 */
public interface TestHistoryService {

	/**
	 * Time ranges are given as start and end text pairs for creation and finish, beside a
	 * finishType filter; the list and page forms repeat these filters.
	 */
	String testGetHisProcInstSingleResult(String procInstId, String procInstNameLike, String businessId, String procDefId, String procDefKey, String procDefNameLike, String createTimeStart, String createTimeEnd, String finishTimeStart, String finishTimeEnd, String finishType, String sysCode);

	String testGetHisProcInstList(String procInstId, String procInstNameLike, String businessId, String procDefId, String procDefKey, String procDefNameLike, String createTimeStart, String createTimeEnd, String finishTimeStart, String finishTimeEnd, String finishType, String sysCode);

	/**
	 * The page form adds pageSize then pageNo, the order used by the process and model page calls
	 * but not by testGetProcessDefinitionQueryPage.
	 */
	String testGetHisProcInstListPage(String procInstId, String procInstNameLike, String businessId, String procDefId, String procDefKey, String procDefNameLike, String createTimeStart, String createTimeEnd, String finishTimeStart, String finishTimeEnd, String finishType, String sysCode, Integer pageSize, Integer pageNo);

	/**
	 * The step-instance filters add the step, owner, assignee and a due-time range to those of the
	 * process-instance queries.
	 */
	String testGetHistoryStepInstanceSingleResult(String procInstId, String stepInstId, String stepId, String stepNameLike, String procDefId, String procDefKey, String procDefNameLike, String owner, String assignee, String createTimeStart, String createTimeEnd, String dueTimeStart, String dueTimeEnd, String finishTimeStart, String finishTimeEnd, String finishType, String sysCode);

	String testGetHistoryStepInstanceList(String procInstId, String stepInstId, String stepId, String stepNameLike, String procDefId, String procDefKey, String procDefNameLike, String owner, String assignee, String createTimeStart, String createTimeEnd, String dueTimeStart, String dueTimeEnd, String finishTimeStart, String finishTimeEnd, String finishType, String sysCode);

	String testGetHistoryStepInstanceListPage(String procInstId, String stepInstId, String stepId, String stepNameLike, String procDefId, String procDefKey, String procDefNameLike, String owner, String assignee, String createTimeStart, String createTimeEnd, String dueTimeStart, String dueTimeEnd, String finishTimeStart, String finishTimeEnd, String finishType, String sysCode, Integer pageSize, Integer pageNo);

	/**
	 * The Local reads are keyed by step instance id; the reads further down are keyed by process
	 * instance id.
	 */
	String testGetVariableLocal(String stepInstId, String variableName);

	String testGetAllVariableLocal(String stepInstId);

	/**
	 * The wanted names arrive as one string, not as a list.
	 */
	String testGetVariablesLocal(String stepInstId, String variableNames);

	String testGetVariable(String procInstId, String variableName);

	String testGetAllVariable(String procInstId);

	String testGetVariables(String procInstId, String variableNames);
}
