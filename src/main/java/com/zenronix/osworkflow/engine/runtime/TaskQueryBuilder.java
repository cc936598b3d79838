/*
 * Collects filters for task rows, queries OsRuTaskMapper.selectForBuilder and converts each row
 * with TaskServiceImpl.toTask. Unlike the step and instance builders, list answers an empty list
 * when nothing matches, so single checks isEmpty rather than null. taskDetail builds on single,
 * then reads the step instance's assignee and candidate identity links through
 * TaskServiceImpl.links. Every setter mutates this builder, so a reused builder keeps its earlier
 * filters.
 */
package com.zenronix.osworkflow.engine.runtime;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.zenronix.osworkflow.engine.constants.CommonConstant.DefaultValue;
import com.zenronix.osworkflow.engine.constants.CommonConstant.UserType;
import com.zenronix.osworkflow.engine.db.dao.OsRuTaskMapper;
import com.zenronix.osworkflow.engine.db.po.OsRuIndentitylinkPO;
import com.zenronix.osworkflow.engine.db.po.OsRuTaskPO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import com.zenronix.osworkflow.engine.runtime.impl.TaskServiceImpl;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 【任务】任务查询构建工具类; each newTaskQueryBuilder() gives a new one.
 */
@Service("osWorkflowTaskQueryBuilder")
@Scope("prototype")
public class TaskQueryBuilder {

	@Autowired
	private OsRuTaskMapper osRuTaskMapper;

	/**
	 * Used both to convert rows into Task objects and to read identity links in taskDetail.
	 */
	@Autowired
	private TaskServiceImpl osWorkflowTaskService;

	/**
	 * Every column filter is stored on this probe object, which goes to the mapper whole as the
	 * set of conditions.
	 */
	private OsRuTaskPO selectOsRuTaskPO = new OsRuTaskPO();

	/** 候选用户 **/
	private String candidateUser;

	private Date createTimeStart;

	private Date createTimeEnd;

	private Date dueTimeStart;

	private Date dueTimeEnd;

	private Integer pageNo;

	private Integer pageSize;

	/**
	 * 查询单条数据
	 */
	public Task single() {
		// list never answers null here, since the stream always collects into a list.
		List<Task> taskList = list();
		// Two or more matches fail rather than picking one, e.g. filtering only by procInstId when
		// the instance has two open tasks.
		if (taskList.size() > 1) {
			throw new OsworkflowDataException("Failed to query task:The task more than one");
		}
		return taskList.isEmpty() ? null : taskList.get(0);
	}

	/**
	 * 查询集合
	 */
	public List<Task> list() {
		// Each row passes through toTask; when listPage has just called PageHelper.startPage, this
		// select is the paged one.
		return osRuTaskMapper.selectForBuilder(selectOsRuTaskPO, candidateUser, createTimeStart, createTimeEnd, dueTimeStart, dueTimeEnd)
				.stream().map(osWorkflowTaskService::toTask).collect(Collectors.toList());
	}

	/**
	 * 分页查询
	 */
	public TaskPageInfo listPage() {
		// Bad values are replaced and stored back, e.g. pageSize(0) becomes DEFAULT_PAGE_SIZE for
		// this and later calls.
		if (pageNo == null || pageNo < 1) {
			pageNo = DefaultValue.DEFAULT_PAGE_NO;
		}
		if (pageSize == null || pageSize < 1) {
			pageSize = DefaultValue.DEFAULT_PAGE_SIZE;
		}
		// startPage has to come right before the select in list, since PageHelper applies it to
		// the next query on this thread.
		Page<Object> page = PageHelper.startPage(pageNo, pageSize);
		return new TaskPageInfo(list(), page);
	}

	/**
	 * 任务详情: the single task with its assignee and candidates as identity links
	 */
	public TaskDetail taskDetail() {
		// Throws like single when the filters match more than one task, so narrow by taskId or
		// stepInstId first.
		Task task = single();
		if (task == null) {
			return null;
		}
		TaskDetail taskDetail = new TaskDetail();
		// assignee and candidates are skipped because TaskDetail holds identity link records
		// there, not the plain strings Task carries.
		BeanUtils.copyProperties(task, taskDetail, "assignee", "candidates");
		// Only the first assignee link is kept, and an empty result leaves assignee null.
		List<OsRuIndentitylinkPO> assignees = osWorkflowTaskService.links(task.getStepInstId(), UserType.USER_TYPE_ASSIGNEE);
		taskDetail.setAssignee(assignees.isEmpty() ? null : assignees.get(0));
		if (taskDetail.getAssignee() != null) {
			// the name is kept on the task row
			taskDetail.getAssignee().setUserName(task.getAssigneeName());
		}
		// Candidate links are set exactly as links answers them for the step instance.
		taskDetail.setCandidates(osWorkflowTaskService.links(task.getStepInstId(), UserType.USER_TYPE_CANDIDATE));
		return taskDetail;
	}

	public TaskQueryBuilder procInstId(String procInstId) {
		selectOsRuTaskPO.setProcInstId(procInstId);
		return this;
	}

	public TaskQueryBuilder stepInstId(String stepInstId) {
		selectOsRuTaskPO.setStepInstId(stepInstId);
		return this;
	}

	public TaskQueryBuilder taskId(String taskId) {
		selectOsRuTaskPO.setTaskId(taskId);
		return this;
	}

	public TaskQueryBuilder stepId(String stepId) {
		selectOsRuTaskPO.setStepId(stepId);
		return this;
	}

	public TaskQueryBuilder stepNameLike(String stepNameLike) {
		selectOsRuTaskPO.setStepName(stepNameLike);
		return this;
	}

	public TaskQueryBuilder owner(String owner) {
		selectOsRuTaskPO.setOwner(owner);
		return this;
	}

	public TaskQueryBuilder assignee(String assignee) {
		selectOsRuTaskPO.setAssignee(assignee);
		return this;
	}

	public TaskQueryBuilder delegation(String delegation) {
		selectOsRuTaskPO.setDelegation(delegation);
		return this;
	}

	public TaskQueryBuilder status(String status) {
		selectOsRuTaskPO.setStatus(status);
		return this;
	}

	public TaskQueryBuilder procDefId(String procDefId) {
		selectOsRuTaskPO.setProcDefId(procDefId);
		return this;
	}

	public TaskQueryBuilder procDefKey(String procDefKey) {
		selectOsRuTaskPO.setProcDefKey(procDefKey);
		return this;
	}

	public TaskQueryBuilder procDefNameLike(String procDefNameLike) {
		selectOsRuTaskPO.setProcDefName(procDefNameLike);
		return this;
	}

	public TaskQueryBuilder sysCode(String sysCode) {
		selectOsRuTaskPO.setSysCode(sysCode);
		return this;
	}

	public TaskQueryBuilder candidateUser(String candidateUser) {
		this.candidateUser = candidateUser;
		return this;
	}

	public TaskQueryBuilder createTimeStart(Date createTimeStart) {
		this.createTimeStart = createTimeStart;
		return this;
	}

	public TaskQueryBuilder createTimeEnd(Date createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
		return this;
	}

	public TaskQueryBuilder dueTimeStart(Date dueTimeStart) {
		this.dueTimeStart = dueTimeStart;
		return this;
	}

	public TaskQueryBuilder dueTimeEnd(Date dueTimeEnd) {
		this.dueTimeEnd = dueTimeEnd;
		return this;
	}

	public TaskQueryBuilder pageNo(Integer pageNo) {
		this.pageNo = pageNo;
		return this;
	}

	public TaskQueryBuilder pageSize(Integer pageSize) {
		this.pageSize = pageSize;
		return this;
	}
}
