/*
 * Answers runtime task lookups by turning one request object into a chain of filters on an engine
 * task query, then converting the engine's results into API response types. The four entry points
 * share the same eighteen filters and differ only in how the query ends: one task, a full list,
 * one page, or a task detail. Each method ends in one of three outcomes: success with data, a
 * query-error code when nothing was found, or a general error code carrying the exception message.
 * The injected task service is the only shared state.
 */
package com.zenronix.osworkflow.ability.impl;

import com.zenronix.osworkflow.ability.OsworkflowRuntimeTaskQueryAbilityService;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskDetailRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeTaskSingleRespBO;
import com.zenronix.osworkflow.ability.bo.RuntimeTaskDetailInfo;
import com.zenronix.osworkflow.ability.bo.RuntimeTaskInfo;
import com.zenronix.osworkflow.ability.bo.RuntimeTaskPageInfo;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.runtime.Task;
import com.zenronix.osworkflow.engine.runtime.TaskDetail;
import com.zenronix.osworkflow.engine.runtime.TaskPageInfo;
import com.zenronix.osworkflow.engine.runtime.TaskQueryBuilder;
import com.zenronix.osworkflow.engine.runtime.TaskService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring service bean behind the query ability interface. It holds no per-request
 * state in fields.
 */
@Service
public class OsworkflowRuntimeTaskQueryAbilityServiceImpl implements OsworkflowRuntimeTaskQueryAbilityService {
	
