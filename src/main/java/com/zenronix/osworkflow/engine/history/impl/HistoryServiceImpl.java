/*
 * Serves history queries and the variables of finished or deleted instances. Query builders are
 * handed out through ObjectProviders, and every variable read goes through selectVariables. Single
 * reads go through single, which returns exactly one converted value or throws. Map reads go
 * through toMap, which converts each row and can filter by name. The task-based reads first look
 * up the archived task's step instance id and then reuse the step-instance methods.
 */
package com.zenronix.osworkflow.engine.history.impl;

import com.zenronix.osworkflow.engine.db.dao.OsHiTaskMapper;
import com.zenronix.osworkflow.engine.db.dao.OsHiVariableMapper;
import com.zenronix.osworkflow.engine.db.po.OsHiTaskPO;
import com.zenronix.osworkflow.engine.db.po.OsHiVariablePO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import com.zenronix.osworkflow.engine.exception.OsworkflowParamVerifyException;
import com.zenronix.osworkflow.engine.history.HistoryProcessQueryBuilder;
import com.zenronix.osworkflow.engine.history.HistoryService;
import com.zenronix.osworkflow.engine.history.HistoryStepQueryBuilder;
import com.zenronix.osworkflow.engine.history.HistoryTaskQueryBuilder;
import com.zenronix.osworkflow.engine.utils.OsworkflowCommonUtil;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 历史服务实现类: the history queries and the variables of finished or deleted instances. The
 * "Local" methods read the variables of one step instance, the others those of a process instance.
 */
@Service("historyService")
public class HistoryServiceImpl implements HistoryService {

	@Autowired
	private OsHiVariableMapper osHiVariableMapper;

	/**
	 * These are providers rather than builders, so each getObject call asks the container again; a
	 * prototype-scoped builder such as the task builder therefore comes back new, and criteria
	 * never carry over between queries.
	 */
	@Autowired
	private ObjectProvider<HistoryProcessQueryBuilder> historyProcessQueryBuilder;

	@Autowired
	private ObjectProvider<HistoryStepQueryBuilder> historyStepQueryBuilder;

	@Autowired
	private ObjectProvider<HistoryTaskQueryBuilder> historyTaskQueryBuilder;

	@Autowired
	private OsHiTaskMapper osHiTaskMapper;

	@Override
	public HistoryProcessQueryBuilder newHistoryProcessQueryBuilder() {
		return historyProcessQueryBuilder.getObject();
	}

	@Override
	public HistoryStepQueryBuilder newHistoryStepQueryBuilder() {
		return historyStepQueryBuilder.getObject();
	}

	/**
	 * A missing variable throws OsworkflowDataException rather than returning null, and so do two
	 * rows with the same name.
	 */
	@Override
	public Object getVariableLocal(String stepInstId, String name) {
		return single(selectVariables(null, stepInstId, name));
	}

	@Override
	public Map<String, Object> getAllVariableLocal(String stepInstId) {
		return toMap(selectVariables(null, stepInstId, null), null);
	}

	/**
	 * Loads every variable of the step instance and filters by name in memory; a requested name
	 * with no row is simply absent from the map.
	 */
	@Override
	public Map<String, Object> getVariablesLocal(String stepInstId, List<String> names) {
		return toMap(selectVariables(null, stepInstId, null), names);
	}

	@Override
	public Object getVariable(String procInstId, String name) {
		// A variable passed again after the step it was given on is left has a row for each: the
		// latest counts, as in getAllVariable.
		List<OsHiVariablePO> variableList = selectVariables(procInstId, null, name);
		// Keeps only the last row, so the result depends on the order the mapper returns. For rows
		// [v1, v2], subList(1, 2) leaves [v2]; an empty list stays empty, and single then throws
		// "did not find".
		return single(variableList.isEmpty() ? variableList : variableList.subList(variableList.size() - 1, variableList.size()));
	}

	@Override
	public Map<String, Object> getAllVariable(String procInstId) {
		return toMap(selectVariables(procInstId, null, null), null);
	}

