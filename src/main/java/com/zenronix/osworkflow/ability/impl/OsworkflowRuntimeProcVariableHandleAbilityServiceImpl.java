/*
 * Reads, writes, checks and deletes the runtime variables of a process instance, either all at
 * once or by name. Most methods hand the request to the engine's ProcessService and wrap the
 * outcome in a response carrying a code and a description. All of them except getAllVariablePage
 * catch any exception, print its stack trace and return the error code with the exception message,
 * so callers must inspect the response code rather than expect an exception. getAllVariablePage
 * instead queries the variable mapper directly through PageHelper and lets failures propagate. No
 * method depends on another having been called first; the two injected collaborators are the only
 * shared state.
 */
package com.zenronix.osworkflow.ability.impl;

import com.alibaba.fastjson.JSON;
import com.github.pagehelper.Page;
import com.github.pagehelper.page.PageMethod;
import com.quanovio.plugin.base.bo.RspPage;
import com.zenronix.osworkflow.ability.OsworkflowRuntimeProcVariableHandleAbilityService;
import com.zenronix.osworkflow.ability.bo.DeleteVariableReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariableRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesRespBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableReqBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesRespBO;
import com.zenronix.osworkflow.ability.bo.OsRuVariableBO;
import com.zenronix.osworkflow.ability.bo.SetVariableReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariableRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesRespBO;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.constants.CommonConstant.DefaultValue;
import com.zenronix.osworkflow.engine.db.dao.OsRuVariableMapper;
import com.zenronix.osworkflow.engine.db.po.OsRuVariablePO;
import com.zenronix.osworkflow.engine.runtime.ProcessService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>标题:运行时变量（流程参数）处理服务接口</p>
 */
@Service
public class OsworkflowRuntimeProcVariableHandleAbilityServiceImpl implements OsworkflowRuntimeProcVariableHandleAbilityService{
	
	/**
	 * Engine service that every method except getAllVariablePage delegates to.
	 */
	@Autowired
	private ProcessService osWorkflowProcessService;
	
	/**
	 * Used only by getAllVariablePage, which pages over the mapper query instead of going through
	 * the engine service.
	 */
	@Autowired
	private OsRuVariableMapper osRuVariableMapper;

