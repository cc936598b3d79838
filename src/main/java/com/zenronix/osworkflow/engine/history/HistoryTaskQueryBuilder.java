/*
 * Finds archived tasks by criteria set through chained calls, then attaches each task's candidate
 * user ids from the archived identity links. The bean is prototype-scoped, so each one obtained
 * from the container starts with no criteria; one instance should serve one query, because its
 * state is plain mutable fields. The setters only record values: list runs the query, single
 * checks that at most one row came back, and listPage starts PageHelper paging before it calls
 * list.
 */
package com.zenronix.osworkflow.engine.history;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.zenronix.osworkflow.engine.constants.CommonConstant.DefaultValue;
import com.zenronix.osworkflow.engine.constants.CommonConstant.UserType;
import com.zenronix.osworkflow.engine.db.dao.OsHiIndentitylinkMapper;
import com.zenronix.osworkflow.engine.db.dao.OsHiTaskMapper;
import com.zenronix.osworkflow.engine.db.po.OsHiIndentitylinkPO;
import com.zenronix.osworkflow.engine.db.po.OsHiTaskPO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 历史任务查询构建工具类; each newHistoryTaskQueryBuilder() gives a new one.
 */
@Service("historyTaskQueryBuilder")
@Scope("prototype")
public class HistoryTaskQueryBuilder {

	@Autowired
	private OsHiTaskMapper osHiTaskMapper;

	@Autowired
	private OsHiIndentitylinkMapper osHiIndentitylinkMapper;

	/**
	 * Holds every criterion except the date bounds and paging. Each setter writes one field, and a
	 * second call to the same setter overwrites the first.
	 */
	private OsHiTaskPO selectOsHiTaskPO = new OsHiTaskPO();

	/**
	 * The date bounds are kept apart from the criteria object and passed to the mapper as separate
	 * arguments, in start and end pairs; an unset bound stays null.
	 */
	private Date createTimeStart;

	private Date createTimeEnd;

	private Date dueTimeStart;

	private Date dueTimeEnd;

	private Date finishTimeStart;

	private Date finishTimeEnd;

	/**
	 * Only listPage reads pageNo and pageSize; list and single ignore them.
	 */
	private Integer pageNo;

	private Integer pageSize;

	/**
	 * Builds the full list before checking it, so a query matching many rows loads them all before
	 * it throws OsworkflowDataException; no match returns null rather than throwing.
	 */
	public HistoryTask single() {
		List<HistoryTask> taskList = list();
		if (taskList.size() > 1) {
			throw new OsworkflowDataException("the history task more than one");
		}
		return taskList.isEmpty() ? null : taskList.get(0);
	}

	/** The tasks with the candidates of their step instances, from the archived identity links. */
	public List<HistoryTask> list() {
		List<HistoryTask> taskList = new ArrayList<>();
		// This is the first query run, and listPage depends on that for its paging.
		for (OsHiTaskPO hiTask : osHiTaskMapper.selectHistoryTaskList(selectOsHiTaskPO, createTimeStart, createTimeEnd,
				dueTimeStart, dueTimeEnd, finishTimeStart, finishTimeEnd)) {
			HistoryTask historyTask = new HistoryTask();
			// Copies only the properties whose names and types match onto the task; the candidates
			// are not on the row and are set next.
			BeanUtils.copyProperties(hiTask, historyTask);
			// Runs one identity-link query per task, keyed by the step instance id and the
			// candidate user type, so a page of 10 tasks costs 11 queries.
			OsHiIndentitylinkPO selectOsHiIndentitylinkPO = new OsHiIndentitylinkPO();
			selectOsHiIndentitylinkPO.setStepInstId(hiTask.getStepInstId());
			selectOsHiIndentitylinkPO.setUserType(UserType.USER_TYPE_CANDIDATE);
			// Keeps only the user ids; a step instance with no candidate links gets an empty list,
			// not null.
			historyTask.setCandidates(osHiIndentitylinkMapper.selectByCondition(selectOsHiIndentitylinkPO).stream()
					.map(OsHiIndentitylinkPO::getUserId).collect(Collectors.toList()));
			taskList.add(historyTask);
		}
		return taskList;
	}

