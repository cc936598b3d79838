/*
 * Builds and runs filtered queries over process-instance history. Each string filter setter writes
 * into one shared PO, and each date setter fills its own range field. single(), list() and
 * listPage() all pass the PO and the four dates to the same mapper query, then copy each returned
 * row into a HistoryProcessInstance. listPage() turns on PageHelper paging just before it
 * delegates to list(). Filters build up and are never cleared, so a builder that is reused queries
 * with every earlier filter still set, along with any page defaults that listPage() wrote.
 */
package com.zenronix.osworkflow.engine.history;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.zenronix.osworkflow.engine.constants.CommonConstant.DefaultValue;
import com.zenronix.osworkflow.engine.db.dao.OsHiProcInstMapper;
import com.zenronix.osworkflow.engine.db.po.OsHiProcInstPO;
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
@Service("historyProcessQueryBuilder")
@Scope("prototype")
public class HistoryProcessQueryBuilder {
	
	//流程实例历史表Mapper
	@Autowired
    private OsHiProcInstMapper osHiProcInstMapper;
	
	//用于查询流程实例历史的PO
	private OsHiProcInstPO selectOsHiProcInstPO = new OsHiProcInstPO();
	//创建时间开始
	private Date createTimeStart;
	//创建时间结束
	private Date createTimeEnd;
	
	//结束时间开始
	private Date finishTimeStart;
	
	//结束时间结束
	private Date finishTimeEnd;
	
	//当前页数
	private Integer pageNo;
	
	//每页数量
	private Integer pageSize;
	
	/**
	 * Runs the same query as list(). A null or empty result gives null, exactly one row gives a
	 * copy, and two or more rows throw OsworkflowDataException, so the filters must narrow the
	 * match to one row.
	 */
	public HistoryProcessInstance single() {
		List<OsHiProcInstPO> hiProcInstList = osHiProcInstMapper.selectHistoryProcessInstanceList(selectOsHiProcInstPO, createTimeStart, createTimeEnd,
				finishTimeStart, finishTimeEnd);
		if (hiProcInstList != null && hiProcInstList.size() == 1) {
			HistoryProcessInstance hiProcessInstanceResult = new HistoryProcessInstance();
			// Spring copies the properties whose names and types match; any result property the PO
			// lacks keeps its default value.
			BeanUtils.copyProperties(hiProcInstList.get(0), hiProcessInstanceResult);
			return hiProcessInstanceResult;
		} else if (hiProcInstList != null && hiProcInstList.size() > 1) {
			throw new OsworkflowDataException("the hiProcess instance more than one");
		}
		return null;
	}
	
	/**
	 * Returns null, not an empty list, when no row matches, so callers must check for null.
	 * Results keep the order the mapper returned them in.
	 */
	public List<HistoryProcessInstance> list() {
		List<OsHiProcInstPO> hiProcInstList = osHiProcInstMapper.selectHistoryProcessInstanceList(selectOsHiProcInstPO, createTimeStart, createTimeEnd,
				finishTimeStart, finishTimeEnd);
		
		if (hiProcInstList != null && hiProcInstList.size() > 0) {
			List<HistoryProcessInstance> hiProcessInstanceResultList = new ArrayList<>();
			
			for(OsHiProcInstPO hiProcInst : hiProcInstList){
				HistoryProcessInstance hiProcessInstanceResult = new HistoryProcessInstance();
				BeanUtils.copyProperties(hiProcInst, hiProcessInstanceResult);
				hiProcessInstanceResultList.add(hiProcessInstanceResult);
			}
			
			return hiProcessInstanceResultList;
		}
		return null;
	}
	
	/**
	 * A page number or size that is null or below 1 falls back to the defaults; for example,
	 * pageNo(0) with no pageSize queries page DEFAULT_PAGE_NO with DEFAULT_PAGE_SIZE rows.
	 */
	public HistoryProcessInstancePageInfo listPage() {
		if (pageNo == null || pageNo.intValue() < 1) {
			// The default is written back to the field.
			pageNo = DefaultValue.DEFAULT_PAGE_NO;
		}
		if (pageSize == null || pageSize.intValue() < 1) {
			pageSize = DefaultValue.DEFAULT_PAGE_SIZE;
		}
		// PageHelper keeps the paging on the current thread and applies it to the next MyBatis
		// query, which is the mapper call inside list(), so no other query may run between these
		// two lines. The Page also carries the total count that the page info reads.
		Page<Object> page = PageHelper.startPage(pageNo, pageSize);
		return new HistoryProcessInstancePageInfo(list(), page);
	}	
	
	public HistoryProcessQueryBuilder procInstId(String procInstId){
		selectOsHiProcInstPO.setProcInstId(procInstId);
		return this;
	}
	
	/**
	 * The value is stored as given in the name field; whether it matches as a pattern depends on
	 * the mapper query.
	 */
	public HistoryProcessQueryBuilder procInstNameLike(String procInstNameLike){
		selectOsHiProcInstPO.setProcInstName(procInstNameLike);
		return this;
	}
	
	public HistoryProcessQueryBuilder businessId(String businessId){
		selectOsHiProcInstPO.setBusinessId(businessId);
		return this;
	}
	
	public HistoryProcessQueryBuilder procDefId(String procDefId){
		selectOsHiProcInstPO.setProcDefId(procDefId);
		return this;
	}
	
	public HistoryProcessQueryBuilder procDefKey(String procDefKey){
		selectOsHiProcInstPO.setProcDefKey(procDefKey);
		return this;
	}
	
	public HistoryProcessQueryBuilder procDefNameLike(String procDefNameLike){
		selectOsHiProcInstPO.setProcDefName(procDefNameLike);
		return this;
	}
	
	/**
	 * Date bounds live outside the PO and reach the mapper as separate arguments next to it.
	 */
	public HistoryProcessQueryBuilder createTimeStart(Date createTimeStart){
		this.createTimeStart = createTimeStart;
		return this;
	}
	
	public HistoryProcessQueryBuilder createTimeEnd(Date createTimeEnd){
		this.createTimeEnd = createTimeEnd;
		return this;
	}
	
	public HistoryProcessQueryBuilder finishTimeStart(Date finishTimeStart){
		this.finishTimeStart = finishTimeStart;
		return this;
	}
	
	public HistoryProcessQueryBuilder finishTimeEnd(Date finishTimeEnd){
		this.finishTimeEnd = finishTimeEnd;
		return this;
	}
	
	public HistoryProcessQueryBuilder finishType(String finishType){
		selectOsHiProcInstPO.setFinishType(finishType);
		return this;
	}
	
	public HistoryProcessQueryBuilder sysCode(String sysCode){
		selectOsHiProcInstPO.setSysCode(sysCode);
		return this;
	}
	
	public HistoryProcessQueryBuilder implementSituation(String implementSituation){
		selectOsHiProcInstPO.setImplementSituation(implementSituation);
		return this;
	}

	public HistoryProcessQueryBuilder processType(String processType){
		selectOsHiProcInstPO.setProcessType(processType);
		return this;
	}

	/**
	 * Only listPage() reads the paging fields; single() and list() return every matching row.
	 */
	public HistoryProcessQueryBuilder pageNo(Integer pageNo) {
		this.pageNo = pageNo;
		return this;
	}
	
	public HistoryProcessQueryBuilder pageSize(Integer pageSize) {
		this.pageSize = pageSize;
		return this;
	}
}
