/*
 * Exposes read-only lookups of historical workflow variables, scoped to a process instance, a step
 * instance or a task. Each single, named-list or full-set lookup passes the request's id (and
 * names, if any) to HistoryService and wraps the result in a response object. That object carries
 * a success code and fixed description, or, on any exception, the error code and the exception
 * message. The paged listing differs: it queries OsHiVariableMapper directly through PageHelper,
 * copies the rows into OsRuVariableBO via fastjson and has no exception handling of its own.
 */
package com.zenronix.osworkflow.ability.impl;

import com.alibaba.fastjson.JSON;
import com.github.pagehelper.Page;
import com.github.pagehelper.page.PageMethod;
import com.quanovio.plugin.base.bo.RspPage;
import com.zenronix.osworkflow.ability.OsworkflowHistoryVariableQueryAbilityService;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.OsRuVariableBO;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.constants.CommonConstant.DefaultValue;
import com.zenronix.osworkflow.engine.db.dao.OsHiVariableMapper;
import com.zenronix.osworkflow.engine.db.po.OsHiVariablePO;
import com.zenronix.osworkflow.engine.db.po.OsRuVariablePO;
import com.zenronix.osworkflow.engine.history.HistoryService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean so the two collaborators below are injected before any method is
 * called; the class keeps no other state, so one instance serves concurrent callers.
 */
@Service
public class OsworkflowHistoryVariableQueryAbilityServiceImpl implements OsworkflowHistoryVariableQueryAbilityService {

	/**
	 * Backs every lookup except the paged one.
	 */
	@Autowired
	private HistoryService historyService;

	/**
	 * Used only by getAllHisVariablePage, which needs row-level paging that HistoryService does
	 * not offer here.
	 */
	@Autowired
	private OsHiVariableMapper osHiVariableMapper;

	/**
	 * Returns one process-scoped variable by name; callers must check respCode, because failures
	 * are reported there rather than thrown.
	 */
	@Override
	public GetHisVariableRespBO getHisVariable(GetHisVariableReqBO getHisVariableReqBO) {
		GetHisVariableRespBO getHisVariableRespBO = new GetHisVariableRespBO();
		// Any exception from the lookup is caught below, so the response is always returned and
		// the variable field stays unset on error.
		try {
			Object variable = historyService.getVariable(getHisVariableReqBO.getProcInstId(),
					getHisVariableReqBO.getVariableName());
			getHisVariableRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			getHisVariableRespBO.setRespDesc("获取历史流程参数（指定名称单个）成功");
			getHisVariableRespBO.setVariable(variable);
		} catch (Exception e) {
			// The stack trace goes to standard error, and only the message reaches the caller; a
			// null message yields a null respDesc.
			e.printStackTrace();
			getHisVariableRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			getHisVariableRespBO.setRespDesc(e.getMessage());
		}
		return getHisVariableRespBO;
	}

	/**
	 * Same pattern as getHisVariable, but with a list of names, returning a name-to-value map
	 * built by HistoryService.
	 */
	@Override
	public GetHisVariablesRespBO getHisVariables(GetHisVariablesReqBO getHisVariablesReqBO) {
		GetHisVariablesRespBO getHisVariablesRespBO = new GetHisVariablesRespBO();
		try {
			Map<String, Object> variables = historyService.getVariables(getHisVariablesReqBO.getProcInstId(),
					getHisVariablesReqBO.getVariableNames());
			getHisVariablesRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			getHisVariablesRespBO.setRespDesc("获取历史流程参数（指定名称多个）成功");
			getHisVariablesRespBO.setVariables(variables);
		} catch (Exception e) {
			e.printStackTrace();
			getHisVariablesRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			getHisVariablesRespBO.setRespDesc(e.getMessage());
		}
		return getHisVariablesRespBO;
	}

	/**
	 * Fetches every variable of the process instance with no name filter; the map comes back as
	 * HistoryService produced it.
	 */
	@Override
	public GetAllHisVariableRespBO getHisAllVariable(GetAllHisVariableReqBO getAllHisVariableReqBO) {
		GetAllHisVariableRespBO getAllHisVariableRespBO = new GetAllHisVariableRespBO();
		try {
			Map<String, Object> variables = historyService.getAllVariable(getAllHisVariableReqBO.getProcInstId());
			getAllHisVariableRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			getAllHisVariableRespBO.setRespDesc("获取历史流程参数（全量）成功");
			getAllHisVariableRespBO.setVariables(variables);
		} catch (Exception e) {
			e.printStackTrace();
			getAllHisVariableRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			getAllHisVariableRespBO.setRespDesc(e.getMessage());
		}
		return getAllHisVariableRespBO;
	}