	/**
	 * Replaces a null or below-1 page number or size with the DefaultValue constants and writes
	 * them back to the builder. For example, pageNo 0 and pageSize null both take the defaults.
	 */
	public HistoryTaskPageInfo listPage() {
		if (pageNo == null || pageNo < 1) {
			pageNo = DefaultValue.DEFAULT_PAGE_NO;
		}
		if (pageSize == null || pageSize < 1) {
			pageSize = DefaultValue.DEFAULT_PAGE_SIZE;
		}
		// PageHelper pages the next query run on this thread, so startPage must stay directly
		// before list(). The task select is paged, while the per-task candidate queries that
		// follow are not.
		Page<Object> page = PageHelper.startPage(pageNo, pageSize);
		// The page object carries the totals PageHelper recorded, and it goes to the page info
		// together with the rows.
		return new HistoryTaskPageInfo(list(), page);
	}

	public HistoryTaskQueryBuilder procInstId(String procInstId) {
		selectOsHiTaskPO.setProcInstId(procInstId);
		return this;
	}

	public HistoryTaskQueryBuilder stepInstId(String stepInstId) {
		selectOsHiTaskPO.setStepInstId(stepInstId);
		return this;
	}

	public HistoryTaskQueryBuilder taskId(String taskId) {
		selectOsHiTaskPO.setTaskId(taskId);
		return this;
	}

	public HistoryTaskQueryBuilder stepId(String stepId) {
		selectOsHiTaskPO.setStepId(stepId);
		return this;
	}

	/**
	 * Stored in the stepName criterion like an exact field; any partial matching comes from the
	 * mapper's query.
	 */
	public HistoryTaskQueryBuilder stepNameLike(String stepNameLike) {
		selectOsHiTaskPO.setStepName(stepNameLike);
		return this;
	}

	public HistoryTaskQueryBuilder stepType(String stepType) {
		selectOsHiTaskPO.setStepType(stepType);
		return this;
	}

	public HistoryTaskQueryBuilder owner(String owner) {
		selectOsHiTaskPO.setOwner(owner);
		return this;
	}

	public HistoryTaskQueryBuilder assignee(String assignee) {
		selectOsHiTaskPO.setAssignee(assignee);
		return this;
	}

	public HistoryTaskQueryBuilder delegation(String delegation) {
		selectOsHiTaskPO.setDelegation(delegation);
		return this;
	}

	public HistoryTaskQueryBuilder procDefId(String procDefId) {
		selectOsHiTaskPO.setProcDefId(procDefId);
		return this;
	}

	public HistoryTaskQueryBuilder procDefKey(String procDefKey) {
		selectOsHiTaskPO.setProcDefKey(procDefKey);
		return this;
	}

	/**
	 * Stored in the procDefName criterion; the mapper's query decides how it matches.
	 */
	public HistoryTaskQueryBuilder procDefNameLike(String procDefNameLike) {
		selectOsHiTaskPO.setProcDefName(procDefNameLike);
		return this;
	}

	public HistoryTaskQueryBuilder sysCode(String sysCode) {
		selectOsHiTaskPO.setSysCode(sysCode);
		return this;
	}

	public HistoryTaskQueryBuilder finishType(String finishType) {
		selectOsHiTaskPO.setFinishType(finishType);
		return this;
	}

	public HistoryTaskQueryBuilder createTimeStart(Date createTimeStart) {
		this.createTimeStart = createTimeStart;
		return this;
	}

	public HistoryTaskQueryBuilder createTimeEnd(Date createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
		return this;
	}

	public HistoryTaskQueryBuilder dueTimeStart(Date dueTimeStart) {
		this.dueTimeStart = dueTimeStart;
		return this;
	}

	public HistoryTaskQueryBuilder dueTimeEnd(Date dueTimeEnd) {
		this.dueTimeEnd = dueTimeEnd;
		return this;
	}

	public HistoryTaskQueryBuilder finishTimeStart(Date finishTimeStart) {
		this.finishTimeStart = finishTimeStart;
		return this;
	}

	public HistoryTaskQueryBuilder finishTimeEnd(Date finishTimeEnd) {
		this.finishTimeEnd = finishTimeEnd;
		return this;
	}

	/**
	 * Takes effect only through listPage, where null or a value below 1 falls back to the default.
	 */
	public HistoryTaskQueryBuilder pageNo(Integer pageNo) {
		this.pageNo = pageNo;
		return this;
	}

	public HistoryTaskQueryBuilder pageSize(Integer pageSize) {
		this.pageSize = pageSize;
		return this;
	}
}
