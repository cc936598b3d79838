/*
 * Collects filters for step instance rows and runs them through OsRuStepMapper.selectForBuilder.
 * Setters fill a probe OsRuStepPO, while the candidate user, two date ranges and paging stay in
 * fields passed alongside it. list copies each row into a StepInstance, and single and listPage
 * both build on list. Filters set on one builder persist across calls, since nothing clears them,
 * so reusing a builder adds to its earlier conditions.
 */
package com.zenronix.osworkflow.engine.runtime;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.zenronix.osworkflow.engine.constants.CommonConstant.DefaultValue;
import com.zenronix.osworkflow.engine.db.dao.OsRuStepMapper;
import com.zenronix.osworkflow.engine.db.po.OsRuStepPO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 【步骤】步骤实例查询构建工具类
 */
@Service("osWorkflowStepInstanceQueryBuilder")
@Scope("prototype")
public class StepInstanceQueryBuilder {

	@Autowired
	private OsRuStepMapper osRuStepMapper;

	/**
	 * Every column filter is stored as a property of this object, and the whole object goes to the
	 * mapper as the set of conditions.
	 */
	private OsRuStepPO selectOsRuStepPO = new OsRuStepPO();

	/** 候选用户 **/
	private String candidateUser;

	/**
	 * Creation and due time bounds are kept outside the probe and passed to the mapper as separate
	 * arguments; any may be null.
	 */
	private Date createTimeStart;

	private Date createTimeEnd;

	private Date dueTimeStart;

	private Date dueTimeEnd;

	/**
	 * Read only by listPage, which replaces null or values below 1 with the defaults.
	 */
	private Integer pageNo;

	private Integer pageSize;

	/**
	 * 查询单条数据
	 */
	public StepInstance single() {
		List<StepInstance> stepInstList = list();
		// More than one match is treated as a data error, e.g. filtering only by procInstId when
		// the instance has two step rows.
		if (stepInstList != null && stepInstList.size() > 1) {
			throw new OsworkflowDataException("Failed to query step instance:The step instance more than one");
		}
		// list answers null rather than an empty list, so get(0) is reached only when exactly one
		// row matched.
		return stepInstList == null ? null : stepInstList.get(0);
	}

	/**
	 * 查询集合
	 */
	public List<StepInstance> list() {
		// When listPage has just called PageHelper.startPage, this select is the one that gets
		// paged.
		List<OsRuStepPO> stepInstList = osRuStepMapper.selectForBuilder(selectOsRuStepPO, candidateUser, createTimeStart,
				createTimeEnd, dueTimeStart, dueTimeEnd);
		// No rows gives null, not an empty list; single depends on that.
		if (stepInstList != null && stepInstList.size() > 0) {
			List<StepInstance> stepInstanceResultList = new ArrayList<>();
			for (OsRuStepPO stepInst : stepInstList) {
				StepInstance stepInstanceResult = new StepInstance();
				// Copies properties with the same name and type; fields StepInstance has but the
				// row lacks, such as isFinish, keep their defaults.
				BeanUtils.copyProperties(stepInst, stepInstanceResult);
				stepInstanceResultList.add(stepInstanceResult);
			}
			return stepInstanceResultList;
		}
		return null;
	}

	/**
	 * 分页查询
	 */
	public StepInstancePageInfo listPage() {
		// Bad values are replaced and stored back, e.g. pageNo(-1) becomes DEFAULT_PAGE_NO for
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
		return new StepInstancePageInfo(list(), page);
	}

	public StepInstanceQueryBuilder procInstId(String procInstId) {
		selectOsRuStepPO.setProcInstId(procInstId);
		return this;
	}

	public StepInstanceQueryBuilder stepInstId(String stepInstId) {
		selectOsRuStepPO.setStepInstId(stepInstId);
		return this;
	}

	public StepInstanceQueryBuilder stepId(String stepId) {
		selectOsRuStepPO.setStepId(stepId);
		return this;
	}

	public StepInstanceQueryBuilder stepNameLike(String stepNameLike) {
		selectOsRuStepPO.setStepName(stepNameLike);
		return this;
	}

	public StepInstanceQueryBuilder owner(String owner) {
		selectOsRuStepPO.setOwner(owner);
		return this;
	}

	public StepInstanceQueryBuilder assignee(String assignee) {
		selectOsRuStepPO.setAssignee(assignee);
		return this;
	}

	public StepInstanceQueryBuilder delegation(String delegation) {
		selectOsRuStepPO.setDelegation(delegation);
		return this;
	}

	public StepInstanceQueryBuilder status(String status) {
		selectOsRuStepPO.setStatus(status);
		return this;
	}

	public StepInstanceQueryBuilder procDefId(String procDefId) {
		selectOsRuStepPO.setProcDefId(procDefId);
		return this;
	}

	public StepInstanceQueryBuilder procDefKey(String procDefKey) {
		selectOsRuStepPO.setProcDefKey(procDefKey);
		return this;
	}

	public StepInstanceQueryBuilder procDefNameLike(String procDefNameLike) {
		selectOsRuStepPO.setProcDefName(procDefNameLike);
		return this;
	}

	public StepInstanceQueryBuilder sysCode(String sysCode) {
		selectOsRuStepPO.setSysCode(sysCode);
		return this;
	}

	/**
	 * Kept outside the probe and given to the mapper as its own argument.
	 */
	public StepInstanceQueryBuilder candidateUser(String candidateUser) {
		this.candidateUser = candidateUser;
		return this;
	}

	public StepInstanceQueryBuilder createTimeStart(Date createTimeStart) {
		this.createTimeStart = createTimeStart;
		return this;
	}

	public StepInstanceQueryBuilder createTimeEnd(Date createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
		return this;
	}

	public StepInstanceQueryBuilder dueTimeStart(Date dueTimeStart) {
		this.dueTimeStart = dueTimeStart;
		return this;
	}

	public StepInstanceQueryBuilder dueTimeEnd(Date dueTimeEnd) {
		this.dueTimeEnd = dueTimeEnd;
		return this;
	}

	public StepInstanceQueryBuilder pageNo(Integer pageNo) {
		this.pageNo = pageNo;
		return this;
	}

	public StepInstanceQueryBuilder pageSize(Integer pageSize) {
		this.pageSize = pageSize;
		return this;
	}
}
