/*
 * Serves history task lookups by copying twenty filter values from a request object onto a
 * HistoryTaskQueryBuilder from the injected HistoryService, then converting the engine's
 * HistoryTask results into HistoryTaskInfo objects. The three methods share one flow: set the
 * criteria, run single(), list() or listPage(), then fill a response object. That object gets a
 * success code, a task-specific not-found code, or the generic error code when an exception is
 * caught. The paged variant also passes pageNo and pageSize, and copies the engine's page number,
 * page size, record count and page count into the API page object.
 */
package com.zenronix.osworkflow.ability.impl;

import com.zenronix.osworkflow.ability.OsworkflowHistoryTaskQueryAbilityService;
import com.zenronix.osworkflow.ability.bo.HistoryTaskInfo;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryTaskSingleRespBO;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.history.HistoryService;
import com.zenronix.osworkflow.engine.history.HistoryTask;
import com.zenronix.osworkflow.engine.history.HistoryTaskPageInfo;
import com.zenronix.osworkflow.engine.history.HistoryTaskQueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OsworkflowHistoryTaskQueryAbilityServiceImpl implements OsworkflowHistoryTaskQueryAbilityService {

	/**
	 * Injected by Spring. It is the only field, and the methods only read it.
	 */
	@Autowired
	private HistoryService historyService;
	
	/**
	 * Returns at most one history task that matches the request. A null request throws at the
	 * first getter inside the try and ends in the RESP_CODE_ERROR branch.
	 */
	@Override
	public QueryHistoryTaskSingleRespBO queryTaskSingle(QueryHistoryTaskReqBO queryHistoryTaskReqBO) {
		QueryHistoryTaskSingleRespBO respBO = new QueryHistoryTaskSingleRespBO();
		
		try {
			HistoryTaskQueryBuilder historyTaskQueryBuilder = historyService.newHistoryTaskQueryBuilder();
			
			// This chain is repeated in queryTaskList and queryTaskListPage. A criterion added to
			// only one of them makes the single, list and page queries disagree about what
			// matches.
			HistoryTask hiTask = historyTaskQueryBuilder
					.procInstId(queryHistoryTaskReqBO.getProcInstId())
					.stepInstId(queryHistoryTaskReqBO.getStepInstId())
					.taskId(queryHistoryTaskReqBO.getTaskId())
					.stepId(queryHistoryTaskReqBO.getStepId())
					.stepNameLike(queryHistoryTaskReqBO.getStepNameLike())
					.stepType(queryHistoryTaskReqBO.getStepType())
					.owner(queryHistoryTaskReqBO.getOwner())
					.assignee(queryHistoryTaskReqBO.getAssignee())
					.delegation(queryHistoryTaskReqBO.getDelegation())
					.procDefId(queryHistoryTaskReqBO.getProcDefId())
					.procDefKey(queryHistoryTaskReqBO.getProcDefKey())
					.procDefNameLike(queryHistoryTaskReqBO.getProcDefNameLike())
					.sysCode(queryHistoryTaskReqBO.getSysCode())
					.createTimeStart(queryHistoryTaskReqBO.getCreateTimeStart())
					.createTimeEnd(queryHistoryTaskReqBO.getCreateTimeEnd())
					.dueTimeStart(queryHistoryTaskReqBO.getDueTimeStart())
					.dueTimeEnd(queryHistoryTaskReqBO.getDueTimeEnd())
					.finishTimeStart(queryHistoryTaskReqBO.getFinishTimeStart())
					.finishTimeEnd(queryHistoryTaskReqBO.getFinishTimeEnd())
					.finishType(queryHistoryTaskReqBO.getFinishType())
					.single();
			
			// A null result is a no-match, not a failure. It gets the history-task query error
			// code, and historyTaskInfo stays unset.
			if(hiTask != null){
				// Set before conversion on purpose of order only. If JsonUtil.convert throws, the
				// catch block replaces this code with RESP_CODE_ERROR, and no task is attached.
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询历史任务单条成功");
				
				// JsonUtil.convert maps the engine HistoryTask onto HistoryTaskInfo by matching field
				// names.
				HistoryTaskInfo historyTaskInfo = JsonUtil.convert(hiTask, HistoryTaskInfo.class);
				
				respBO.setHistoryTaskInfo(historyTaskInfo);
			}else{
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_HIS_TASK_ERROR);
				respBO.setRespDesc("未查询到历史任务的单个数据");
			}
			
			return respBO;
		} catch (Exception e) {
			// Goes to standard error only. respDesc takes the exception message, which may be
			// null.
			e.printStackTrace();
			
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			
			return respBO;
		}
	}

	/**
	 * Same twenty criteria as queryTaskSingle, but returns every match. Each item is converted and
	 * kept in the engine's order.
	 */
	@Override
	public QueryHistoryTaskListRespBO queryTaskList(QueryHistoryTaskReqBO queryHistoryTaskReqBO) {
		QueryHistoryTaskListRespBO respBO = new QueryHistoryTaskListRespBO();
		
		try {
			HistoryTaskQueryBuilder historyTaskQueryBuilder = historyService.newHistoryTaskQueryBuilder();
			
			List<HistoryTask> historyTaskList = historyTaskQueryBuilder
					.procInstId(queryHistoryTaskReqBO.getProcInstId())
					.stepInstId(queryHistoryTaskReqBO.getStepInstId())
					.taskId(queryHistoryTaskReqBO.getTaskId())
					.stepId(queryHistoryTaskReqBO.getStepId())
					.stepNameLike(queryHistoryTaskReqBO.getStepNameLike())
					.stepType(queryHistoryTaskReqBO.getStepType())
					.owner(queryHistoryTaskReqBO.getOwner())
					.assignee(queryHistoryTaskReqBO.getAssignee())
					.delegation(queryHistoryTaskReqBO.getDelegation())
					.procDefId(queryHistoryTaskReqBO.getProcDefId())
					.procDefKey(queryHistoryTaskReqBO.getProcDefKey())
					.procDefNameLike(queryHistoryTaskReqBO.getProcDefNameLike())
					.sysCode(queryHistoryTaskReqBO.getSysCode())
					.createTimeStart(queryHistoryTaskReqBO.getCreateTimeStart())
					.createTimeEnd(queryHistoryTaskReqBO.getCreateTimeEnd())
					.dueTimeStart(queryHistoryTaskReqBO.getDueTimeStart())
					.dueTimeEnd(queryHistoryTaskReqBO.getDueTimeEnd())
					.finishTimeStart(queryHistoryTaskReqBO.getFinishTimeStart())
					.finishTimeEnd(queryHistoryTaskReqBO.getFinishTimeEnd())
					.finishType(queryHistoryTaskReqBO.getFinishType())
					.list();
			
			// Null and empty results both take the not-found branch. A success response therefore
			// always carries at least one HistoryTaskInfo.
			if(historyTaskList != null && !historyTaskList.isEmpty()){
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询历史任务列表成功");
				
				List<HistoryTaskInfo> historyTaskInfoList = new ArrayList<HistoryTaskInfo>();
				
				for(HistoryTask historyTask : historyTaskList){
					HistoryTaskInfo historyTaskInfo = JsonUtil.convert(historyTask, HistoryTaskInfo.class);
					
					historyTaskInfoList.add(historyTaskInfo);
				}
				
				// The list is attached only after the loop finishes. If any conversion throws, the
				// response carries the generic error code and no list.
				respBO.setHistoryTaskInfoList(historyTaskInfoList);
			}else{
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_HIS_TASK_ERROR);
				respBO.setRespDesc("未查询到历史任务的列表数据");
			}
			
			return respBO;
		} catch (Exception e) {
			e.printStackTrace();
			
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			
			return respBO;
		}
	}

	/**
	 * Paged form of queryTaskList. Adds pageNo and pageSize to the twenty criteria and reports the
	 * engine's counts alongside the converted page.
	 */
	@Override
	public QueryHistoryTaskListPageRespBO queryTaskListPage(QueryHistoryTaskListPageReqBO queryHistoryTaskListPageReqBO) {
		QueryHistoryTaskListPageRespBO respBO = new QueryHistoryTaskListPageRespBO();
		
		try {
			HistoryTaskQueryBuilder historyTaskQueryBuilder = historyService.newHistoryTaskQueryBuilder();
			
			HistoryTaskPageInfo historyTaskPageInfo = historyTaskQueryBuilder
					.procInstId(queryHistoryTaskListPageReqBO.getProcInstId())
					.stepInstId(queryHistoryTaskListPageReqBO.getStepInstId())
					.taskId(queryHistoryTaskListPageReqBO.getTaskId())
					.stepId(queryHistoryTaskListPageReqBO.getStepId())
					.stepNameLike(queryHistoryTaskListPageReqBO.getStepNameLike())
					.stepType(queryHistoryTaskListPageReqBO.getStepType())
					.owner(queryHistoryTaskListPageReqBO.getOwner())
					.assignee(queryHistoryTaskListPageReqBO.getAssignee())
					.delegation(queryHistoryTaskListPageReqBO.getDelegation())
					.procDefId(queryHistoryTaskListPageReqBO.getProcDefId())
					.procDefKey(queryHistoryTaskListPageReqBO.getProcDefKey())
					.procDefNameLike(queryHistoryTaskListPageReqBO.getProcDefNameLike())
					.sysCode(queryHistoryTaskListPageReqBO.getSysCode())
					.createTimeStart(queryHistoryTaskListPageReqBO.getCreateTimeStart())
					.createTimeEnd(queryHistoryTaskListPageReqBO.getCreateTimeEnd())
					.dueTimeStart(queryHistoryTaskListPageReqBO.getDueTimeStart())
					.dueTimeEnd(queryHistoryTaskListPageReqBO.getDueTimeEnd())
					.finishTimeStart(queryHistoryTaskListPageReqBO.getFinishTimeStart())
					.finishTimeEnd(queryHistoryTaskListPageReqBO.getFinishTimeEnd())
					.finishType(queryHistoryTaskListPageReqBO.getFinishType())
					.pageNo(queryHistoryTaskListPageReqBO.getPageNo())
					.pageSize(queryHistoryTaskListPageReqBO.getPageSize())
					.listPage();
			
			// Requires a non-null page object and a non-empty task list. A page that the engine
			// returns with no items gives the not-found code, and its counts are dropped.
			if(historyTaskPageInfo != null && historyTaskPageInfo.getHistoryTaskList() != null && !historyTaskPageInfo.getHistoryTaskList().isEmpty()){
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询历史任务分页成功");
				
				// Written fully qualified because the simple name HistoryTaskPageInfo is already
				// imported for the engine's page type. This object is the API-side one returned to
				// callers.
				com.zenronix.osworkflow.ability.bo.HistoryTaskPageInfo historyTaskPageInfoApi = new com.zenronix.osworkflow.ability.bo.HistoryTaskPageInfo();
				historyTaskPageInfoApi.setPageNo(historyTaskPageInfo.getPageNo());
				historyTaskPageInfoApi.setPageSize(historyTaskPageInfo.getPageSize());
				
				// Narrowed from getTotalNum() with intValue(), so a Long total of 120 gives 120,
				// while 2147483648 would give -2147483648. A null total throws here and is
				// reported as RESP_CODE_ERROR.
				Integer recordsTotal = historyTaskPageInfo.getTotalNum().intValue();
				historyTaskPageInfoApi.setRecordsTotal(recordsTotal);
				
				// Holds the engine's page count. The record count was stored in recordsTotal just
				// above.
				historyTaskPageInfoApi.setTotal(historyTaskPageInfo.getTotalPage());
				
				// Unlike the variable of the same name in queryTaskList, this list holds converted
				// HistoryTaskInfo objects, not engine HistoryTask entities.
				List<HistoryTaskInfo> historyTaskList = new ArrayList<HistoryTaskInfo>();
				
				for(HistoryTask historyTask : historyTaskPageInfo.getHistoryTaskList()){
					HistoryTaskInfo historyTaskInfo = JsonUtil.convert(historyTask, HistoryTaskInfo.class);
					
					historyTaskList.add(historyTaskInfo);
				}
				
				// The converted list is attached only after every item has converted, so a partial
				// page is never returned.
				historyTaskPageInfoApi.setHistoryTaskInfo(historyTaskList);
				
				respBO.setHistoryTaskPageInfo(historyTaskPageInfoApi);
			}else{
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_HIS_TASK_ERROR);
				respBO.setRespDesc("未查询到历史任务的分页数据");
			}
			
			return respBO;
		} catch (Exception e) {
			// Printed to standard error. Any page data built before the failure is discarded,
			// because the API page object is attached to respBO only at the end of the success
			// path.
			e.printStackTrace();
			
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			
			return respBO;
		}
	}

}