	@Override
	public Map<String, Object> getVariables(String procInstId, List<String> names) {
		return toMap(selectVariables(procInstId, null, null), names);
	}

	/**
	 * At least one of the two ids must be non-blank, or OsworkflowParamVerifyException is thrown
	 * before any query runs.
	 */
	private List<OsHiVariablePO> selectVariables(String procInstId, String stepInstId, String name) {
		if (StringUtils.isBlank(procInstId) && StringUtils.isBlank(stepInstId)) {
			throw new OsworkflowParamVerifyException("Failed to get history variable:the instance id can not be null,empty or blank");
		}
		OsHiVariablePO selectHiVariablePO = new OsHiVariablePO();
		selectHiVariablePO.setProcInstId(procInstId);
		selectHiVariablePO.setStepInstId(stepInstId);
		selectHiVariablePO.setParamName(name);
		// When both ids are given the process query wins, with the step instance id still set on
		// the criteria object; the step-level select runs only when procInstId is blank.
		if (StringUtils.isNotBlank(procInstId)) {
			return osHiVariableMapper.selectHistoryProcessVariables(selectHiVariablePO);
		}
		return osHiVariableMapper.selectByCondition(selectHiVariablePO);
	}

	/**
	 * Converts the one row's string value back into an object by its stored type. Two or more rows
	 * throw "more than one", while null or empty throws "did not find".
	 */
	private Object single(List<OsHiVariablePO> variableList) {
		if (variableList != null && variableList.size() == 1) {
			return OsworkflowCommonUtil.strToObject(variableList.get(0).getParamValue(), variableList.get(0).getParamType());
		} else if (variableList != null && variableList.size() > 1) {
			throw new OsworkflowDataException("Failed to get history variable:The variable data more than one");
		}
		throw new OsworkflowDataException("Failed to get history variable:The variable data did not find");
	}

	private Map<String, Object> toMap(List<OsHiVariablePO> variableList, List<String> names) {
		Map<String, Object> variables = new HashMap<>();
		for (OsHiVariablePO variable : variableList) {
			// A null names list keeps every variable, while an empty list keeps none.
			if (names == null || names.contains(variable.getParamName())) {
				// A name that appears on several rows is put again each time, so the row that
				// comes last in the list wins.
				variables.put(variable.getParamName(), OsworkflowCommonUtil.strToObject(variable.getParamValue(), variable.getParamType()));
			}
		}
		return variables;
	}

	@Override
	public HistoryTaskQueryBuilder newHistoryTaskQueryBuilder() {
		return historyTaskQueryBuilder.getObject();
	}

	@Override
	public Object getVariableTaskLocal(String taskId, String name) {
		return getVariableLocal(stepInstIdOf(taskId), name);
	}

	@Override
	public Map<String, Object> getVariablesTaskLocal(String taskId, List<String> names) {
		return getVariablesLocal(stepInstIdOf(taskId), names);
	}

	@Override
	public Map<String, Object> getAllVariableTaskLocal(String taskId) {
		return getAllVariableLocal(stepInstIdOf(taskId));
	}

	/**
	 * Finds the step instance of an archived task: a blank taskId throws the param exception, and
	 * a taskId with no matching task throws the data exception.
	 */
	private String stepInstIdOf(String taskId) {
		if (StringUtils.isBlank(taskId)) {
			throw new OsworkflowParamVerifyException("Failed to get history variable:the taskId can not be null,empty or blank");
		}
		OsHiTaskPO selectHiTaskPO = new OsHiTaskPO();
		selectHiTaskPO.setTaskId(taskId);
		List<OsHiTaskPO> taskList = osHiTaskMapper.selectByCondition(selectHiTaskPO);
		if (taskList.isEmpty()) {
			throw new OsworkflowDataException("Failed to get history variable:The history task did not find");
		}
		// If several rows match the taskId, the first row's step instance is used.
		return taskList.get(0).getStepInstId();
	}
}