	@Override
	public GetAllVariableRespBO getAllVariable(GetAllVariableReqBO getAllVariableReqBO){
		GetAllVariableRespBO respBO = new GetAllVariableRespBO();
		
		try {
			// The instance id goes to the engine unchecked; whatever the engine throws for an
			// unknown or null id ends up in the catch below.
			Map<String, Object> variables = osWorkflowProcessService.getAllVariable(getAllVariableReqBO.getProcInstId());
			respBO.setVariables(variables);
			//赋值响应结构信息
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("获取流程参数（全量）成功");
			return respBO;
		}catch(Exception e){
			// Failures become an error response rather than a thrown exception; respDesc holds the
			// exception message, which can be null for exceptions created without one.
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public RspPage<OsRuVariableBO> getAllVariablePage(GetAllVariableReqBO getAllVariableReqBO){
		// Out-of-range paging is replaced in place on the caller's request object: a page number
		// of 0 or -3 becomes the default page number, and the same rule applies to the page size
		// below.
		if(getAllVariableReqBO.getPageNo()<1){
			getAllVariableReqBO.setPageNo(DefaultValue.DEFAULT_PAGE_NO);
		}
		if(getAllVariableReqBO.getPageSize()<1){
			getAllVariableReqBO.setPageSize(DefaultValue.DEFAULT_PAGE_SIZE);
		}
		// Only the instance id is set on this probe object, which is the sole criteria argument
		// handed to the mapper.
		OsRuVariablePO selectOsRuVariablePo = new OsRuVariablePO();
		selectOsRuVariablePo.setProcInstId(getAllVariableReqBO.getProcInstId());
		// startPage binds paging to the current thread and doSelectPage runs the lambda, so only
		// the mapper call inside it is paged; the returned Page holds the rows together with the
		// record and page counts. The rows are then copied into BOs by serializing them to JSON
		// and parsing the result back.
		Page<OsRuVariablePO> page = PageMethod.startPage(getAllVariableReqBO.getPageNo(),getAllVariableReqBO.getPageSize()).doSelectPage(()->osRuVariableMapper.selectProcessVariablesWithBusiObject(selectOsRuVariablePo));
         //转换为流程参数信息集合
         List<OsRuVariableBO> osRuVariableBOList = JSON.parseArray(JSON.toJSONString(page.getResult()),OsRuVariableBO.class);
         RspPage<OsRuVariableBO> rspPage = new RspPage();
         rspPage.setPageNo(page.getPageNum());
         rspPage.setRows(osRuVariableBOList);
         // total receives the page count and recordsTotal the record count, narrowed from long to
         // int; for example, 45 records at page size 10 give total 5 and recordsTotal 45.
         rspPage.setTotal(page.getPages());
         rspPage.setRecordsTotal((int)page.getTotal());
         return rspPage;
	}

	@Override
	public GetVariableRespBO getVariable(GetVariableReqBO getVariableReqBO){
		GetVariableRespBO respBO = new GetVariableRespBO();
		
		try {
			// The value comes back untyped; the caller has to cast it to whatever type was stored.
			Object variable = osWorkflowProcessService.getVariable(getVariableReqBO.getProcInstId(), getVariableReqBO.getVariableName());
			respBO.setVariable(variable);
			//赋值响应结构信息
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("获取流程参数（指定名称单个）成功");
			return respBO;
		}catch(Exception e){
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public GetVariablesRespBO getVariables(GetVariablesReqBO getVariablesReqBO){
		GetVariablesRespBO respBO = new GetVariablesRespBO();
		
		try {
			// The list of names is forwarded as given, and the result map is keyed by variable
			// name.
			Map<String, Object> variables = osWorkflowProcessService.getVariables(getVariablesReqBO.getProcInstId(), getVariablesReqBO.getVariableNames());
			respBO.setVariables(variables);
			//赋值响应结构信息
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("获取流程参数（指定名称多个）成功");
			return respBO;
		}catch(Exception e){
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public SetVariableRespBO setVariable(SetVariableReqBO setVariableReqBO){
		SetVariableRespBO respBO = new SetVariableRespBO();
		
		try {
			// The value is handed to the engine as is; no check on the instance, the name or the
			// value happens at this layer.
			osWorkflowProcessService.setVariable(setVariableReqBO.getProcInstId(), setVariableReqBO.getVariableName(), setVariableReqBO.getVariableValue());
			//赋值响应结构信息
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("设置流程参数（单个）成功");
			return respBO;
		}catch(Exception e){
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public SetVariablesRespBO setVariables(SetVariablesReqBO setVariablesReqBO){
		SetVariablesRespBO respBO = new SetVariablesRespBO();
		
		try {
			// The whole map is passed in one engine call; on failure the response does not say
			// which entries, if any, were written.
			osWorkflowProcessService.setVariables(setVariablesReqBO.getProcInstId(), setVariablesReqBO.getVariableMap());
			//赋值响应结构信息
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("设置流程参数（多个）成功");
			return respBO;
		}catch(Exception e){
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public ExistVariableRespBO existVariable(ExistVariableReqBO existVariableReqBO){
		ExistVariableRespBO respBO = new ExistVariableRespBO();
		
		try {
			// The boxed Boolean from the engine is copied to the response without a null check.
			Boolean result = osWorkflowProcessService.hasVariable(existVariableReqBO.getProcInstId(), existVariableReqBO.getVariableName());
			respBO.setIsExist(result);
			//赋值响应结构信息
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("判断流程参数是否存在成功");
			return respBO;
		}catch(Exception e){
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public DeleteVariableRespBO deleteVariable(DeleteVariableReqBO deleteVariableReqBO){
		DeleteVariableRespBO respBO = new DeleteVariableRespBO();
		
		try {
			// Only the outcome code tells the caller whether the delete went through; nothing else
			// is returned.
			osWorkflowProcessService.deleteVariable(deleteVariableReqBO.getProcInstId(), deleteVariableReqBO.getVariableName());
			//赋值响应结构信息
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("删除流程参数（单个）成功");
			return respBO;
		}catch(Exception e){
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public DeleteVariablesRespBO deleteVariables(DeleteVariablesReqBO deleteVariablesReqBO){
		DeleteVariablesRespBO respBO = new DeleteVariablesRespBO();
		
		try {
			// The names go to the engine as one list; a failure yields a single error response for
			// the whole call.
			osWorkflowProcessService.deleteVariables(deleteVariablesReqBO.getProcInstId(), deleteVariablesReqBO.getVariableNames());
			//赋值响应结构信息
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("删除流程参数（多个）成功");
			return respBO;
		}catch(Exception e){
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

}
