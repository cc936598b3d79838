package com.zenronix.osworkflow.engine.repository;

import com.github.pagehelper.PageHelper;
import com.zenronix.osworkflow.engine.constants.CommonConstant.DefaultValue;
import com.zenronix.osworkflow.engine.db.dao.OsReProcdefMapper;
import com.zenronix.osworkflow.engine.db.po.OsReProcdefPO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 【流程】流程定义查询构建工具类
 */
@Service("osWorkflowProcessDefinitionQueryBuilder")
@Scope("prototype")
public class ProcessDefinitionQueryBuilder {
	/**
	 * A prototype Spring bean that keeps query conditions in fields; each
	 * newProcessDefinitionQueryBuilder() gives a new one, so no query sees another's conditions.
	 */
	@Autowired
	private OsReProcdefMapper osReProcdefMapper;
	/**
	 * 流程定义表映射类
	 */
	private OsReProcdefPO selectOsReProcdefPO = new OsReProcdefPO();
	/**
	 * 时间范围查询: 创建时间开始
	 */
	private Date createTimeStart;
	/**
	 * 时间范围查询: 创建时间结束
	 */
	private Date createTimeEnd;
	/**
	 * 分页查询: 页码
	 */
	private Integer pageNo;
	/**
	 * 分页查询 : 页面大小
	 */
	private Integer pageSize;

	/**
	 * 查询单条数据
	 *
	 * @return
	 */
	public ProcessDefinition single() {
		// Returns null on zero rows and throws on two or more, so callers must filter narrowly
		// enough to match at most one definition.
		List<OsReProcdefPO> procDefList = osReProcdefMapper.selectProcessDefinitionList(selectOsReProcdefPO, createTimeStart, createTimeEnd);
		// A null mapper result is treated the same as an empty one.
		if (procDefList != null && procDefList.size() == 1) {
			ProcessDefinition processDefinitionResult = new ProcessDefinition();
			BeanUtils.copyProperties(procDefList.get(0), processDefinitionResult);
			return processDefinitionResult;
		} else if(procDefList != null && procDefList.size() > 1) {
			throw new OsworkflowDataException("Failed to query process definition:The process definition more than one");
		}
		return null;
	}

	/**
	 * 查询集合
	 *
	 * @return
	 */
	public List<ProcessDefinition> list() {
		// Returns null rather than an empty list when nothing matches, so callers must null-check.
		List<OsReProcdefPO> procDefList = osReProcdefMapper.selectProcessDefinitionList(selectOsReProcdefPO, createTimeStart, createTimeEnd);
		if (procDefList != null && procDefList.size() > 0) {
			List<ProcessDefinition> processDefinitionResultList = new ArrayList<ProcessDefinition>();
			for (OsReProcdefPO procDef : procDefList) {
				ProcessDefinition processDefinitionResult = new ProcessDefinition();
				BeanUtils.copyProperties(procDef, processDefinitionResult);
				processDefinitionResultList.add(processDefinitionResult);
			}
			return processDefinitionResultList;
		}
		return null;
	}

	/**
	 * 分页查询
	 *
	 * @return
	 */
	public List<ProcessDefinition> listPage() {
		// Fixes the stored field, e.g. 0 becomes 1.
		if (pageNo == null || pageNo < 1) {
			pageNo = DefaultValue.DEFAULT_PAGE_NO;
		}
		if (pageSize == null || pageSize < 1) {
			// Defaults to 10 rows per page when unset or below 1.
			pageSize = DefaultValue.DEFAULT_PAGE_SIZE;
		}
		// PageHelper pages only the next query on this thread, so startPage must come right before
		// the select run inside list().
		PageHelper.startPage(pageNo, pageSize);
		return list();
	}

	/**
	 * 条件 : 按照流程定义ID查询
	 *
	 * @param procDefId
	 * @return
	 */
	public ProcessDefinitionQueryBuilder procDefId(String procDefId) {
		selectOsReProcdefPO.setProcDefId(procDefId);
		return this;
	}

	/**
	 * 条件 : 按照流程定义KEY查询
	 *
	 * @param procDefKey
	 * @return
	 */
	public ProcessDefinitionQueryBuilder procDefKey(String procDefKey) {
		selectOsReProcdefPO.setProcDefKey(procDefKey);
		return this;
	}

	/**
	 * 条件 : 按照流程定义名称模糊查询
	 *
	 * @param procDefNameLike
	 * @return
	 */
	public ProcessDefinitionQueryBuilder procDefNameLike(String procDefNameLike) {
		// Stored in the same field as an exact name; any fuzzy match depends on the mapper's SQL.
		selectOsReProcdefPO.setProcDefName(procDefNameLike);
		return this;
	}

	/**
	 * 条件 : 按照版本号查询
	 *
	 * @param version
	 * @return
	 */
	public ProcessDefinitionQueryBuilder version(Integer version) {
		selectOsReProcdefPO.setProcVer(version);
		return this;
	}

	/**
	 * 条件 : 按照状态查询
	 *
	 * @param status
	 * @return
	 */
	public ProcessDefinitionQueryBuilder status(String status) {
		selectOsReProcdefPO.setStatus(status);
		return this;
	}

	/**
	 * 条件 : 按照创建时间开始查询 <code>createTimeStart</code>
	 *
	 * @param createTimeStart
	 * @return
	 */
	public ProcessDefinitionQueryBuilder createTimeStart(Date createTimeStart) {
		// Kept apart from the row filter because the mapper takes both time bounds as separate
		// parameters.
		this.createTimeStart = createTimeStart;
		return this;
	}

	/**
	 * 条件 : 按照创建时间结束查询 <code>createTimeEnd</code>
	 *
	 * @param createTimeEnd
	 * @return
	 */
	public ProcessDefinitionQueryBuilder createTimeEnd(Date createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
		return this;
	}

	/**
	 * 条件 : 按照系统编码查询 <code>sysCode</code>
	 *
	 * @param sysCode
	 * @return
	 */
	public ProcessDefinitionQueryBuilder sysCode(String sysCode) {
		selectOsReProcdefPO.setSysCode(sysCode);
		return this;
	}

	/**
	 * 分页 : 页码
	 * 
	 * @param pageNo
	 * @return
	 */
	public ProcessDefinitionQueryBuilder pageNo(Integer pageNo) {
		this.pageNo = pageNo;
		return this;
	}

	/**
	 * 分页 : 页面大小
	 * 
	 * @param pageSize
	 * @return
	 */
	public ProcessDefinitionQueryBuilder pageSize(Integer pageSize) {
		this.pageSize = pageSize;
		return this;
	}

}
