/*
 * Collects filters for process instance rows and runs them against OsRuProcInstMapper. The chained
 * setters either write into one probe OsRuProcInstPO or keep date bounds and paging in fields.
 * single, list and listPage all send the probe and the four date bounds to
 * selectProcessInstanceList and copy each returned row into a ProcessInstance. As a prototype bean
 * a new builder starts empty, but nothing is ever cleared, so a reused builder keeps every filter
 * set on it earlier.
 */
package com.zenronix.osworkflow.engine.runtime;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.zenronix.osworkflow.engine.constants.CommonConstant.DefaultValue;
import com.zenronix.osworkflow.engine.db.dao.OsRuProcInstMapper;
import com.zenronix.osworkflow.engine.db.po.OsRuProcInstPO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 【流程】流程实例查询构建工具类
 */
@Service("osWorkflowProcessInstanceQueryBuilder")
@Scope("prototype")
public class ProcessInstanceQueryBuilder {

	@Autowired
	private OsRuProcInstMapper osRuProcInstMapper;

	/**
	 * Every non-date filter is stored as a property of this object, and the whole object goes to
	 * the mapper as the set of conditions.
	 */
	private OsRuProcInstPO selectOsRuProcInstPO = new OsRuProcInstPO();

	/**
	 * Creation time bounds are kept outside the probe and passed to the mapper as their own
	 * arguments; either may be left null.
	 */
	private Date createTimeStart;

	private Date createTimeEnd;

	/**
	 * Bounds for implementSituationTime, passed to the mapper beside the creation time bounds in
	 * the same way.
	 */
	private Date implementSituationTimeStart;

	private Date implementSituationTimeEnd;

	/**
	 * Read only by listPage, which replaces null or values below 1 with the defaults.
	 */
	private Integer pageNo;

	private Integer pageSize;

	/**
	 * 查询单条数据
	 */
	public ProcessInstance single() {
		List<ProcessInstance> procInstList = list();
		// More than one match is treated as a data error, for example two instances sharing a
		// businessId when only businessId was set.
		if (procInstList != null && procInstList.size() > 1) {
			throw new OsworkflowDataException("Failed to query process instance:The process instance more than one");
		}
		// list answers null rather than an empty list, so get(0) is reached only when exactly one
		// row matched.
		return procInstList == null ? null : procInstList.get(0);
	}

	/**
	 * 查询集合
	 */
	public List<ProcessInstance> list() {
		// When listPage has just called PageHelper.startPage, this select is the one that gets
		// paged.
		List<OsRuProcInstPO> procInstList = osRuProcInstMapper.selectProcessInstanceList(selectOsRuProcInstPO, createTimeStart, createTimeEnd,
				implementSituationTimeStart, implementSituationTimeEnd);
		// No rows gives null, not an empty list, and single depends on that.
		if (procInstList != null && procInstList.size() > 0) {
			List<ProcessInstance> processInstanceResultList = new ArrayList<>();
			for (OsRuProcInstPO procInst : procInstList) {
				ProcessInstance processInstanceResult = new ProcessInstance();
				// Copies properties with the same name and type from the row; anything
				// ProcessInstance lacks is dropped.
				BeanUtils.copyProperties(procInst, processInstanceResult);
				processInstanceResultList.add(processInstanceResult);
			}
			return processInstanceResultList;
		}
		return null;
	}

	/**
	 * 分页查询
	 */
	public ProcessInstancePageInfo listPage() {
		// Bad values are replaced and stored back, e.g. pageNo(0) with pageSize(20) queries page
		// DEFAULT_PAGE_NO with 20 rows, and a later call sees the replaced number.
		if (pageNo == null || pageNo < 1) {
			pageNo = DefaultValue.DEFAULT_PAGE_NO;
		}
		if (pageSize == null || pageSize < 1) {
			pageSize = DefaultValue.DEFAULT_PAGE_SIZE;
		}
		// startPage has to come right before the select in list, since PageHelper applies it to
		// the next query run on this thread.
		Page<Object> page = PageHelper.startPage(pageNo, pageSize);
		return new ProcessInstancePageInfo(list(), page);
	}

	public ProcessInstanceQueryBuilder procInstId(String procInstId) {
		selectOsRuProcInstPO.setProcInstId(procInstId);
		return this;
	}

	/**
	 * The value goes into the same procInstName property an exact filter would use; how it is
	 * matched depends on the mapper query.
	 */
	public ProcessInstanceQueryBuilder procInstNameLike(String procInstNameLike) {
		selectOsRuProcInstPO.setProcInstName(procInstNameLike);
		return this;
	}

	public ProcessInstanceQueryBuilder stepId(String stepId) {
		selectOsRuProcInstPO.setStepId(stepId);
		return this;
	}

	public ProcessInstanceQueryBuilder businessId(String businessId) {
		selectOsRuProcInstPO.setBusinessId(businessId);
		return this;
	}

	public ProcessInstanceQueryBuilder procDefId(String procDefId) {
		selectOsRuProcInstPO.setProcDefId(procDefId);
		return this;
	}

	public ProcessInstanceQueryBuilder procDefKey(String procDefKey) {
		selectOsRuProcInstPO.setProcDefKey(procDefKey);
		return this;
	}

	public ProcessInstanceQueryBuilder procDefNameLike(String procDefNameLike) {
		selectOsRuProcInstPO.setProcDefName(procDefNameLike);
		return this;
	}

	public ProcessInstanceQueryBuilder status(String status) {
		selectOsRuProcInstPO.setStatus(status);
		return this;
	}

	public ProcessInstanceQueryBuilder sysCode(String sysCode) {
		selectOsRuProcInstPO.setSysCode(sysCode);
		return this;
	}

	public ProcessInstanceQueryBuilder createTimeStart(Date createTimeStart) {
		this.createTimeStart = createTimeStart;
		return this;
	}

	public ProcessInstanceQueryBuilder createTimeEnd(Date createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
		return this;
	}

	public ProcessInstanceQueryBuilder partitionKey(String partitionKey) {
		selectOsRuProcInstPO.setPartitionKey(partitionKey);
		return this;
	}

	public ProcessInstanceQueryBuilder processType(String processType) {
		selectOsRuProcInstPO.setProcessType(processType);
		return this;
	}

	public ProcessInstanceQueryBuilder implementSituation(String implementSituation) {
		selectOsRuProcInstPO.setImplementSituation(implementSituation);
		return this;
	}

	public ProcessInstanceQueryBuilder implementSituationTimeStart(Date implementSituationTimeStart) {
		this.implementSituationTimeStart = implementSituationTimeStart;
		return this;
	}

	public ProcessInstanceQueryBuilder implementSituationTimeEnd(Date implementSituationTimeEnd) {
		this.implementSituationTimeEnd = implementSituationTimeEnd;
		return this;
	}

	public ProcessInstanceQueryBuilder pageNo(Integer pageNo) {
		this.pageNo = pageNo;
		return this;
	}

	public ProcessInstanceQueryBuilder pageSize(Integer pageSize) {
		this.pageSize = pageSize;
		return this;
	}
}
