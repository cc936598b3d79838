/*
 * Exposes the workflow engine's history queries as test operations that take strings and return
 * strings. Each query method turns its text time bounds into Date values through parseDate, passes
 * every filter into a query builder obtained from HistoryService, and returns the result's
 * toString, or null when the engine returns null. Step queries take the process filters plus step,
 * owner, assignee and due-time filters. Variable methods look up history variables by
 * step-instance or process-instance id, and split comma-separated names into a list first. The
 * injected HistoryService is the only state the methods share.
 */
package com.zenronix.osworkflow.test.service.impl;

import com.zenronix.osworkflow.engine.history.HistoryProcessInstance;
import com.zenronix.osworkflow.engine.history.HistoryService;
import com.zenronix.osworkflow.engine.history.HistoryStepInstance;
import com.zenronix.osworkflow.test.service.TestHistoryService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring registers the bean under the explicit name testHistoryService, so code that injects it by
 * name must use that exact string.
 */
@Service("testHistoryService")
public class TestHistoryServiceImpl implements TestHistoryService {
	/**
	 * Spring fills this field, and every method routes its query through it; no per-call data is
	 * kept on the bean.
	 */
	@Autowired
	private HistoryService historyService;

	/*
	 * 查询单个流程实例的历史数据
	 *
	 * 时间参数以 "yyyy-MM-dd HH:mm:ss" 格式的字符串传入，转化为 Date 后使用
	 */
	@Override
	public String testGetHisProcInstSingleResult(String procInstId,
			String procInstNameLike, String businessId, String procDefId,
			String procDefKey, String procDefNameLike, String createTimeStart,
			String createTimeEnd, String finishTimeStart, String finishTimeEnd, String finishType,
			String sysCode) {
		// The bounds start as null so that any bound the try block does not reach stays null and
		// is handed to the builder as null.
		Date newCreateTimeStart = null;
		Date newCreateTimeEnd = null;
		Date newFinishTimeStart = null;
		Date newFinishTimeEnd = null;
		try {
			// Each call makes its own SimpleDateFormat, so no formatter instance is shared between
			// threads. A blank string leaves its bound null.
			newCreateTimeStart = parseDate(createTimeStart);
			newCreateTimeEnd = parseDate(createTimeEnd);
			newFinishTimeStart = parseDate(finishTimeStart);
			newFinishTimeEnd = parseDate(finishTimeEnd);
		} catch (ParseException e) {
			// A ParseException is only printed, and the query still runs. One try wraps all four
			// parses, so a bad value stops the rest: a valid createTimeStart followed by a
			// slash-separated createTimeEnd keeps the first Date but leaves createTimeEnd,
			// finishTimeStart and finishTimeEnd null.
			e.printStackTrace();
		}
		// Every filter is passed through as given, including null strings and null dates. single()
		// turns the filled builder into one HistoryProcessInstance.
		HistoryProcessInstance single = historyService.newHistoryProcessQueryBuilder()
				.procInstId(procInstId)
				.procInstNameLike(procInstNameLike)
				.businessId(businessId)
				.procDefId(procDefId)
				.procDefKey(procDefKey)
				.procDefNameLike(procDefNameLike)
				.createTimeStart(newCreateTimeStart)
				.createTimeEnd(newCreateTimeEnd)
				.finishTimeStart(newFinishTimeStart)
				.finishTimeEnd(newFinishTimeEnd)
				.finishType(finishType)
				.sysCode(sysCode)
				.single();

		// A null result becomes a null return rather than the text "null".
		if (single != null) {
			return single.toString();
		}

		return null;
	}

