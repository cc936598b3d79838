/*
 * Answers queries about runtime step instances and about which steps can follow a given step. The
 * three query methods set the same filter chain on a builder from the StepService and differ only
 * in the terminal call: single, list, or listPage with page size and number. Each engine
 * StepInstance they find is converted to RuntimeStepInst through JsonUtil.convert. An empty result
 * gets a dedicated step-query error code, and an exception gets the generic error code.
 * queryFollowStepInfo works differently: it resolves the process definition, walks the parsed
 * workflow from the given step, and throws on missing data instead of returning an error code.
 */
package com.zenronix.osworkflow.ability.impl;

import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.utils.OsworkflowXmlParseUtil;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import com.zenronix.osworkflow.engine.repository.ProcDefAndParsingInfo;
import com.zenronix.osworkflow.engine.runtime.ProcessInstance;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.repository.Workflow;
import com.zenronix.osworkflow.engine.repository.Step;
import com.zenronix.osworkflow.engine.repository.Result;
import com.zenronix.osworkflow.engine.repository.Action;
import com.zenronix.osworkflow.engine.inside.OsworkflowXmlParseService;
import com.zenronix.osworkflow.ability.element.Candidates;
import com.zenronix.osworkflow.ability.bo.OsFollowStepInfoRspBO;
import com.zenronix.osworkflow.ability.bo.OsFollowStepInfoReqBO;
import com.zenronix.osworkflow.ability.bo.OsFollowStepInfoBO;
import com.zenronix.osworkflow.ability.OsworkflowRuntimeStepInstQueryAbilityService;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeStepInstSingleRespBO;
import com.zenronix.osworkflow.ability.bo.RuntimeStepInst;
import com.zenronix.osworkflow.ability.bo.RuntimeStepInstPageInfo;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.engine.runtime.StepInstance;
import com.zenronix.osworkflow.engine.runtime.StepInstancePageInfo;
import com.zenronix.osworkflow.engine.runtime.StepInstanceQueryBuilder;
import com.zenronix.osworkflow.engine.runtime.StepService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>标题:运行时步骤实例查询服务</p>
 */
@Service
public class OsworkflowRuntimeStepInstQueryAbilityServiceImpl implements OsworkflowRuntimeStepInstQueryAbilityService{
	
	/**
	 * Source of the query builders used by the three step-instance query methods.
	 */
	@Autowired
	private StepService osWorkflowStepService;

	/**
	 * Used only by queryFollowStepInfo, to find the process instance when the request carries no
	 * definition id.
	 */
	@Autowired
	private ProcessService osWorkflowProcessService;

	/**
	 * Supplies the parsed process definition by definition id for queryFollowStepInfo.
	 */
	@Autowired
	private OsworkflowXmlParseService osworkflowXmlParseService;