	/**
	 * Engine task service injected by Spring. It creates every query builder used below and is the
	 * only source of task data here.
	 */
	@Autowired
	private TaskService osWorkflowTaskService;
	
	
	@Override
	public QueryRuntimeTaskSingleRespBO queryTaskSingle(QueryRuntimeTaskReqBO queryRuntimeTaskReqBO) {
		QueryRuntimeTaskSingleRespBO respBO = new QueryRuntimeTaskSingleRespBO();
		try {
			// Each call asks for a new builder instead of keeping one in a field, so filters from
			// one request are not held by the service afterwards.
			TaskQueryBuilder taskQueryBuilder = osWorkflowTaskService.newTaskQueryBuilder();
			// Request fields go to the matching builder filters without checks here, so the
			// builder decides how a null filter is treated. The same eighteen-filter chain is
			// repeated in all four methods, so a new filter must be added to every chain. single()
			// ends the query with one Task or null.
			Task task = taskQueryBuilder.procInstId(queryRuntimeTaskReqBO.getProcInstId()).
					stepInstId(queryRuntimeTaskReqBO.getStepInstId()).
					taskId(queryRuntimeTaskReqBO.getTaskId()).
					stepId(queryRuntimeTaskReqBO.getStepId()).
					stepNameLike(queryRuntimeTaskReqBO.getStepNameLike()).
					owner(queryRuntimeTaskReqBO.getOwner()).
					assignee(queryRuntimeTaskReqBO.getAssignee()).
					delegation(queryRuntimeTaskReqBO.getDelegation()).
					status(queryRuntimeTaskReqBO.getStatus()).
					procDefId(queryRuntimeTaskReqBO.getProcDefId()).
					procDefKey(queryRuntimeTaskReqBO.getProcDefKey()).
					procDefNameLike(queryRuntimeTaskReqBO.getProcDefNameLike()).
					sysCode(queryRuntimeTaskReqBO.getSysCode()).
					candidateUser(queryRuntimeTaskReqBO.getCandidateUser()).
					createTimeStart(queryRuntimeTaskReqBO.getCreateTimeStart()).
					createTimeEnd(queryRuntimeTaskReqBO.getCreateTimeEnd()).
					dueTimeStart(queryRuntimeTaskReqBO.getDueTimeStart()).
					dueTimeEnd(queryRuntimeTaskReqBO.getDueTimeEnd()).single();
			// A null result is not treated as an error. It gets the query-error code and no task
			// info, while the general error code is kept for exceptions.
			if(task != null) {
				// 任务单条查询成功
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询任务单条成功");
				// The engine Task is copied field by field into the API type through a JSON round
				// trip. Only properties whose names match on both sides are carried over.
				RuntimeTaskInfo runtimeTaskInfo = JsonUtil.convert(task, RuntimeTaskInfo.class);
				respBO.setRuntimeTaskInfo(runtimeTaskInfo);
			} else {
				// 未查询到任务
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_TASK_INST_ERROR);
				respBO.setRespDesc("未查询到任务的单个数据");
			}
		} catch (Exception e) {
			// Any exception from the request getters, the builder or the conversion ends up here,
			// including a NullPointerException when the request itself is null. The stack trace
			// goes to standard error, and the message, which may be null, becomes the description.
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
		}
		// Exceptions become a response code rather than being thrown, so callers must check the
		// code.
		return respBO;
	}
	
	@Override
	public QueryRuntimeTaskListRespBO queryTaskList(QueryRuntimeTaskReqBO queryRuntimeTaskReqBO) {
		QueryRuntimeTaskListRespBO respBO = new QueryRuntimeTaskListRespBO();
		try {
			TaskQueryBuilder taskQueryBuilder = osWorkflowTaskService.newTaskQueryBuilder();
			List<Task> taskList = taskQueryBuilder.procInstId(queryRuntimeTaskReqBO.getProcInstId()).
					stepInstId(queryRuntimeTaskReqBO.getStepInstId()).
					taskId(queryRuntimeTaskReqBO.getTaskId()).
					stepId(queryRuntimeTaskReqBO.getStepId()).
					stepNameLike(queryRuntimeTaskReqBO.getStepNameLike()).
					owner(queryRuntimeTaskReqBO.getOwner()).
					assignee(queryRuntimeTaskReqBO.getAssignee()).
					delegation(queryRuntimeTaskReqBO.getDelegation()).
					status(queryRuntimeTaskReqBO.getStatus()).
					procDefId(queryRuntimeTaskReqBO.getProcDefId()).
					procDefKey(queryRuntimeTaskReqBO.getProcDefKey()).
					procDefNameLike(queryRuntimeTaskReqBO.getProcDefNameLike()).
					sysCode(queryRuntimeTaskReqBO.getSysCode()).
					candidateUser(queryRuntimeTaskReqBO.getCandidateUser()).
					createTimeStart(queryRuntimeTaskReqBO.getCreateTimeStart()).
					createTimeEnd(queryRuntimeTaskReqBO.getCreateTimeEnd()).
					dueTimeStart(queryRuntimeTaskReqBO.getDueTimeStart()).
					dueTimeEnd(queryRuntimeTaskReqBO.getDueTimeEnd()).list();
			// An empty list is handled like null: it gets the query-error code and no list is
			// attached. A success code therefore never comes with an empty list.
			if(taskList != null && !taskList.isEmpty()) {
				// 任务列表查询成功
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询任务列表成功");
				List<RuntimeTaskInfo> runtimeTaskInfoList = new ArrayList<>();
				RuntimeTaskInfo runtimeTask = null;
				// Each engine task is converted on its own and appended in the engine's order, so
				// the output list has the same size as the engine list.
				for(Task task : taskList) {
					runtimeTask = new RuntimeTaskInfo();
					runtimeTask = JsonUtil.convert(task, RuntimeTaskInfo.class);
					runtimeTaskInfoList.add(runtimeTask);
				}
				respBO.setRuntimeTaskInfoList(runtimeTaskInfoList);
			} else {
				// 未查询到任务列表
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_TASK_INST_ERROR);
				respBO.setRespDesc("未查询到任务的列表数据");
			}
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
		}
		return respBO;
	}
	
	@Override
	public QueryRuntimeTaskListPageRespBO queryTaskListPage(QueryRuntimeTaskListPageReqBO queryRuntimeTaskListPageReqBO) {
		QueryRuntimeTaskListPageRespBO respBO = new QueryRuntimeTaskListPageRespBO();
		try {
			TaskQueryBuilder taskQueryBuilder = osWorkflowTaskService.newTaskQueryBuilder();
			// pageNo and pageSize are passed through unchanged, with no defaulting or range checks
			// here. A missing or zero page size is left to the engine.
			TaskPageInfo taskPageInfo = taskQueryBuilder.procInstId(queryRuntimeTaskListPageReqBO.getProcInstId()).
					stepInstId(queryRuntimeTaskListPageReqBO.getStepInstId()).
					taskId(queryRuntimeTaskListPageReqBO.getTaskId()).
					stepId(queryRuntimeTaskListPageReqBO.getStepId()).
					stepNameLike(queryRuntimeTaskListPageReqBO.getStepNameLike()).
					owner(queryRuntimeTaskListPageReqBO.getOwner()).
					assignee(queryRuntimeTaskListPageReqBO.getAssignee()).
					delegation(queryRuntimeTaskListPageReqBO.getDelegation()).
					status(queryRuntimeTaskListPageReqBO.getStatus()).
					procDefId(queryRuntimeTaskListPageReqBO.getProcDefId()).
					procDefKey(queryRuntimeTaskListPageReqBO.getProcDefKey()).
					procDefNameLike(queryRuntimeTaskListPageReqBO.getProcDefNameLike()).
					sysCode(queryRuntimeTaskListPageReqBO.getSysCode()).
					candidateUser(queryRuntimeTaskListPageReqBO.getCandidateUser()).
					createTimeStart(queryRuntimeTaskListPageReqBO.getCreateTimeStart()).
					createTimeEnd(queryRuntimeTaskListPageReqBO.getCreateTimeEnd()).
					dueTimeStart(queryRuntimeTaskListPageReqBO.getDueTimeStart()).
					dueTimeEnd(queryRuntimeTaskListPageReqBO.getDueTimeEnd()).
					pageNo(queryRuntimeTaskListPageReqBO.getPageNo()).
					pageSize(queryRuntimeTaskListPageReqBO.getPageSize()).listPage();
			// Success needs a page object whose task list is not empty. If the engine returns no
			// tasks for a page, for example page 3 of 15 records at size 10, the response gets the
			// query-error code and no page metadata.
			if(taskPageInfo != null && taskPageInfo.getTaskList() != null && !taskPageInfo.getTaskList().isEmpty()) {
				// 任务分页查询成功
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询任务分页成功");
				
				RuntimeTaskPageInfo runtimeTaskPageInfo = new RuntimeTaskPageInfo();
				// Page number and size are copied from the engine's result, not from the request,
				// so they reflect what the engine actually used.
				runtimeTaskPageInfo.setPageNo(taskPageInfo.getPageNo());
				runtimeTaskPageInfo.setPageSize(taskPageInfo.getPageSize());
				// The total count is narrowed with intValue() for the response. A null total
				// raises a NullPointerException and ends in the general error code.
				Integer recordsTotal = taskPageInfo.getTotalNum().intValue();
				runtimeTaskPageInfo.setRecordsTotal(recordsTotal);
				// The field named total receives the page count, while recordsTotal holds the
				// record count. For 15 records split into 2 pages, total is 2 and recordsTotal is
				// 15.
				runtimeTaskPageInfo.setTotal(taskPageInfo.getTotalPage());
				List<RuntimeTaskInfo> runtimeTaskInfoList = new ArrayList<>();
				RuntimeTaskInfo runtimeTask = null;
				for(Task task : taskPageInfo.getTaskList()) {
					runtimeTask = new RuntimeTaskInfo();
					runtimeTask = JsonUtil.convert(task, RuntimeTaskInfo.class);
					runtimeTaskInfoList.add(runtimeTask);
				}
				runtimeTaskPageInfo.setRuntimeTaskInfoList(runtimeTaskInfoList);
				respBO.setRuntimeTaskInstPageInfo(runtimeTaskPageInfo);
			} else {
				// 未查询到任务分页数据
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_TASK_INST_ERROR);
				respBO.setRespDesc("未查询到任务的分页数据");
			}
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
		}
		return respBO;
	}
	
	@Override
	public QueryRuntimeTaskDetailRespBO queryTaskDetail(QueryRuntimeTaskReqBO queryRuntimeTaskReqBO) {
		QueryRuntimeTaskDetailRespBO respBO = new QueryRuntimeTaskDetailRespBO();
		try {
			TaskQueryBuilder taskQueryBuilder = osWorkflowTaskService.newTaskQueryBuilder();
			// The same filters again, but taskDetail() returns a TaskDetail rather than a Task,
			// which feeds a separate detail response type.
			TaskDetail taskDetail = taskQueryBuilder.procInstId(queryRuntimeTaskReqBO.getProcInstId()).
					stepInstId(queryRuntimeTaskReqBO.getStepInstId()).
					taskId(queryRuntimeTaskReqBO.getTaskId()).
					stepId(queryRuntimeTaskReqBO.getStepId()).
					stepNameLike(queryRuntimeTaskReqBO.getStepNameLike()).
					owner(queryRuntimeTaskReqBO.getOwner()).
					assignee(queryRuntimeTaskReqBO.getAssignee()).
					delegation(queryRuntimeTaskReqBO.getDelegation()).
					status(queryRuntimeTaskReqBO.getStatus()).
					procDefId(queryRuntimeTaskReqBO.getProcDefId()).
					procDefKey(queryRuntimeTaskReqBO.getProcDefKey()).
					procDefNameLike(queryRuntimeTaskReqBO.getProcDefNameLike()).
					sysCode(queryRuntimeTaskReqBO.getSysCode()).
					candidateUser(queryRuntimeTaskReqBO.getCandidateUser()).
					createTimeStart(queryRuntimeTaskReqBO.getCreateTimeStart()).
					createTimeEnd(queryRuntimeTaskReqBO.getCreateTimeEnd()).
					dueTimeStart(queryRuntimeTaskReqBO.getDueTimeStart()).
					dueTimeEnd(queryRuntimeTaskReqBO.getDueTimeEnd()).taskDetail();
			// As with the single lookup, null maps to the query-error code and no detail info is
			// attached.
			if(taskDetail != null) {
				// 查询任务信息详情单条成功
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询任务信息详情单条成功");
				// The same name-matching JSON conversion used for tasks applies here, this time
				// onto RuntimeTaskDetailInfo.
				RuntimeTaskDetailInfo runtimeTaskDetailInfo = JsonUtil.convert(taskDetail, RuntimeTaskDetailInfo.class);
				respBO.setRuntimeTaskDetailInfo(runtimeTaskDetailInfo);
			} else {
				// 未查询到任务信息详情
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_TASK_INST_ERROR);
				respBO.setRespDesc("未查询到任务信息详情的单个数据");
			}
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
		}
		return respBO;
	}
	
}