	@Override
	public String testGetHisProcInstList(String procInstId,
			String procInstNameLike, String businessId, String procDefId,
			String procDefKey, String procDefNameLike, String createTimeStart,
			String createTimeEnd, String finishTimeStart, String finishTimeEnd, String finishType,
			String sysCode) {
		Date newCreateTimeStart = null;
		Date newCreateTimeEnd = null;
		Date newFinishTimeStart = null;
		Date newFinishTimeEnd = null;
		try {
			newCreateTimeStart = parseDate(createTimeStart);
			newCreateTimeEnd = parseDate(createTimeEnd);
			newFinishTimeStart = parseDate(finishTimeStart);
			newFinishTimeEnd = parseDate(finishTimeEnd);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The filter chain matches the one in the single and paged variants, so adding or renaming
		// a filter means changing all three.
		List<HistoryProcessInstance> list = historyService.newHistoryProcessQueryBuilder()
				.procInstId(procInstId)
				.procInstNameLike(procInstNameLike)
				.businessId(businessId)
				.procDefId(procDefId)
				.procDefKey(procDefKey)
				.procDefNameLike(procDefNameLike)
				.createTimeStart(newCreateTimeStart)
				.createTimeEnd(newCreateTimeEnd)
				.finishTimeStart(newFinishTimeStart)
				.finishTimeEnd(newFinishTimeEnd)
				.finishType(finishType)
				.sysCode(sysCode)
				.list();
		// An empty list is not mapped to null; its own toString is returned.
		if (list != null) {
			return  list.toString();
		} else {
			return null;
		}
	}

	@Override
	public String testGetHisProcInstListPage(String procInstId,
			String procInstNameLike, String businessId, String procDefId,
			String procDefKey, String procDefNameLike, String createTimeStart,
			String createTimeEnd, String finishTimeStart, String finishTimeEnd, String finishType,
			String sysCode, Integer pageSize, Integer pageNo) {
		Date newCreateTimeStart = null;
		Date newCreateTimeEnd = null;
		Date newFinishTimeStart = null;
		Date newFinishTimeEnd = null;
		try {
			newCreateTimeStart = parseDate(createTimeStart);
			newCreateTimeEnd = parseDate(createTimeEnd);
			newFinishTimeStart = parseDate(finishTimeStart);
			newFinishTimeEnd = parseDate(finishTimeEnd);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// pageNo and pageSize are boxed Integers passed to the builder unchecked, so null or zero
		// values reach listPage unchanged.
		List<HistoryProcessInstance> listPage = historyService.newHistoryProcessQueryBuilder()
				.procInstId(procInstId)
				.procInstNameLike(procInstNameLike)
				.businessId(businessId)
				.procDefId(procDefId)
				.procDefKey(procDefKey)
				.procDefNameLike(procDefNameLike)
				.createTimeStart(newCreateTimeStart)
				.createTimeEnd(newCreateTimeEnd)
				.finishTimeStart(newFinishTimeStart)
				.finishTimeEnd(newFinishTimeEnd)
				.finishType(finishType)
				.sysCode(sysCode)
				.pageNo(pageNo)
				.pageSize(pageSize)
				.listPage();
		if (listPage != null) {
			return listPage.toString();
		}
		return null;
	}

	@Override
	public String testGetHistoryStepInstanceSingleResult(String procInstId,
			String stepInstId, String stepId, String stepNameLike,
			String procDefId, String procDefKey, String procDefNameLike,
			String owner, String assignee, String createTimeStart,
			String createTimeEnd, String dueTimeStart, String dueTimeEnd,
			String finishTimeStart, String finishTimeEnd, String finishType, String sysCode) {
		Date newCreateTimeStart = null;
		Date newCreateTimeEnd = null;
		Date newFinishTimeStart = null;
		Date newFinishTimeEnd = null;
		Date newDueTimeStart = null;
		Date newDueTimeEnd = null;
		// Parsing runs in the order create, finish, due. A malformed finish bound therefore also
		// leaves both due bounds null, even when they are well-formed.
		try {
			newCreateTimeStart = parseDate(createTimeStart);
			newCreateTimeEnd = parseDate(createTimeEnd);
			newFinishTimeStart = parseDate(finishTimeStart);
			newFinishTimeEnd = parseDate(finishTimeEnd);
			newDueTimeStart = parseDate(dueTimeStart);
			newDueTimeEnd = parseDate(dueTimeEnd);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Beyond the process filters, step queries add stepInstId, stepId, stepNameLike, owner,
		// assignee and the two due-time bounds.
		HistoryStepInstance single = historyService.newHistoryStepQueryBuilder()
				.procInstId(procInstId)
				.stepInstId(stepInstId)
				.stepId(stepId)
				.stepNameLike(stepNameLike)
				.procDefId(procDefId)
				.procDefKey(procDefKey)
				.procDefNameLike(procDefNameLike)
				.owner(owner)
				.assignee(assignee)
				.createTimeStart(newCreateTimeStart)
				.createTimeEnd(newCreateTimeEnd)
				.dueTimeStart(newDueTimeStart)
				.dueTimeEnd(newDueTimeEnd)
				.finishTimeStart(newFinishTimeStart)
				.finishTimeEnd(newFinishTimeEnd)
				.finishType(finishType)
				.sysCode(sysCode)
				.single();
		if (single != null) {
			return single.toString();
		}

		return null;
	}

	@Override
	public String testGetHistoryStepInstanceList(String procInstId,
			String stepInstId, String stepId, String stepNameLike,
			String procDefId, String procDefKey, String procDefNameLike,
			String owner, String assignee, String createTimeStart,
			String createTimeEnd, String dueTimeStart, String dueTimeEnd,
			String finishTimeStart, String finishTimeEnd, String finishType, String sysCode) {
		Date newCreateTimeStart = null;
		Date newCreateTimeEnd = null;
		Date newFinishTimeStart = null;
		Date newFinishTimeEnd = null;
		Date newDueTimeStart = null;
		Date newDueTimeEnd = null;
		try {
			newCreateTimeStart = parseDate(createTimeStart);
			newCreateTimeEnd = parseDate(createTimeEnd);
			newFinishTimeStart = parseDate(finishTimeStart);
			newFinishTimeEnd = parseDate(finishTimeEnd);
			newDueTimeStart = parseDate(dueTimeStart);
			newDueTimeEnd = parseDate(dueTimeEnd);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// This chain matches the one in the single and paged step variants, so filter changes must
		// be made in all three.
		List<HistoryStepInstance> list = historyService.newHistoryStepQueryBuilder()
				.procInstId(procInstId)
				.stepInstId(stepInstId)
				.stepId(stepId)
				.stepNameLike(stepNameLike)
				.procDefId(procDefId)
				.procDefKey(procDefKey)
				.procDefNameLike(procDefNameLike)
				.owner(owner)
				.assignee(assignee)
				.createTimeStart(newCreateTimeStart)
				.createTimeEnd(newCreateTimeEnd)
				.dueTimeStart(newDueTimeStart)
				.dueTimeEnd(newDueTimeEnd)
				.finishTimeStart(newFinishTimeStart)
				.finishTimeEnd(newFinishTimeEnd)
				.finishType(finishType)
				.sysCode(sysCode)
				.list();
		if (list != null) {
			return list.toString();
		} else {
			return null;
		}
	}

	@Override
	public String testGetHistoryStepInstanceListPage(String procInstId,
			String stepInstId, String stepId, String stepNameLike,
			String procDefId, String procDefKey, String procDefNameLike,
			String owner, String assignee, String createTimeStart,
			String createTimeEnd, String dueTimeStart, String dueTimeEnd,
			String finishTimeStart, String finishTimeEnd, String finishType, String sysCode,
			Integer pageSize, Integer pageNo) {
		Date newCreateTimeStart = null;
		Date newCreateTimeEnd = null;
		Date newFinishTimeStart = null;
		Date newFinishTimeEnd = null;
		Date newDueTimeStart = null;
		Date newDueTimeEnd = null;
		try {
			newCreateTimeStart = parseDate(createTimeStart);
			newCreateTimeEnd = parseDate(createTimeEnd);
			newFinishTimeStart = parseDate(finishTimeStart);
			newFinishTimeEnd = parseDate(finishTimeEnd);
			newDueTimeStart = parseDate(dueTimeStart);
			newDueTimeEnd = parseDate(dueTimeEnd);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Paging values are forwarded unchecked, the same way as in testGetHisProcInstListPage.
		List<HistoryStepInstance> listPage = historyService.newHistoryStepQueryBuilder()
				.procInstId(procInstId)
				.stepInstId(stepInstId)
				.stepId(stepId)
				.stepNameLike(stepNameLike)
				.procDefId(procDefId)
				.procDefKey(procDefKey)
				.procDefNameLike(procDefNameLike)
				.owner(owner)
				.assignee(assignee)
				.createTimeStart(newCreateTimeStart)
				.createTimeEnd(newCreateTimeEnd)
				.dueTimeStart(newDueTimeStart)
				.dueTimeEnd(newDueTimeEnd)
				.finishTimeStart(newFinishTimeStart)
				.finishTimeEnd(newFinishTimeEnd)
				.finishType(finishType)
				.sysCode(sysCode)
				.pageSize(pageSize)
				.pageNo(pageNo)
				.listPage();

		// The page is never null; an empty page renders as "[]".
		if (listPage != null) {
			return listPage.toString();
		}
		return null;
	}

	@Override
	public String testGetVariableLocal(String stepInstId,
			String variableName) {
		// The value's toString is taken directly, so a null from getVariableLocal throws
		// NullPointerException here instead of returning null as the map-based methods do.
		return historyService.getVariableLocal(stepInstId, variableName).toString();
	}

	@Override
	public String testGetAllVariableLocal(String stepInstId) {
		// Returns every local variable of one step instance; for standard maps, toString gives the
		// form {name=value, ...}.
		Map<String, Object> map = historyService.getAllVariableLocal(stepInstId);
		if (map != null) {
			return map.toString();
		}
		return null;
	}

	@Override
	public String testGetVariablesLocal(String stepInstId,
			String variableNames) {
		// String.split keeps spaces and drops trailing empty pieces: "a, b,," becomes ["a", " b"],
		// and "" becomes [""]. A null variableNames throws before the service is called.
		// Arrays.asList gives a fixed-size list backed by the split array.
		List<String> list = Arrays.asList(variableNames.split(","));
		Map<String, Object> map = historyService.getVariablesLocal(stepInstId, list);
		if (map != null) {
			return map.toString();
		}
		return null;
	}

	@Override
	public String testGetVariable(String procInstId,
			String variableName) {
		// Process-level counterpart of testGetVariableLocal, with the same direct toString on the
		// returned value.
		return historyService.getVariable(procInstId, variableName).toString();
	}

	@Override
	public String testGetAllVariable(String procInstId) {
		// Returns all variables of one process instance as a map's text, or null when the service
		// returns null.
		Map<String, Object> map = historyService.getAllVariable(procInstId);
		if (map != null) {
			return map.toString();
		}
		return null;
	}

	@Override
	public String testGetVariables(String procInstId, String variableNames) {
		// The names are split exactly as in testGetVariablesLocal and passed to getVariables
		// without trimming.
		List<String> list = Arrays.asList(variableNames.split(","));
		Map<String, Object> map = historyService.getVariables(procInstId, list);
		if (map != null) {
			return map.toString();
		}
		return null;
	}

	/**
	 * A blank input (null, empty or whitespace only) yields null, so that bound stays unset. Any
	 * other input goes to a SimpleDateFormat, which is lenient by default and uses the default
	 * time zone. Out-of-range fields roll over, so month 13 becomes January of the next year.
	 * Because parse reads from the start and may stop early, characters after the seconds are
	 * ignored rather than rejected.
	 */
	private static Date parseDate(String time) throws ParseException {
		return StringUtils.isBlank(time) ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
	}

}
