/*
 * Answers history step-instance lookups by copying fifteen filter values from a request object
 * onto a query builder from the injected HistoryService, then mapping the engine results into API
 * response objects. All three methods follow one pattern: build the criteria, end the chain with
 * single(), list() or listPage(), and fill the response. The response gets a success code, a
 * step-instance not-found code, or the generic error code when an exception is caught. No
 * Exception reaches the caller, because each method returns its response object from both the
 * normal path and the catch block.
 */
package com.zenronix.osworkflow.ability.impl;

import com.zenronix.osworkflow.ability.OsworkflowHistoryStepInstQueryAbilityService;
import com.zenronix.osworkflow.ability.bo.HistoryStepInst;
import com.zenronix.osworkflow.ability.bo.HistoryStepInstPageInfo;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryStepInstSingleRespBO;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.history.HistoryService;
import com.zenronix.osworkflow.engine.history.HistoryStepInstance;
import com.zenronix.osworkflow.engine.history.HistoryStepInstancePageInfo;
import com.zenronix.osworkflow.engine.history.HistoryStepQueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OsworkflowHistoryStepInstQueryAbilityServiceImpl implements OsworkflowHistoryStepInstQueryAbilityService {

	/**
	 * Injected by Spring. It is the only field and is only read, never reassigned, by the methods
	 * below.
	 */
	@Autowired
	private HistoryService historyService;
	
	/**
	 * Returns at most one history step instance that matches the request. A null request makes the
	 * first getter throw inside the try, so the caller gets RESP_CODE_ERROR rather than an
	 * exception.
	 */
	@Override
	public QueryHistoryStepInstSingleRespBO queryStepInstSingle(QueryHistoryStepInstReqBO queryHistoryStepInstReqBO) {
		QueryHistoryStepInstSingleRespBO respBO = new QueryHistoryStepInstSingleRespBO();
		
		try {
			// The builder is held only in this local variable. The chain below sets every
			// criterion on it and then executes it.
			HistoryStepQueryBuilder historyStepQueryBuilder = historyService.newHistoryStepQueryBuilder();
			
			HistoryStepInstance hiStepInst = historyStepQueryBuilder
					.procInstId(queryHistoryStepInstReqBO.getProcInstId())
					.stepInstId(queryHistoryStepInstReqBO.getStepInstId())
					.stepId(queryHistoryStepInstReqBO.getStepId())
					.stepNameLike(queryHistoryStepInstReqBO.getStepNameLike())
					.procDefId(queryHistoryStepInstReqBO.getProcDefId())
					.procDefKey(queryHistoryStepInstReqBO.getProcDefKey())
					.procDefNameLike(queryHistoryStepInstReqBO.getProcDefNameLike())
					.createTimeStart(queryHistoryStepInstReqBO.getCreateTimeStart())
					.createTimeEnd(queryHistoryStepInstReqBO.getCreateTimeEnd())
					.dueTimeStart(queryHistoryStepInstReqBO.getDueTimeStart())
					.dueTimeEnd(queryHistoryStepInstReqBO.getDueTimeEnd())
					.finishTimeStart(queryHistoryStepInstReqBO.getFinishTimeStart())
					.finishTimeEnd(queryHistoryStepInstReqBO.getFinishTimeEnd())
					.finishType(queryHistoryStepInstReqBO.getFinishType())
					.sysCode(queryHistoryStepInstReqBO.getSysCode())
					.single();
			
			// A null from single() counts as a normal no-match. It is reported with the
			// step-instance query error code rather than the generic error code, and no step
			// instance is attached.
			if(hiStepInst != null){
				// The success code is set before conversion. If JsonUtil.convert throws, the catch
				// block overwrites it with RESP_CODE_ERROR, and because the setter below never
				// runs, no step instance is attached.
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询历史步骤实例单条成功");
				
				// The engine entity is turned into the API type through JsonUtil.convert, so only
				// fields whose names match on both sides are carried over.
				HistoryStepInst historyStepInst = JsonUtil.convert(hiStepInst, HistoryStepInst.class);
				
				respBO.setHistoryStepInst(historyStepInst);
			}else{
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_HIS_STEP_INST_ERROR);
				respBO.setRespDesc("未查询到历史步骤实例的单个数据");
			}
			
			return respBO;
		} catch (Exception e) {
			// Printed to standard error only. The exception message becomes respDesc, which is
			// null for exceptions created without a message.
			e.printStackTrace();
			
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			
			return respBO;
		}
	}

	/**
	 * Uses the same fifteen criteria as queryStepInstSingle but returns every match. Items are
	 * converted one by one and keep the order in which the engine returned them.
	 */
	@Override
	public QueryHistoryStepInstListRespBO queryStepInstList(QueryHistoryStepInstReqBO queryHistoryStepInstReqBO) {
		QueryHistoryStepInstListRespBO respBO = new QueryHistoryStepInstListRespBO();
		
		try {
			HistoryStepQueryBuilder historyStepQueryBuilder = historyService.newHistoryStepQueryBuilder();
			
			List<HistoryStepInstance> hiStepInstList = historyStepQueryBuilder
					.procInstId(queryHistoryStepInstReqBO.getProcInstId())
					.stepInstId(queryHistoryStepInstReqBO.getStepInstId())
					.stepId(queryHistoryStepInstReqBO.getStepId())
					.stepNameLike(queryHistoryStepInstReqBO.getStepNameLike())
					.procDefId(queryHistoryStepInstReqBO.getProcDefId())
					.procDefKey(queryHistoryStepInstReqBO.getProcDefKey())
					.procDefNameLike(queryHistoryStepInstReqBO.getProcDefNameLike())
					.createTimeStart(queryHistoryStepInstReqBO.getCreateTimeStart())
					.createTimeEnd(queryHistoryStepInstReqBO.getCreateTimeEnd())
					.dueTimeStart(queryHistoryStepInstReqBO.getDueTimeStart())
					.dueTimeEnd(queryHistoryStepInstReqBO.getDueTimeEnd())
					.finishTimeStart(queryHistoryStepInstReqBO.getFinishTimeStart())
					.finishTimeEnd(queryHistoryStepInstReqBO.getFinishTimeEnd())
					.finishType(queryHistoryStepInstReqBO.getFinishType())
					.sysCode(queryHistoryStepInstReqBO.getSysCode())
					.list();
			
			// A null list and an empty list are treated alike. Both produce the not-found code and
			// no list, so a success code always comes with at least one item.
			if(hiStepInstList != null && !hiStepInstList.isEmpty()){
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询历史步骤实例列表成功");
				
				List<HistoryStepInst> historyStepInsts = new ArrayList<HistoryStepInst>();
				
				for(HistoryStepInstance historyStepInstance : hiStepInstList){
					HistoryStepInst historyStepInst = JsonUtil.convert(historyStepInstance, HistoryStepInst.class);
					
					historyStepInsts.add(historyStepInst);
				}
				
				// The list is attached only after every item has converted. A conversion failure
				// midway leaves it unset, and the catch block replaces the success code.
				respBO.setHistoryStepInstList(historyStepInsts);
			}else{
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_HIS_STEP_INST_ERROR);
				respBO.setRespDesc("未查询到历史步骤实例的列表数据");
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
	 * Adds pageNo and pageSize to the same fifteen criteria. Returns one page of matches together
	 * with the engine's record and page counts.
	 */
	@Override
	public QueryHistoryStepInstListPageRespBO queryStepInstListPage(QueryHistoryStepInstListPageReqBO queryHistoryStepInstListPageReqBO) {
		QueryHistoryStepInstListPageRespBO respBO = new QueryHistoryStepInstListPageRespBO();
		
		try {
			HistoryStepQueryBuilder historyStepQueryBuilder = historyService.newHistoryStepQueryBuilder();
			
			HistoryStepInstancePageInfo historyStepInstancePageInfo = historyStepQueryBuilder
					.procInstId(queryHistoryStepInstListPageReqBO.getProcInstId())
					.stepInstId(queryHistoryStepInstListPageReqBO.getStepInstId())
					.stepId(queryHistoryStepInstListPageReqBO.getStepId())
					.stepNameLike(queryHistoryStepInstListPageReqBO.getStepNameLike())
					.procDefId(queryHistoryStepInstListPageReqBO.getProcDefId())
					.procDefKey(queryHistoryStepInstListPageReqBO.getProcDefKey())
					.procDefNameLike(queryHistoryStepInstListPageReqBO.getProcDefNameLike())
					.createTimeStart(queryHistoryStepInstListPageReqBO.getCreateTimeStart())
					.createTimeEnd(queryHistoryStepInstListPageReqBO.getCreateTimeEnd())
					.dueTimeStart(queryHistoryStepInstListPageReqBO.getDueTimeStart())
					.dueTimeEnd(queryHistoryStepInstListPageReqBO.getDueTimeEnd())
					.finishTimeStart(queryHistoryStepInstListPageReqBO.getFinishTimeStart())
					.finishTimeEnd(queryHistoryStepInstListPageReqBO.getFinishTimeEnd())
					.finishType(queryHistoryStepInstListPageReqBO.getFinishType())
					.sysCode(queryHistoryStepInstListPageReqBO.getSysCode())
					.pageNo(queryHistoryStepInstListPageReqBO.getPageNo())
					.pageSize(queryHistoryStepInstListPageReqBO.getPageSize())
					.listPage();
			
			// Success needs a non-null page object and a non-empty item list. Suppose the engine
			// returns no items for a page past the last match, for example pageNo 4 with 25
			// records and pageSize 10. That call lands in the not-found branch, and no counts are
			// returned even though the total is above zero.
			if(historyStepInstancePageInfo != null && historyStepInstancePageInfo.getHistoryStepInstanceList() != null && !historyStepInstancePageInfo.getHistoryStepInstanceList().isEmpty()){
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询历史步骤实例分页成功");
				
				HistoryStepInstPageInfo historyStepInstPageInfo = new HistoryStepInstPageInfo();
				historyStepInstPageInfo.setPageNo(historyStepInstancePageInfo.getPageNo());
				historyStepInstPageInfo.setPageSize(historyStepInstancePageInfo.getPageSize());
				
				// getTotalNum() is narrowed with intValue(), so 57 stays 57. A Long total of
				// 2147483648 would become -2147483648. A null total throws NullPointerException
				// here, which the catch block reports as RESP_CODE_ERROR.
				Integer recordsTotal = historyStepInstancePageInfo.getTotalNum().intValue();
				historyStepInstPageInfo.setRecordsTotal(recordsTotal);
				
				// total receives the engine's page count. The record count goes in recordsTotal
				// above.
				historyStepInstPageInfo.setTotal(historyStepInstancePageInfo.getTotalPage());
			
				List<HistoryStepInst> historyStepInstList = new ArrayList<HistoryStepInst>();
				
				// Iterates the engine page's own item list. The converted copies go into a new
				// list, so the response holds API objects only.
				for(HistoryStepInstance historyStepInstance : historyStepInstancePageInfo.getHistoryStepInstanceList()){
					HistoryStepInst historyStepInst = JsonUtil.convert(historyStepInstance, HistoryStepInst.class);
					
					historyStepInstList.add(historyStepInst);
				}
				
				historyStepInstPageInfo.setHistoryStepInstList(historyStepInstList);
				
				respBO.setHistoryStepInstPageInfo(historyStepInstPageInfo);
			}else{
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_HIS_STEP_INST_ERROR);
				respBO.setRespDesc("未查询到历史步骤实例的分页数据");
			}
			
			return respBO;
		} catch (Exception e) {
			e.printStackTrace();
			
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			
			return respBO;
		}
	}
}