	@Override
	public QueryRuntimeStepInstSingleRespBO queryStepInstSingle(QueryRuntimeStepInstReqBO queryRuntimeStepInstReqBO){
		QueryRuntimeStepInstSingleRespBO respBO = new QueryRuntimeStepInstSingleRespBO();
		
		try {
			// Every request field is handed to its builder method whether or not it is null, so
			// how an absent filter is treated is decided by the builder.
			StepInstanceQueryBuilder stepInstanceQueryBuilder = osWorkflowStepService.newStepInstanceQueryBuilder();
			StepInstance stepInst = stepInstanceQueryBuilder.procInstId(queryRuntimeStepInstReqBO.getProcInstId())
				.stepInstId(queryRuntimeStepInstReqBO.getStepInstId())
				.stepId(queryRuntimeStepInstReqBO.getStepId())
				.stepNameLike(queryRuntimeStepInstReqBO.getStepNameLike())
				.status(queryRuntimeStepInstReqBO.getStatus())
				.procDefId(queryRuntimeStepInstReqBO.getProcDefId())
				.procDefKey(queryRuntimeStepInstReqBO.getProcDefKey())
				.procDefNameLike(queryRuntimeStepInstReqBO.getProcDefNameLike())
				.sysCode(queryRuntimeStepInstReqBO.getSysCode())
				.createTimeStart(queryRuntimeStepInstReqBO.getCreateTimeStart())
				.createTimeEnd(queryRuntimeStepInstReqBO.getCreateTimeEnd())
				.dueTimeStart(queryRuntimeStepInstReqBO.getDueTimeStart())
				.dueTimeEnd(queryRuntimeStepInstReqBO.getDueTimeEnd())
				.single();
			// A null result is reported with the step-query error code rather than success; only a
			// found instance is converted and attached.
			if(stepInst != null){
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询步骤实例单条成功");
				//转换
				RuntimeStepInst runtimeStepInst = JsonUtil.convert(stepInst, RuntimeStepInst.class);
				respBO.setRuntimeStepInst(runtimeStepInst);
			}else{
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_STEP_INST_ERROR);
				respBO.setRespDesc("未查询到步骤实例的单个数据");
			}
			return respBO;
		}catch(Exception e){
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public QueryRuntimeStepInstListRespBO queryStepInstList(QueryRuntimeStepInstReqBO queryRuntimeStepInstReqBO){
		QueryRuntimeStepInstListRespBO respBO = new QueryRuntimeStepInstListRespBO();
		
		try {
			// Same filter chain as queryStepInstSingle, ending in list() instead of single().
			StepInstanceQueryBuilder stepInstanceQueryBuilder = osWorkflowStepService.newStepInstanceQueryBuilder();
			List<StepInstance> stepInstList = stepInstanceQueryBuilder.procInstId(queryRuntimeStepInstReqBO.getProcInstId())
				.stepInstId(queryRuntimeStepInstReqBO.getStepInstId())
				.stepId(queryRuntimeStepInstReqBO.getStepId())
				.stepNameLike(queryRuntimeStepInstReqBO.getStepNameLike())
				.status(queryRuntimeStepInstReqBO.getStatus())
				.procDefId(queryRuntimeStepInstReqBO.getProcDefId())
				.procDefKey(queryRuntimeStepInstReqBO.getProcDefKey())
				.procDefNameLike(queryRuntimeStepInstReqBO.getProcDefNameLike())
				.sysCode(queryRuntimeStepInstReqBO.getSysCode())
				.createTimeStart(queryRuntimeStepInstReqBO.getCreateTimeStart())
				.createTimeEnd(queryRuntimeStepInstReqBO.getCreateTimeEnd())
				.dueTimeStart(queryRuntimeStepInstReqBO.getDueTimeStart())
				.dueTimeEnd(queryRuntimeStepInstReqBO.getDueTimeEnd())
				.list();
			// A null list and an empty list are reported the same way, so a caller cannot tell
			// them apart from the response code alone.
			if(stepInstList != null && !stepInstList.isEmpty()){
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询步骤实例列表成功");
				List<RuntimeStepInst> runtimeStepInsts = new ArrayList<>();
				// Instances are converted one at a time, keeping the order in which the builder
				// returned them.
				for(StepInstance stepInstance : stepInstList){
					//声明RuntimeStepInst变量
					//转换
					RuntimeStepInst runtimeStepInst = JsonUtil.convert(stepInstance, RuntimeStepInst.class);
					runtimeStepInsts.add(runtimeStepInst);
				}
				respBO.setRuntimeStepInstList(runtimeStepInsts);
			}else{
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_STEP_INST_ERROR);
				respBO.setRespDesc("未查询到步骤实例的列表数据");
			}
			return respBO;
		}catch(Exception e){
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public QueryRuntimeStepInstListPageRespBO queryStepInstListPage(QueryRuntimeStepInstListPageReqBO queryRuntimeStepInstListPageReqBO){
		QueryRuntimeStepInstListPageRespBO respBO = new QueryRuntimeStepInstListPageRespBO();
		
		try {
			// Same filters as the other two queries, plus page size and page number, which are
			// passed to the builder unchecked; unlike getAllVariablePage, no default is applied
			// here.
			StepInstanceQueryBuilder stepInstanceQueryBuilder = osWorkflowStepService.newStepInstanceQueryBuilder();
			StepInstancePageInfo stepInstancePageInfo = stepInstanceQueryBuilder.procInstId(queryRuntimeStepInstListPageReqBO.getProcInstId())
				.stepInstId(queryRuntimeStepInstListPageReqBO.getStepInstId())
				.stepId(queryRuntimeStepInstListPageReqBO.getStepId())
				.stepNameLike(queryRuntimeStepInstListPageReqBO.getStepNameLike())
				.status(queryRuntimeStepInstListPageReqBO.getStatus())
				.procDefId(queryRuntimeStepInstListPageReqBO.getProcDefId())
				.procDefKey(queryRuntimeStepInstListPageReqBO.getProcDefKey())
				.procDefNameLike(queryRuntimeStepInstListPageReqBO.getProcDefNameLike())
				.sysCode(queryRuntimeStepInstListPageReqBO.getSysCode())
				.createTimeStart(queryRuntimeStepInstListPageReqBO.getCreateTimeStart())
				.createTimeEnd(queryRuntimeStepInstListPageReqBO.getCreateTimeEnd())
				.dueTimeStart(queryRuntimeStepInstListPageReqBO.getDueTimeStart())
				.dueTimeEnd(queryRuntimeStepInstListPageReqBO.getDueTimeEnd())
				.pageSize(queryRuntimeStepInstListPageReqBO.getPageSize())
				.pageNo(queryRuntimeStepInstListPageReqBO.getPageNo())
				.listPage();
			// Not found is reported when the page info is null, its list is null, or its list is
			// empty; a page beyond the last one, if the builder returns it empty, therefore gets
			// the error code rather than an empty success page.
			if(stepInstancePageInfo != null && stepInstancePageInfo.getStepInstanceList() != null && !stepInstancePageInfo.getStepInstanceList().isEmpty()){
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("查询步骤实例分页成功");
				RuntimeStepInstPageInfo runtimeStepInstPageInfo = new RuntimeStepInstPageInfo();
				runtimeStepInstPageInfo.setPageNo(stepInstancePageInfo.getPageNo());
				runtimeStepInstPageInfo.setPageSize(stepInstancePageInfo.getPageSize());
				// The record count is narrowed with intValue and total takes the page count, the
				// same pairing getAllVariablePage uses: 23 records at page size 10 give
				// recordsTotal 23 and total 3.
				Integer recordsTotal = stepInstancePageInfo.getTotalNum().intValue();
				runtimeStepInstPageInfo.setRecordsTotal(recordsTotal);
				runtimeStepInstPageInfo.setTotal(stepInstancePageInfo.getTotalPage());
				//获取stepInstancePageInfo的ListBO信息
				List<RuntimeStepInst> runtimeStepInstList = new ArrayList<>();
				// Only the current page's instances are converted; the counts above describe the
				// whole result set.
				for(StepInstance stepInstance : stepInstancePageInfo.getStepInstanceList()){
					//声明RuntimeStepInst变量
					//转换
					RuntimeStepInst runtimeStepInst = JsonUtil.convert(stepInstance, RuntimeStepInst.class);
					runtimeStepInstList.add(runtimeStepInst);
				}
				runtimeStepInstPageInfo.setRuntimeStepInstList(runtimeStepInstList);
				respBO.setRuntimeStepInstPageInfo(runtimeStepInstPageInfo);
			}else{
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_STEP_INST_ERROR);
				respBO.setRespDesc("未查询到步骤实例的分页数据");
			}
			return respBO;
		}catch(Exception e){
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public OsFollowStepInfoRspBO queryFollowStepInfo(OsFollowStepInfoReqBO osFollowStepInfoReqBO) {
		// Every step that a result of the step's actions can lead to, each with its candidates
		// (the assignee first) as the definition gives them; with variables given, only the results
		// without a condition or whose condition holds for them.
		OsFollowStepInfoRspBO respBO = new OsFollowStepInfoRspBO();
		// A definition id in the request takes precedence; only a null id, not a blank one,
		// triggers the lookup through the process instance.
		String procDefId = osFollowStepInfoReqBO.getProcDefId();
		if (procDefId == null) {
			// A blank instance id skips the query entirely and, like a query that finds nothing,
			// leads to the exception below.
			ProcessInstance processInstance = StringUtils.isBlank(osFollowStepInfoReqBO.getProcInstId()) ? null
					: osWorkflowProcessService.newProcessInstanceQuery().procInstId(osFollowStepInfoReqBO.getProcInstId()).single();
			if (processInstance == null) {
				throw new OsworkflowDataException("Failed to query follow steps:The process instance data did not find");
			}
			procDefId = processInstance.getProcDefId();
		}
		// The parsed definition supplies the Workflow whose step map and actions are walked below;
		// a missing definition aborts with an exception.
		ProcDefAndParsingInfo procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefId(procDefId);
		if (procDefAndParsingInfo == null) {
			throw new OsworkflowDataException("Failed to query follow steps:The process definition data did not find");
		}
		Workflow workflow = procDefAndParsingInfo.getWorkflow();
		// When this map is null, no result condition is evaluated at all, so every result whose
		// next step exists in the step map is included.
		Map<String, Object> allVariables = osFollowStepInfoReqBO.getAllVariables();
		List<OsFollowStepInfoBO> stepList = new ArrayList<>();
		// Results are visited action by action in definition order, so the output keeps that
		// order.
		for (Action action : OsworkflowXmlParseUtil.step(workflow, osFollowStepInfoReqBO.getStepId()).getActions()) {
			for (Result result : action.getResults()) {
				// A result whose next step id is not in the step map is skipped without error.
				Step step = workflow.getStepMap().get(result.getNextStep());
				// A result is dropped only when variables were given, its condition is non-blank
				// and the condition does not hold; a result with a blank condition is kept even
				// when variables are present.
				if (step == null || (allVariables != null && StringUtils.isNotBlank(result.getCondition())
						&& !OsworkflowXmlParseUtil.holds(result.getCondition(), allVariables))) {
					continue;
				}
				// The step instance built from the definition for the target step supplies the
				// assignee and candidate list used below.
				StepInstance stepInstance = OsworkflowXmlParseUtil.getStepInstance(workflow, step.getId(), true);
				List<Candidates> candidates = new ArrayList<>();
				List<String> users = new ArrayList<>();
				// The assignee goes first, then the candidates; duplicates are not removed, so a
				// user who is both assignee and candidate appears twice.
				if (stepInstance.getAssignee() != null) {
					users.add(stepInstance.getAssignee());
				}
				if (stepInstance.getCandidates() != null) {
					users.addAll(stepInstance.getCandidates());
				}
				for (String user : users) {
					Candidates candidate = new Candidates();
					candidate.setValue(user);
					candidates.add(candidate);
				}
				// One entry is added per qualifying result, so two results leading to the same
				// step produce two entries for it.
				OsFollowStepInfoBO osFollowStepInfoBO = new OsFollowStepInfoBO();
				osFollowStepInfoBO.setStep(step);
				osFollowStepInfoBO.setCandidates(candidates);
				stepList.add(osFollowStepInfoBO);
			}
		}
		// Only the step list is set on the response, which may be empty; this method fills in no
		// response code or description.
		respBO.setStepList(stepList);
		return respBO;
	}
}
