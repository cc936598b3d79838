/*
 * Builds and runs filtered queries over step-instance history. String filters such as the step,
 * owner, assignee and process-definition fields are written into one shared PO. The create, due
 * and finish ranges each have a start and an end field. single(), list() and listPage() all send
 * the PO and the six dates to one mapper query and copy each row into a HistoryStepInstance.
 * listPage() starts PageHelper paging right before it delegates to list(). Nothing resets the
 * filters, so a builder that is reused keeps every earlier filter.
 */
package com.zenronix.osworkflow.engine.history;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.zenronix.osworkflow.engine.constants.CommonConstant.DefaultValue;
import com.zenronix.osworkflow.engine.db.dao.OsHiStepMapper;
import com.zenronix.osworkflow.engine.db.po.OsHiStepPO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Registered as a prototype Spring bean; each new*QueryBuilder() gives a new one, so filter
 * fields set by one caller are not seen by the next.
 */
@Service("historyStepQueryBuilder")
@Scope("prototype")
public class HistoryStepQueryBuilder {
	
	//流程步骤历史表Mapper
	@Autowired
    private OsHiStepMapper osHiStepMapper;
	
	//用于查询流程步骤历史的PO
	private OsHiStepPO selectOsHiStepPO = new OsHiStepPO();
	//创建时间开始
	private Date createTimeStart;
	//创建时间结束
	private Date createTimeEnd;
	//截止时间开始
	private Date dueTimeStart;
	//截止时间结束
	private Date dueTimeEnd;
	//结束时间开始
	private Date finishTimeStart;
	//结束时间结束
	private Date finishTimeEnd;
	
	//当前页数
	private Integer pageNo;
	
	//每页数量
	private Integer pageSize;
	
	/**
	 * Shares its query with list(). No rows or a null result gives null, one row gives a copy, and
	 * more than one throws OsworkflowDataException, so this needs filters that match a single
	 * step, such as a step instance id that matches only one row.
	 */
	public HistoryStepInstance single() {
		List<OsHiStepPO> hiStepInstList = osHiStepMapper.selectHistoryStepInstanceList(selectOsHiStepPO, createTimeStart, createTimeEnd,
				dueTimeStart, dueTimeEnd, finishTimeStart, finishTimeEnd);
		if (hiStepInstList != null && hiStepInstList.size() == 1) {
			HistoryStepInstance hiStepInstanceResult = new HistoryStepInstance();
			// Properties are copied by matching name and compatible type; result properties the PO
			// lacks stay unset.
			BeanUtils.copyProperties(hiStepInstList.get(0), hiStepInstanceResult);
			return hiStepInstanceResult;
		} else if (hiStepInstList != null && hiStepInstList.size() > 1) {
			throw new OsworkflowDataException("the hiStep instance more than one");
		}
		return null;
	}
	
	/**
	 * Returns null rather than an empty list when nothing matches. Each row becomes a new result
	 * object in the mapper's order.
	 */
	public List<HistoryStepInstance> list() {
		List<OsHiStepPO> hiStepInstList = osHiStepMapper.selectHistoryStepInstanceList(selectOsHiStepPO, createTimeStart, createTimeEnd,
				dueTimeStart, dueTimeEnd, finishTimeStart, finishTimeEnd);
		
		if (hiStepInstList != null && hiStepInstList.size() > 0) {
			List<HistoryStepInstance> hiStepInstResultList = new ArrayList<>();
			
			for(OsHiStepPO hiStepInst : hiStepInstList){
				HistoryStepInstance hiStepInstanceResult = new HistoryStepInstance();
				BeanUtils.copyProperties(hiStepInst, hiStepInstanceResult);
				hiStepInstResultList.add(hiStepInstanceResult);
			}
			
			return hiStepInstResultList;
		}
		return null;
	}
	