	/**
	 * Unlike the other methods, this one has no try/catch, so a mapper or paging failure
	 * propagates to the caller instead of becoming an error code.
	 */
	@Override
	public RspPage<OsRuVariableBO> getAllHisVariablePage(GetAllVariableReqBO getAllVariableReqBO) {
		// Out-of-range paging values are corrected in place on the caller's request object, so the
		// caller sees the defaults afterwards; for example, pageNo 0 or -3 becomes
		// DEFAULT_PAGE_NO.
		if (getAllVariableReqBO.getPageNo() < 1) {
			getAllVariableReqBO.setPageNo(DefaultValue.DEFAULT_PAGE_NO);
		}
		if (getAllVariableReqBO.getPageSize() < 1) {
			getAllVariableReqBO.setPageSize(DefaultValue.DEFAULT_PAGE_SIZE);
		}
		// Only procInstId is set on the probe object, so the mapper filters by process instance
		// alone.
		OsHiVariablePO selectOsHiVariablePo = new OsHiVariablePO();
		selectOsHiVariablePo.setProcInstId(getAllVariableReqBO.getProcInstId());
		// startPage records the page number and size for the next query on this thread, and
		// doSelectPage runs the lambda and returns the Page that PageHelper filled; the mapper's
		// own return value is therefore ignored inside the lambda.
		Page<OsRuVariablePO> page = PageMethod.startPage(getAllVariableReqBO.getPageNo(), getAllVariableReqBO.getPageSize())
				.doSelectPage(() -> {
					osHiVariableMapper.selectHistoryProcessVariablesWithBusiObject(selectOsHiVariablePo);
				});
		// Round-trips the rows through JSON to copy them into BOs by matching property names; a
		// field with no same-named BO property is dropped, and an empty page gives an empty list.
		List<OsRuVariableBO> osRuVariableBOList = JSON.parseArray(JSON.toJSONString(page.getResult()), OsRuVariableBO.class);
		RspPage<OsRuVariableBO> rspPage = new RspPage();
		rspPage.setPageNo(page.getPageNum());
		rspPage.setRows(osRuVariableBOList);
		// total receives the page count and recordsTotal the row count; for example, 45 matching
		// rows with pageSize 10 give total 5 and recordsTotal 45, with the long total narrowed to
		// int.
		rspPage.setTotal(page.getPages());
		rspPage.setRecordsTotal((int) page.getTotal());
		return rspPage;
	}

	/**
	 * Step-local variant: looks up one variable by stepInstId instead of procInstId, with the same
	 * success and error handling.
	 */
	@Override
	public GetHisVariableStepLocalRespBO getHisVariableStepLocal(
			GetHisVariableStepLocalReqBO getHisVariableStepLocalReqBO) {
		GetHisVariableStepLocalRespBO getHisVariableStepLocalRespBO = new GetHisVariableStepLocalRespBO();
		try {
			Object variable = historyService.getVariableLocal(getHisVariableStepLocalReqBO.getStepInstId(),
					getHisVariableStepLocalReqBO.getVariableName());
			getHisVariableStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			getHisVariableStepLocalRespBO.setRespDesc("获取历史流程参数（指定名称单个，步骤局部）成功");
			getHisVariableStepLocalRespBO.setVariable(variable);
		} catch (Exception e) {
			e.printStackTrace();
			getHisVariableStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			getHisVariableStepLocalRespBO.setRespDesc(e.getMessage());
		}
		return getHisVariableStepLocalRespBO;
	}

	/**
	 * Step-local named-list lookup returning a map keyed by variable name.
	 */
	@Override
	public GetHisVariablesStepLocalRespBO getHisVariablesStepLocal(
			GetHisVariablesStepLocalReqBO getHisVariablesStepLocalReqBO) {
		GetHisVariablesStepLocalRespBO getHisVariablesStepLocalRespBO = new GetHisVariablesStepLocalRespBO();
		try {
			Map<String, Object> variables = historyService.getVariablesLocal(
					getHisVariablesStepLocalReqBO.getStepInstId(), getHisVariablesStepLocalReqBO.getVariableNames());
			getHisVariablesStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			getHisVariablesStepLocalRespBO.setRespDesc("获取历史流程参数（指定名称多个，步骤局部）成功");
			getHisVariablesStepLocalRespBO.setVariables(variables);
		} catch (Exception e) {
			e.printStackTrace();
			getHisVariablesStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			getHisVariablesStepLocalRespBO.setRespDesc(e.getMessage());
		}
		return getHisVariablesStepLocalRespBO;
	}

