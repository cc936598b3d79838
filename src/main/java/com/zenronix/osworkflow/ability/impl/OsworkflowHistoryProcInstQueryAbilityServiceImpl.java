/*
 * Serves queries over historic process instances in three forms: a single match, an unpaged list
 * and a paged list. Each method copies the request filters onto a query builder obtained from
 * HistoryService, runs it, and maps every HistoryProcessInstance to a HistoryProcInst through a
 * JSON-based copy. The paged query can also start from a task ID, which it resolves to a process
 * instance ID first through the engine history-task table and then through the approval
 * history-task table. Empty results get RESP_CODE_QUERY_HIS_PROC_INST_ERROR, and exceptions become
 * RESP_CODE_ERROR rather than propagating.
 */
package com.zenronix.osworkflow.ability.impl;

import com.zenronix.osworkflow.ability.OsworkflowHistoryProcInstQueryAbilityService;
import com.zenronix.osworkflow.ability.bo.HistoryProcInst;
import com.zenronix.osworkflow.ability.bo.HistoryProcInstPageInfo;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryHistoryProcInstSingleRespBO;
import com.zenronix.osworkflow.approve.dao.EacHiTaskMapper;
import com.zenronix.osworkflow.approve.po.EacHiTaskPO;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.db.dao.OsHiTaskMapper;
import com.zenronix.osworkflow.engine.db.po.OsHiTaskPO;
import com.zenronix.osworkflow.engine.history.HistoryProcessInstance;
import com.zenronix.osworkflow.engine.history.HistoryProcessInstancePageInfo;
import com.zenronix.osworkflow.engine.history.HistoryProcessQueryBuilder;
import com.zenronix.osworkflow.engine.history.HistoryService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OsworkflowHistoryProcInstQueryAbilityServiceImpl implements OsworkflowHistoryProcInstQueryAbilityService {

	/**
	 * Supplies the history query builders; each method asks for its own builder at the start of
	 * the call.
	 */
	@Autowired
	private HistoryService historyService;
	/**
	 * Consulted only by queryProcInstListPage, as the first step in turning a task ID into a
	 * process instance ID.
	 */
	@Autowired
	private OsHiTaskMapper osHiTaskMapper;
	/**
	 * Fallback for that lookup when the engine history-task table has no row for the task ID.
	 */
	@Autowired
	private EacHiTaskMapper eacHiTaskMapper;

	@Override
	public QueryHistoryProcInstSingleRespBO queryProcInstSingle(
			QueryHistoryProcInstReqBO queryHistoryProcInstReqBO) {
		QueryHistoryProcInstSingleRespBO respBO = new QueryHistoryProcInstSingleRespBO();
		try {
			// 查询单条历史流程实例
			HistoryProcessQueryBuilder historyProcessQueryBuilder = historyService.newHistoryProcessQueryBuilder();
			// All twelve request filters are handed to the builder as they are; a null from
			// single() is reported below as a not-found code, not as an error.
			HistoryProcessInstance hiProcInst = historyProcessQueryBuilder.procInstId(queryHistoryProcInstReqBO.getProcInstId())
					.procInstNameLike(queryHistoryProcInstReqBO.getProcInstNameLike())
					.businessId(queryHistoryProcInstReqBO.getBusinessId())
					.procDefId(queryHistoryProcInstReqBO.getProcDefId()).procDefKey(queryHistoryProcInstReqBO.getProcDefKey())
					.procDefNameLike(queryHistoryProcInstReqBO.getProcDefNameLike())
					.createTimeStart(queryHistoryProcInstReqBO.getCreateTimeStart())
					.createTimeEnd(queryHistoryProcInstReqBO.getCreateTimeEnd())
					.finishTimeStart(queryHistoryProcInstReqBO.getFinishTimeStart())
					.finishTimeEnd(queryHistoryProcInstReqBO.getFinishTimeEnd())
					.finishType(queryHistoryProcInstReqBO.getFinishType()).sysCode(queryHistoryProcInstReqBO.getSysCode())
					.single();
			if (hiProcInst != null) {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询历史流程实例单条成功");
				// JsonUtil.convert copies the matching fields from the engine object into the
				// ability-layer BO.
				HistoryProcInst historyProcInst = JsonUtil.convert(hiProcInst, HistoryProcInst.class);
				respBO.setHistoryProcInst(historyProcInst);
			} else {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_HIS_PROC_INST_ERROR);
				respBO.setRespDesc("未查询到历史流程实例的单个数据");
			}
			return respBO;
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public QueryHistoryProcInstListRespBO queryProcInstList(QueryHistoryProcInstReqBO queryHistoryProcInstReqBO) {
		QueryHistoryProcInstListRespBO respBO = new QueryHistoryProcInstListRespBO();
		try {
			// 查询历史流程实例列表
			HistoryProcessQueryBuilder historyProcessQueryBuilder = historyService.newHistoryProcessQueryBuilder();
			// Same filter chain as queryProcInstSingle, ending in list() instead of single().
			List<HistoryProcessInstance> hiProcInstList = historyProcessQueryBuilder.procInstId(queryHistoryProcInstReqBO.getProcInstId())
					.procInstNameLike(queryHistoryProcInstReqBO.getProcInstNameLike())
					.businessId(queryHistoryProcInstReqBO.getBusinessId())
					.procDefId(queryHistoryProcInstReqBO.getProcDefId()).procDefKey(queryHistoryProcInstReqBO.getProcDefKey())
					.procDefNameLike(queryHistoryProcInstReqBO.getProcDefNameLike())
					.createTimeStart(queryHistoryProcInstReqBO.getCreateTimeStart())
					.createTimeEnd(queryHistoryProcInstReqBO.getCreateTimeEnd())
					.finishTimeStart(queryHistoryProcInstReqBO.getFinishTimeStart())
					.finishTimeEnd(queryHistoryProcInstReqBO.getFinishTimeEnd())
					.finishType(queryHistoryProcInstReqBO.getFinishType()).sysCode(queryHistoryProcInstReqBO.getSysCode()).list();

			// Null and empty lists both count as not found, so a successful response always
			// carries at least one instance.
			if (hiProcInstList != null && !hiProcInstList.isEmpty()) {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询历史流程实例列表成功");
				List<HistoryProcInst> historyProcInsts = new ArrayList<HistoryProcInst>();
				for (HistoryProcessInstance historyProcessInstance : hiProcInstList) {
					HistoryProcInst historyProcInst = JsonUtil.convert(historyProcessInstance, HistoryProcInst.class);
					historyProcInsts.add(historyProcInst);
				}
				respBO.setHistoryProcInstList(historyProcInsts);
			} else {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_HIS_PROC_INST_ERROR);
				respBO.setRespDesc("未查询到历史流程实例的列表数据");
			}
			return respBO;
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public QueryHistoryProcInstListPageRespBO queryProcInstListPage(
			QueryHistoryProcInstListPageReqBO queryHistoryProcInstListPageReqBO) {
		QueryHistoryProcInstListPageRespBO respBO = new QueryHistoryProcInstListPageRespBO();
		try {
			// 根据任务实例ID查询流程实例ID
			if (StringUtils.isNotBlank(queryHistoryProcInstListPageReqBO.getTaskId())) {
				OsHiTaskPO selectOsHiTaskPo = new OsHiTaskPO();
				selectOsHiTaskPo.setTaskId(queryHistoryProcInstListPageReqBO.getTaskId());
				List<OsHiTaskPO> osHiTaskPoList = osHiTaskMapper.selectByCondition(selectOsHiTaskPo);
				// If more than one history-task row matches, the first row's process instance ID
				// is taken, unlike the approval fallback below, which demands exactly one row.
				if (osHiTaskPoList != null && osHiTaskPoList.size() > 0) {
					queryHistoryProcInstListPageReqBO.setProcInstId(osHiTaskPoList.get(0).getProcInstId());
				} else {
					// 历史任务中未找到时，按审批历史任务ID查询审批实例ID作为流程实例ID
					if (!StringUtils.isNumeric(queryHistoryProcInstListPageReqBO.getTaskId())) {
						respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_HIS_PROC_INST_ERROR);
						respBO.setRespDesc("未查询到流程实例的列表数据");
						return respBO;
					}
					EacHiTaskPO selectEacHiTaskPO = new EacHiTaskPO();
					selectEacHiTaskPO.setTaskId(Long.valueOf(queryHistoryProcInstListPageReqBO.getTaskId()));
					List<EacHiTaskPO> eacHiTaskPOList = eacHiTaskMapper.selectByCondition(selectEacHiTaskPO);
					// The approval instance ID is used only when exactly one row matches; zero or
					// several matches end the search with code 1010.
					if (eacHiTaskPOList != null && eacHiTaskPOList.size() == 1) {
						// The approval instance ID becomes the process instance ID filter for the
						// paged query.
						queryHistoryProcInstListPageReqBO.setProcInstId(eacHiTaskPOList.get(0).getApproveInstId());
					} else {
						respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_HIS_PROC_INST_ERROR);
						respBO.setRespDesc("未查询到流程实例的列表数据");
						return respBO;
					}
				}
			}
			// 历史流程实例列表分页查询
			if (StringUtils.isNotBlank(queryHistoryProcInstListPageReqBO.getProcDefName())) {
				queryHistoryProcInstListPageReqBO.setProcDefNameLike(queryHistoryProcInstListPageReqBO.getProcDefName());
			}
			HistoryProcessQueryBuilder historyProcessQueryBuilder = historyService.newHistoryProcessQueryBuilder();
			// Beyond the shared filters, the paged query adds page size, page number,
			// implementSituation and processType.
			HistoryProcessInstancePageInfo historyProcessInstancePageInfo = historyProcessQueryBuilder
					.procInstId(queryHistoryProcInstListPageReqBO.getProcInstId())
					.procInstNameLike(queryHistoryProcInstListPageReqBO.getProcInstNameLike())
					.businessId(queryHistoryProcInstListPageReqBO.getBusinessId())
					.procDefId(queryHistoryProcInstListPageReqBO.getProcDefId())
					.procDefKey(queryHistoryProcInstListPageReqBO.getProcDefKey())
					.procDefNameLike(queryHistoryProcInstListPageReqBO.getProcDefNameLike())
					.createTimeStart(queryHistoryProcInstListPageReqBO.getCreateTimeStart())
					.createTimeEnd(queryHistoryProcInstListPageReqBO.getCreateTimeEnd())
					.finishTimeStart(queryHistoryProcInstListPageReqBO.getFinishTimeStart())
					.finishTimeEnd(queryHistoryProcInstListPageReqBO.getFinishTimeEnd())
					.finishType(queryHistoryProcInstListPageReqBO.getFinishType())
					.sysCode(queryHistoryProcInstListPageReqBO.getSysCode())
					.pageSize(queryHistoryProcInstListPageReqBO.getPageSize())
					.pageNo(queryHistoryProcInstListPageReqBO.getPageNo())
					.implementSituation(queryHistoryProcInstListPageReqBO.getImplementSituation())
					.processType(queryHistoryProcInstListPageReqBO.getProcessType())
					.listPage();
			// A null page info, a null list and an empty list all count as not found. Paging
			// totals are therefore returned only when the page holds at least one instance, and
			// any page with no rows gets the not-found code instead of an empty page with totals.
			if (historyProcessInstancePageInfo != null && historyProcessInstancePageInfo.getHistoryProcessInstanceList() != null
					&& !historyProcessInstancePageInfo.getHistoryProcessInstanceList().isEmpty()) {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询历史流程实例分页成功");
				HistoryProcInstPageInfo historyProcInstPageInfo = new HistoryProcInstPageInfo();
				historyProcInstPageInfo.setPageNo(historyProcessInstancePageInfo.getPageNo());
				historyProcInstPageInfo.setPageSize(historyProcessInstancePageInfo.getPageSize());
				// getTotalNum is narrowed to an int with intValue to fit recordsTotal, the row
				// count; total, set next, is the page count taken from getTotalPage.
				Integer recordsTotal = historyProcessInstancePageInfo.getTotalNum().intValue();
				historyProcInstPageInfo.setRecordsTotal(recordsTotal);
				historyProcInstPageInfo.setTotal(historyProcessInstancePageInfo.getTotalPage());
				List<HistoryProcInst> historyProcInstList = new ArrayList<HistoryProcInst>();
				for (HistoryProcessInstance historyProcessInstance : historyProcessInstancePageInfo.getHistoryProcessInstanceList()) {
					HistoryProcInst historyProcInst = JsonUtil.convert(historyProcessInstance, HistoryProcInst.class);
					historyProcInstList.add(historyProcInst);
				}
				historyProcInstPageInfo.setHistoryProcInstList(historyProcInstList);
				respBO.setHistoryProcInstPageInfo(historyProcInstPageInfo);
			} else {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_HIS_PROC_INST_ERROR);
				respBO.setRespDesc("未查询到历史流程实例的分页数据");
			}
			return respBO;
		} catch (Exception e) {
			// Any failure, including a null request or a task ID too long for Long.valueOf, is
			// returned as RESP_CODE_ERROR with the exception message.
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

}