	/**
	 * Null or non-positive paging values are replaced by the defaults and written back to the
	 * fields; for example, pageNo(-2).pageSize(5) queries page DEFAULT_PAGE_NO with 5 rows.
	 */
	public HistoryStepInstancePageInfo listPage() {
		if (pageNo == null || pageNo.intValue() < 1) {
			// The default is written back to the field.
			pageNo = DefaultValue.DEFAULT_PAGE_NO;
		}
		if (pageSize == null || pageSize.intValue() < 1) {
			pageSize = DefaultValue.DEFAULT_PAGE_SIZE;
		}
		// The thread-bound paging set here applies to the next MyBatis query, which is the mapper
		// call inside list(), so nothing may query in between. When list() returns null, the page
		// info receives a null list together with this Page.
		Page<Object> page = PageHelper.startPage(pageNo, pageSize);
		return new HistoryStepInstancePageInfo(list(), page);
	}	
	
	public HistoryStepQueryBuilder procInstId(String procInstId){
		selectOsHiStepPO.setProcInstId(procInstId);
		return this;
	}
	
	public HistoryStepQueryBuilder stepInstId(String stepInstId){
		selectOsHiStepPO.setStepInstId(stepInstId);
		return this;
	}
	
	public HistoryStepQueryBuilder stepId(String stepId){
		selectOsHiStepPO.setStepId(stepId);
		return this;
	}
	
	/**
	 * Stored unchanged in the step name field; any pattern matching is left to the mapper query.
	 */
	public HistoryStepQueryBuilder stepNameLike(String stepNameLike){
		selectOsHiStepPO.setStepName(stepNameLike);
		return this;
	}
	
	public HistoryStepQueryBuilder procDefId(String procDefId){
		selectOsHiStepPO.setProcDefId(procDefId);
		return this;
	}
	
	public HistoryStepQueryBuilder procDefKey(String procDefKey){
		selectOsHiStepPO.setProcDefKey(procDefKey);
		return this;
	}
	
	public HistoryStepQueryBuilder procDefNameLike(String procDefNameLike){
		selectOsHiStepPO.setProcDefName(procDefNameLike);
		return this;
	}
	
	/**
	 * Owner and assignee are separate PO fields, and setting both passes both to the query.
	 */
	public HistoryStepQueryBuilder owner(String owner){
		selectOsHiStepPO.setOwner(owner);
		return this;
	}
	
	public HistoryStepQueryBuilder assignee(String assignee){
		selectOsHiStepPO.setAssignee(assignee);
		return this;
	}
	
	public HistoryStepQueryBuilder createTimeStart(Date createTimeStart){
		this.createTimeStart = createTimeStart;
		return this;
	}
	
	public HistoryStepQueryBuilder createTimeEnd(Date createTimeEnd){
		this.createTimeEnd = createTimeEnd;
		return this;
	}
	
	/**
	 * The due-time range is the one filter this builder has that the process builder lacks; its
	 * bounds pass to the mapper between the create and finish ranges.
	 */
	public HistoryStepQueryBuilder dueTimeStart(Date dueTimeStart){
		this.dueTimeStart = dueTimeStart;
		return this;
	}
	
	public HistoryStepQueryBuilder dueTimeEnd(Date dueTimeEnd){
		this.dueTimeEnd = dueTimeEnd;
		return this;
	}
	
	public HistoryStepQueryBuilder finishTimeStart(Date finishTimeStart){
		this.finishTimeStart = finishTimeStart;
		return this;
	}
	
	public HistoryStepQueryBuilder finishTimeEnd(Date finishTimeEnd){
		this.finishTimeEnd = finishTimeEnd;
		return this;
	}
	
	public HistoryStepQueryBuilder finishType(String finishType){
		selectOsHiStepPO.setFinishType(finishType);
		return this;
	}
	
	public HistoryStepQueryBuilder sysCode(String sysCode){
		selectOsHiStepPO.setSysCode(sysCode);
		return this;
	}
	
	/**
	 * The paging fields are used only by listPage(); single() and list() run without paging.
	 */
	public HistoryStepQueryBuilder pageNo(Integer pageNo) {
		this.pageNo = pageNo;
		return this;
	}
	
	public HistoryStepQueryBuilder pageSize(Integer pageSize) {
		this.pageSize = pageSize;
		return this;
	}
}