	/**
	 * Returns all variables stored locally on the given step instance.
	 */
	@Override
	public GetAllHisVariableStepLocalRespBO getHisAllVariableStepLocal(
			GetAllHisVariableStepLocalReqBO getAllHisVariableStepLocalReqBO) {
		GetAllHisVariableStepLocalRespBO getAllHisVariableStepLocalRespBO = new GetAllHisVariableStepLocalRespBO();
		try {
			Map<String, Object> variables = historyService
					.getAllVariableLocal(getAllHisVariableStepLocalReqBO.getStepInstId());
			getAllHisVariableStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			getAllHisVariableStepLocalRespBO.setRespDesc("获取历史流程参数（全量,步骤局部）成功");
			getAllHisVariableStepLocalRespBO.setVariables(variables);
		} catch (Exception e) {
			e.printStackTrace();
			getAllHisVariableStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			getAllHisVariableStepLocalRespBO.setRespDesc(e.getMessage());
		}
		return getAllHisVariableStepLocalRespBO;
	}

	/**
	 * Task-local variant keyed by taskId, returning a single variable.
	 */
	@Override
	public GetHisVariableTaskLocalRespBO getHisVariableTaskLocal(
			GetHisVariableTaskLocalReqBO getHisVariableTaskLocalReqBO) {
		GetHisVariableTaskLocalRespBO getHisVariableTaskLocalRespBO = new GetHisVariableTaskLocalRespBO();
		try {
			Object variable = historyService.getVariableTaskLocal(getHisVariableTaskLocalReqBO.getTaskId(),
					getHisVariableTaskLocalReqBO.getVariableName());
			getHisVariableTaskLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			getHisVariableTaskLocalRespBO.setRespDesc("获取历史流程参数（指定名称单个，任务局部）成功");
			getHisVariableTaskLocalRespBO.setVariable(variable);
		} catch (Exception e) {
			e.printStackTrace();
			getHisVariableTaskLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			getHisVariableTaskLocalRespBO.setRespDesc(e.getMessage());
		}
		return getHisVariableTaskLocalRespBO;
	}

	/**
	 * Task-local named-list lookup; the names and taskId are passed to HistoryService unchanged.
	 */
	@Override
	public GetHisVariablesTaskLocalRespBO getHisVariablesTaskLocal(
			GetHisVariablesTaskLocalReqBO getHisVariablesTaskLocalReqBO) {
		GetHisVariablesTaskLocalRespBO getHisVariablesTaskLocalRespBO = new GetHisVariablesTaskLocalRespBO();
		try {
			Map<String, Object> variables = historyService.getVariablesTaskLocal(
					getHisVariablesTaskLocalReqBO.getTaskId(), getHisVariablesTaskLocalReqBO.getVariableNames());
			getHisVariablesTaskLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			getHisVariablesTaskLocalRespBO.setRespDesc("获取历史流程参数（指定名称多个，任务局部）成功");
			getHisVariablesTaskLocalRespBO.setVariables(variables);
		} catch (Exception e) {
			e.printStackTrace();
			getHisVariablesTaskLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			getHisVariablesTaskLocalRespBO.setRespDesc(e.getMessage());
		}
		return getHisVariablesTaskLocalRespBO;
	}

	/**
	 * Returns all variables stored locally on the given task.
	 */
	@Override
	public GetAllHisVariableTaskLocalRespBO getHisAllVariableTaskLocal(
			GetAllHisVariableTaskLocalReqBO getAllHisVariableTaskLocalReqBO) {
		GetAllHisVariableTaskLocalRespBO getAllHisVariableTaskLocalRespBO = new GetAllHisVariableTaskLocalRespBO();
		try {
			Map<String, Object> variables = historyService
					.getAllVariableTaskLocal(getAllHisVariableTaskLocalReqBO.getTaskId());
			getAllHisVariableTaskLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			getAllHisVariableTaskLocalRespBO.setRespDesc("获取历史流程参数（全量,任务局部）成功");
			getAllHisVariableTaskLocalRespBO.setVariables(variables);
		} catch (Exception e) {
			e.printStackTrace();
			getAllHisVariableTaskLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			getAllHisVariableTaskLocalRespBO.setRespDesc(e.getMessage());
		}
		return getAllHisVariableTaskLocalRespBO;
	}
}
