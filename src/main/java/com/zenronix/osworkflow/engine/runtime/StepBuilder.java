/*
 * Completes, starts and rolls back workflow steps against the runtime and history tables through a
 * fluent builder. Its setters fill fields that complete(), backToLastStep(), backToStartStep() and
 * backToSpecifiedStep() read later. With useInstance true, complete() loads the single running
 * step and resolves the next step from the parsed definition, by action id or by variables; it
 * then either archives the whole instance when that step finishes the flow, or swaps the running
 * step and updates identity links, variables, the instance's current step and the jump records.
 * With useInstance false it only resolves a step from a definition and writes no row, while
 * rollback picks a target from the jump records and rewrites the same runtime rows. The exceptions
 * thrown here are unchecked, since no method declares them, so a failed count check rolls back the
 * writes made earlier in the same transactional call.
 */
package com.zenronix.osworkflow.engine.runtime;

import com.zenronix.osworkflow.engine.constants.CommonConstant.InstFinishType;
import com.zenronix.osworkflow.engine.constants.CommonConstant.Prefix;
import com.zenronix.osworkflow.engine.constants.CommonConstant.Status;
import com.zenronix.osworkflow.engine.constants.CommonConstant.UserType;
import com.zenronix.osworkflow.engine.db.dao.OsHiIndentitylinkMapper;
import com.zenronix.osworkflow.engine.db.dao.OsHiProcInstMapper;
import com.zenronix.osworkflow.engine.db.dao.OsHiStepMapper;
import com.zenronix.osworkflow.engine.db.dao.OsHiVariableMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuIndentitylinkMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuPrevMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuProcInstMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuStepMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuVariableMapper;
import com.zenronix.osworkflow.engine.db.dao.OsThirdPartyLogMapper;
import com.zenronix.osworkflow.engine.db.po.OsHiIndentitylinkPO;
import com.zenronix.osworkflow.engine.db.po.OsHiProcInstPO;
import com.zenronix.osworkflow.engine.db.po.OsHiStepPO;
import com.zenronix.osworkflow.engine.db.po.OsHiVariablePO;
import com.zenronix.osworkflow.engine.db.po.OsRuIndentitylinkPO;
import com.zenronix.osworkflow.engine.db.po.OsRuPrevPO;
import com.zenronix.osworkflow.engine.db.po.OsRuProcInstPO;
import com.zenronix.osworkflow.engine.db.po.OsRuStepPO;
import com.zenronix.osworkflow.engine.db.po.OsRuVariablePO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import com.zenronix.osworkflow.engine.exception.OsworkflowJdbcException;
import com.zenronix.osworkflow.engine.exception.OsworkflowParamVerifyException;
import com.zenronix.osworkflow.engine.inside.OsworkflowSequence;
import com.zenronix.osworkflow.engine.inside.OsworkflowXmlParseService;
import com.zenronix.osworkflow.engine.repository.ProcDefAndParsingInfo;
import com.zenronix.osworkflow.engine.utils.OsworkflowCommonUtil;
import com.zenronix.osworkflow.engine.utils.OsworkflowXmlParseUtil;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>描述开始进程和流转进程时候需要的信息</p> 
 *
 * @ClassName: StepBuilder 
 */
@Service("osWorkflowStepBuilder")
@Scope("prototype")
public class StepBuilder {
	/**
	 * Builder settings live in fields of this prototype bean; each newStepBuilder() gives a new
	 * one, so a value set for one call is not seen by another.
	 */
	@Autowired
	private OsRuProcInstMapper osRuProcInstMapper;
	
	@Autowired
	private OsRuStepMapper osRuStepMapper;
	
	@Autowired
	private OsRuVariableMapper osRuVariableMapper;
	
	@Autowired
	private OsRuIndentitylinkMapper osRuIndentitylinkMapper;
	
	@Autowired
	private OsRuPrevMapper osRuPrevMapper;	
	
	@Autowired
	private OsHiProcInstMapper osHiProcInstMapper;
	
	@Autowired
	private OsHiStepMapper osHiStepMapper;
		
	@Autowired
	private OsHiVariableMapper osHiVariableMapper;
	
	@Autowired
	private OsHiIndentitylinkMapper osHiIndentitylinkMapper;
	
	@Autowired
	private OsworkflowXmlParseService osworkflowXmlParseService;
	/**
	 * Receives the log rows produced by takeFunctionCalls each time a step is entered with an
	 * instance.
	 */
	@Autowired
	private OsThirdPartyLogMapper osThirdPartyLogMapper;

    /**
     * Read only when starting without an instance, and it takes priority over procDefKey.
     */
    private String procDefId;

    /**
     * Used together with sysCode to find the definition, and only when procDefId is blank.
     */
    private String procDefKey;

    /**
     * Only used for the definition lookup by key; the sysCode put on returned steps comes from the
     * loaded definition instead.
     */
    private String sysCode;

    /**
     * Chooses the next step when no actionId is given; with an instance these values are also
     * stored as process variables, and a null or empty map stores none.
     */
    private Map<String, Object> variables;

    /**
     * Completion needs this or stepInstId, and both are used to find the running step; rollback
     * needs this alone, because it selects the running step by instance only.
     */
    private String procInstId;

    private String stepInstId;

    /**
     * Only read when starting without an instance, as the definition step from which the move is
     * resolved.
     */
    private String stepId;

    /**
     * When non-blank, the move follows this action and the variables are not used to choose the
     * step.
     */
    private String actionId;
    /**
     * When set, both backToLastStep and backToSpecifiedStep go to this step; backToStartStep
     * ignores it because the start flag is checked first.
     */
    private String backStepId;
    
    /**
     * Defaults to true, so complete() works on a stored instance unless useInstance(false) is
     * called.
     */
    private Boolean useInstance = true;

    /**
     * <p>完成当前的步骤</p> 
     *
     * @Title: complete 
     * @Return StepInstance 下一个步骤
     */
    @Transactional
    public StepInstance complete() {
        // Chooses between moving a stored instance and only resolving a step of a definition; the
        // false path writes no row.
        if(useInstance) {
        	return completeWithInstance();
        } else {
        	return completeWithOutInstance();
        }
    }
    
    /**
    * <p>将当前流程实例的授权信息转移到历史里面</p> 
    *
    * @Title: moveProcIndentitylinkToHis 
    * @param procInstId 流程实例id
    */
    private void moveProcIndentitylinkToHis(String procInstId) {
    	//步骤1-将授权信息数据移入到历史表中
    	OsRuIndentitylinkPO selectOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
    	// Only the instance id is set, so the links of every step of the instance are selected,
    	// not only those of the current step.
    	selectOsRuIndentitylinkPO.setProcInstId(procInstId);
    	List<OsRuIndentitylinkPO> indentitylinkList = osRuIndentitylinkMapper.selectByCondition(selectOsRuIndentitylinkPO);
    	if(indentitylinkList != null && indentitylinkList.size() > 0) {
			//循环写入历史表
			for(OsRuIndentitylinkPO osRuIndentitylinkPO : indentitylinkList) {
				OsHiIndentitylinkPO insertOsHiIndentitylinkPO = new OsHiIndentitylinkPO();
				// Spring copies the properties the two classes share by name and compatible type,
				// so the history row keeps the runtime row's values.
				BeanUtils.copyProperties(osRuIndentitylinkPO, insertOsHiIndentitylinkPO);
				osHiIndentitylinkMapper.insert(insertOsHiIndentitylinkPO);
			}
			//删除授权信息表数据
			OsRuIndentitylinkPO deleteOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
			deleteOsRuIndentitylinkPO.setProcInstId(procInstId);
			// The delete runs only when rows were found, and removes them by instance id in a
			// single call.
			osRuIndentitylinkMapper.delete(deleteOsRuIndentitylinkPO);
		}        
    }
    
    /**
    * <p>更新授权信息</p> 
    *
    * @Title: updateProcIndentitylink 
    * @param stepInstance 步骤实例
    */
    private void updateProcIndentitylink(StepInstance stepInstance) {
    	// All existing links of the instance are archived first, so afterwards the runtime links
    	// describe only the newly entered step.
    	moveProcIndentitylinkToHis(stepInstance.getProcInstId());
    	
        //步骤2-检查assignee 和 candidate 数据，将其持久化
        //步骤2.1-存在assignee，则将其持久化
        if(StringUtils.isNotBlank(stepInstance.getAssignee())){
        	OsRuIndentitylinkPO insertAssigneePO = new OsRuIndentitylinkPO();
        	// Each link row takes a fresh id from the shared sequence.
        	insertAssigneePO.setId(OsworkflowSequence.getInstance().nextId());
        	insertAssigneePO.setProcInstId(stepInstance.getProcInstId());
        	insertAssigneePO.setStepId(stepInstance.getStepId());
        	insertAssigneePO.setStepInstId(stepInstance.getStepInstId());
        	insertAssigneePO.setSysCode(stepInstance.getSysCode());
        	insertAssigneePO.setUserId(stepInstance.getAssignee());
        	insertAssigneePO.setUserType(UserType.USER_TYPE_ASSIGNEE);
        	int result = osRuIndentitylinkMapper.insert(insertAssigneePO);
        	// Any insert count other than one aborts the whole move.
        	if(result != 1) {
        		throw new OsworkflowJdbcException("insert assignee data fail");
        	}
        }
    	//步骤2.2-存在candidate，则将其持久化
    	if(stepInstance.getCandidates() != null && stepInstance.getCandidates().size() > 0) {
    		// One row is written per list entry; a name listed twice gives two rows, and a
    		// candidate equal to the assignee is written again as a candidate.
    		for(String candidate : stepInstance.getCandidates()) {
    			OsRuIndentitylinkPO insertAssigneePO = new OsRuIndentitylinkPO();
    			insertAssigneePO.setId(OsworkflowSequence.getInstance().nextId());
    			insertAssigneePO.setProcInstId(stepInstance.getProcInstId());
    			insertAssigneePO.setStepId(stepInstance.getStepId());
    			insertAssigneePO.setStepInstId(stepInstance.getStepInstId());
    			insertAssigneePO.setSysCode(stepInstance.getSysCode());
    			insertAssigneePO.setUserId(candidate);
    			insertAssigneePO.setUserType(UserType.USER_TYPE_CANDIDATE);
    			int result = osRuIndentitylinkMapper.insert(insertAssigneePO);
            	if(result != 1) {
            		throw new OsworkflowJdbcException("insert candidate data fail");
            	}
    		}
    	}
    }
    
    /**
    * <p>将流程变量进入到历史里面</p> 
    *
    * @Title: moveProcVariableToHis 
    * @param procInstId 流程实例id
    * @param stepInstId 步骤实例id
    */
    private void moveProcVariableToHis(String procInstId, String stepInstId) {
    	//步骤2-将变量数据移入到历史表中
    	OsRuVariablePO selectOsRuVariablePO = new OsRuVariablePO();
    	selectOsRuVariablePO.setProcInstId(procInstId);
    	// With a step instance id only that step's variables move; with null or blank every
    	// runtime variable of the instance moves, which is how the finish path archives them all.
    	if(StringUtils.isNotBlank(stepInstId)) {
    		selectOsRuVariablePO.setStepInstId(stepInstId);
    	}
        List<OsRuVariablePO> variableList = osRuVariableMapper.selectByCondition(selectOsRuVariablePO);
        if(variableList != null && variableList.size() > 0) {
        	for(OsRuVariablePO osRuVariablePO : variableList) {
        		OsHiVariablePO insertOsHiVariablePO = new OsHiVariablePO();
        		BeanUtils.copyProperties(osRuVariablePO, insertOsHiVariablePO);
        		osHiVariableMapper.insert(insertOsHiVariablePO);
        	}
        	//删除无用的运行时变量
        	OsRuVariablePO deleteOsRuVariablePO = new OsRuVariablePO();
        	deleteOsRuVariablePO.setProcInstId(procInstId);
        	if(StringUtils.isNotBlank(stepInstId)) {
        		deleteOsRuVariablePO.setStepInstId(stepInstId);
        	}
        	// The delete uses the same condition as the select, so it removes the rows that were
        	// just copied.
        	osRuVariableMapper.delete(deleteOsRuVariablePO);
        }
    }
    
    /**
    * <p>更新流程变量信息</p> 
    *
    * @Title: updateProcVariable 
    * @param stepInstance 步骤实例
    * @param variables 变量信息
    * @param lastStepInstId 前一步的步骤实例id
    */
    private void updateProcVariable(StepInstance stepInstance,Map<String, Object> variables, String lastStepInstId) {
    	// Variables stored under the step being left are archived and removed before the new
    	// values are written.
    	moveProcVariableToHis(stepInstance.getProcInstId(),lastStepInstId);
    	//步骤3-保存本次步骤的参数数据
        if(variables != null && !variables.isEmpty()) {
        	Iterator<String> iterator = variables.keySet().iterator();
        	while(iterator.hasNext()) {
        		String paramName = iterator.next();
        		
            	OsRuVariablePO selectOsRuVariablePO = new OsRuVariablePO();
            	selectOsRuVariablePO.setProcInstId(stepInstance.getProcInstId());
            	selectOsRuVariablePO.setParamName(paramName);
            	// Looks the name up by instance and parameter name; when several rows match, only
            	// the first one returned is updated.
            	List<OsRuVariablePO> variableList = osRuVariableMapper.selectProcessVariables(selectOsRuVariablePO);
            	//如果变量存在则更新
            	if(variableList != null && variableList.size() > 0) {
            		OsRuVariablePO updateOsRuVariablePO = variableList.get(0);
            		// The value is stored as text, for example an Integer 5 becomes "5", and a
            		// null value becomes the text "null"; the type is derived from the value
            		// itself.
            		updateOsRuVariablePO.setParamValue(String.valueOf(variables.get(paramName)));
            		updateOsRuVariablePO.setParamType(OsworkflowCommonUtil.getDataType(variables.get(paramName)));
            		int result = osRuVariableMapper.update(updateOsRuVariablePO);
            		if(result != 1) {
            			throw new OsworkflowJdbcException("update process variable fail");
            		}
            	}else {
            		// A name not yet stored gets a new row with a fresh sequence id; no step
            		// instance id is set, so the row is tied only to the instance.
            		OsRuVariablePO insertOsRuVariablePO = new OsRuVariablePO();
                	insertOsRuVariablePO.setId(OsworkflowSequence.getInstance().nextId());
                	insertOsRuVariablePO.setParamName(paramName);
                	insertOsRuVariablePO.setParamType(OsworkflowCommonUtil.getDataType(variables.get(paramName)));
                	insertOsRuVariablePO.setParamValue(String.valueOf(variables.get(paramName)));
                	insertOsRuVariablePO.setProcInstId(stepInstance.getProcInstId());
                	insertOsRuVariablePO.setSysCode(stepInstance.getSysCode());
                	int result = osRuVariableMapper.insert(insertOsRuVariablePO);
                	if(result != 1) {
                		throw new OsworkflowJdbcException("insert process variable fail");
                	}
            	}
        	}
        }
    }
    
    /**
     * <p>转移当前的步骤实例</p> 
     *
     * @Title: moveStepInstToHis 
     * @param osRuStepPO 步骤实例ＰＯ
     */
    private void moveStepInstToHis(OsRuStepPO osRuStepPO) {
    	OsHiStepPO insertOsHiStepPO = new OsHiStepPO();
    	BeanUtils.copyProperties(osRuStepPO, insertOsHiStepPO);  
    	// Every step archived here is marked as a normal finish with the current time, including a
    	// step left by a rollback.
    	insertOsHiStepPO.setFinishType(InstFinishType.INS_FINISH_TYPE_NORMAL);
    	insertOsHiStepPO.setFinishTime(new Date());
    	//写入历史记录
    	int insertResult = osHiStepMapper.insert(insertOsHiStepPO);
    	// The runtime row is deleted only after the history insert succeeded, and the delete is
    	// given the whole loaded record as its condition.
    	if(insertResult == 1) {
    		//删除当前的步骤实例数据
    		int deleteResult = osRuStepMapper.delete(osRuStepPO);
    		if(deleteResult != 1) {
    			throw new OsworkflowJdbcException("delete step instance data fail");
    		}
    	}else {
    		throw new OsworkflowJdbcException("insert step history data fail");
    	}
    }
    
    /**
     * <p>保存当前的步骤实例信息</p> 
     *
     * @Title: updateStepInstData 
     * @param lastOsRuStepPO 前一步的步骤实例ＰＯ
     * @param stepInstance 当前的步骤实例信息
     */
    private void updateStepInstData(OsRuStepPO lastOsRuStepPO,  StepInstance stepInstance) {
    	//步骤1.1-将当前未完成的步骤移入历史记录
		moveStepInstToHis(lastOsRuStepPO);
    	  
        //步骤1.2-保存当前的新的步骤
		OsRuStepPO insertOsRuStepPO = new OsRuStepPO();
		// The new runtime row is built from the resolved step instance; its row id is a fresh
		// sequence value, separate from the prefixed step instance id set by the caller.
		insertOsRuStepPO.setAssignee(stepInstance.getAssignee());
		insertOsRuStepPO.setCreateTime(new Date());
		insertOsRuStepPO.setDueTime(stepInstance.getDueTime());
		insertOsRuStepPO.setId(OsworkflowSequence.getInstance().nextId());
		insertOsRuStepPO.setProcDefId(stepInstance.getProcDefId());
		insertOsRuStepPO.setProcDefKey(stepInstance.getProcDefKey());
		insertOsRuStepPO.setProcDefName(stepInstance.getProcDefName());
		insertOsRuStepPO.setProcInstId(stepInstance.getProcInstId());
		insertOsRuStepPO.setStatus(stepInstance.getStatus());
		insertOsRuStepPO.setStepDesc(stepInstance.getStepDesc());
		insertOsRuStepPO.setStepId(stepInstance.getStepId());
		insertOsRuStepPO.setStepInstId(stepInstance.getStepInstId());
		insertOsRuStepPO.setStepName(stepInstance.getStepName());
		insertOsRuStepPO.setSysCode(stepInstance.getSysCode());
		int result = osRuStepMapper.insert(insertOsRuStepPO);
		if(result != 1) {
			throw new OsworkflowJdbcException("insert step instance data fail");
		}
    }

    /**
     * <p>将当前流程实例转移到历史里面</p> 
     *
     * @Title: moveProcInstToHis 
     * @param procInstId 流程实例id
     * @param startStepId 开始步骤id
     * @param endStepId 结束步骤id
     */
    private void moveProcInstToHis(String procInstId, String startStepId, String endStepId){
    	//步骤1-获取当前的流程实例，并检查
    	OsRuProcInstPO selectOsRuProcInstPO = new OsRuProcInstPO();
    	// Exactly one runtime instance row is required; none or several abort the finish with a
    	// data exception.
    	selectOsRuProcInstPO.setProcInstId(procInstId);
    	List<OsRuProcInstPO> procInstList = osRuProcInstMapper.selectByCondition(selectOsRuProcInstPO);
    	if(procInstList != null && procInstList.size() == 1){
    		//步骤2-将流程实例数据移入到历史表中
    		OsHiProcInstPO insertOsHiProcInstPO = new OsHiProcInstPO();
    		BeanUtils.copyProperties(procInstList.get(0), insertOsHiProcInstPO);  
    		// Start and end step ids come from the caller: the definition's start step and the
    		// final step just resolved.
    		insertOsHiProcInstPO.setStartStepId(startStepId);
    		insertOsHiProcInstPO.setEndStepId(endStepId);
    		insertOsHiProcInstPO.setFinishTime(new Date());
    		insertOsHiProcInstPO.setFinishType(InstFinishType.INS_FINISH_TYPE_NORMAL);
    		//写入历史记录
        	int insertResult = osHiProcInstMapper.insert(insertOsHiProcInstPO);
        	// The runtime instance row is deleted only after its history copy was inserted.
        	if(insertResult == 1) {
        		//删除当前的流程实例数据
        		int deleteResult = osRuProcInstMapper.delete(procInstList.get(0));
        		if(deleteResult != 1) {
        			throw new OsworkflowJdbcException("delete process instance data fail");
        		}
        	}else {
        		throw new OsworkflowJdbcException("insert process history data fail");
        	}
        }else if(procInstList != null && procInstList.size() > 1){
        	throw new OsworkflowDataException("Multiple process instance data exists");
        }else {
        	throw new OsworkflowDataException("There is no process instance data");
        } 
    }
    
    /**
     * <p>更新当前的流程实例信息</p> 
     *
     * @Title: updateProcInstData 
     * @param procInstId 流程id
     * @param stepId 步骤id
     */
    private void updateProcInstData(String procInstId, String stepId) {
    	//步骤1-查询数据
    	OsRuProcInstPO selectOsRuProcInstPO = new OsRuProcInstPO();
    	// Only the current step id changes; the other columns are written back as they were
    	// loaded.
    	selectOsRuProcInstPO.setProcInstId(procInstId);
    	List<OsRuProcInstPO> procInstList = osRuProcInstMapper.selectByCondition(selectOsRuProcInstPO);
    	if(procInstList != null && procInstList.size() == 1) {
    		//步骤2-存在则更新
    		OsRuProcInstPO updateOsRuProcInstPO = procInstList.get(0);
    		updateOsRuProcInstPO.setStepId(stepId);
    		int result = osRuProcInstMapper.update(updateOsRuProcInstPO);
    		if(result != 1) {
    			throw new OsworkflowJdbcException("update process instance data fail");
    		}
    	}else if(procInstList != null && procInstList.size() > 1) {
    		throw new OsworkflowDataException("Multiple process instance data exists");
    	}else {
    		throw new OsworkflowDataException("No process instance data exists");
    	}
    }
    
    /**
     * <p>删除上一次的步骤跳转记录</p> 
     *
     * @Title: deletePrevData 
     * @param procInstId 流程实例id
     */
    private void deletePrevData(String procInstId) {
    	//步骤1-删除以前的数据
    	OsRuPrevPO deleteOsRuPrevPO = new OsRuPrevPO();
    	deleteOsRuPrevPO.setProcInstId(procInstId);
    	// Removes every jump record of the instance; it is called only when the flow finishes.
    	osRuPrevMapper.delete(deleteOsRuPrevPO);
    }
    
    /**
     * <p>插入新的步骤跳转记录</p> 
     *
     * @Title: insertPrevData 
     * @param stepInstance 下一步的步骤实例
     * @param lastStepId 前一步流程id
     */
    private void insertPrevData(StepInstance stepInstance,String lastStepId) {
    	//步骤1-获取第一步的stepId
    	OsRuPrevPO selectOsRuPrevPO = new OsRuPrevPO();
    	// Jump records are only kept up once the instance already has at least one; with none,
    	// this method writes nothing.
    	selectOsRuPrevPO.setProcInstId(stepInstance.getProcInstId());
    	List<OsRuPrevPO> prevList = osRuPrevMapper.selectByCondition(selectOsRuPrevPO);
    	if(prevList != null && prevList.size() > 0) {
    		//步骤2-检查本步骤以前是否有跳转数据
    		OsRuPrevPO queryOsRuPrevPO = new OsRuPrevPO();
    		queryOsRuPrevPO.setProcInstId(stepInstance.getProcInstId());
    		queryOsRuPrevPO.setStepId(stepInstance.getStepId());
    		// The first record for the entered step is reused, so entering a step again overwrites
    		// where it was entered from instead of adding a row.
    		List<OsRuPrevPO> ruPrevList = osRuPrevMapper.selectByCondition(queryOsRuPrevPO);
    		if(ruPrevList != null && ruPrevList.size() > 0) {
    			//步骤2-存在跳转数据，更新即可
    			OsRuPrevPO updateOsRuPrevPO = ruPrevList.get(0);
    			updateOsRuPrevPO.setStepInstId(stepInstance.getStepInstId());
    			updateOsRuPrevPO.setLastStepId(lastStepId);
    			// Example: with records for A (id 11) and B (id 12), moving from B to C gives
    			// lastStepDataId "12", linking C's record to B's.
    			updateOsRuPrevPO.setLastStepDataId(prevDataIdOf(prevList, lastStepId));
    			updateOsRuPrevPO.setUpdateTime(new Date());
    			int result = osRuPrevMapper.update(updateOsRuPrevPO);
    			if(result != 1) {
    				throw new OsworkflowJdbcException("update prev data fail");
    			}
    		}else {
    			
    			OsRuPrevPO insertOsRuPrevPO = new OsRuPrevPO();
    			insertOsRuPrevPO.setId(OsworkflowSequence.getInstance().nextId());
    			insertOsRuPrevPO.setCreateTime(new Date());
    			insertOsRuPrevPO.setLastStepId(lastStepId);
    			insertOsRuPrevPO.setLastStepDataId(prevDataIdOf(prevList, lastStepId));
    			insertOsRuPrevPO.setProcInstId(stepInstance.getProcInstId());
    			// The start step id is copied from the first existing record of the instance.
    			insertOsRuPrevPO.setStartStepId(prevList.get(0).getStartStepId());
    			insertOsRuPrevPO.setStepId(stepInstance.getStepId());
    			insertOsRuPrevPO.setStepInstId(stepInstance.getStepInstId());
    			insertOsRuPrevPO.setSysCode(stepInstance.getSysCode());
    			int result = osRuPrevMapper.insert(insertOsRuPrevPO);
    			if(result != 1) {
    				throw new OsworkflowJdbcException("insert prev data fail");
    			}
    		}
    	}
    }
    
    /**
     * <p>步骤完成并返回下一步流程</p> 
     *
     * @Title: completeWithInstance 
     * @return 下一步的步骤实例
     */
    private StepInstance completeWithInstance() {
        // The definition is filled below from the running step's definition id.
        ProcDefAndParsingInfo procDefAndParsingInfo;
        StepInstance resultStepInstance = null;
        //必须调用下一步的参数一定要满足
        if(StringUtils.isBlank(procInstId) && StringUtils.isBlank(stepInstId)) {
            // Only the case where both ids are blank is rejected; either one alone, or both
            // together, narrows the running-step query.
            throw new OsworkflowParamVerifyException("Failed to complete steps : procInstId or stepInstId has at least one ");
        }
        
        //步骤1-从数据库中获取当前的步骤实例数据，并检查
        OsRuStepPO selectRuStepPO = new OsRuStepPO();
        selectRuStepPO.setProcInstId(procInstId);
        selectRuStepPO.setStepInstId(stepInstId);
        // The query must return exactly one running step; several or none end in a data exception
        // below.
        List<OsRuStepPO> procStepPOList = osRuStepMapper.selectByCondition(selectRuStepPO);
        if(procStepPOList != null && procStepPOList.size() == 1 ){
        	//步骤2-获取该步骤对应的实例定义
        	procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefId(procStepPOList.get(0).getProcDefId());
        	if(procDefAndParsingInfo != null) {
        		
        		//步骤3-动作Id优先于条件
        		if(StringUtils.isNotBlank(actionId)){
        			// The move starts from the stored step's definition step id; the builder's
        			// stepId is not used on this path.
        			resultStepInstance = OsworkflowXmlParseUtil.getNextStepByActionId(procDefAndParsingInfo.getWorkflow(),procStepPOList.get(0).getStepId(), actionId,true);
        		}else{
        			resultStepInstance = OsworkflowXmlParseUtil.getNextStepByCondition(procDefAndParsingInfo.getWorkflow(),procStepPOList.get(0).getStepId(), variables, true);
        		}
            	
        		//获得下一个流程步骤后，需要设置一些源信息
            	resultStepInstance.setProcDefId(procDefAndParsingInfo.getProcDefId());
            	resultStepInstance.setProcDefKey(procDefAndParsingInfo.getProcDefKey());
            	resultStepInstance.setProcDefName(procDefAndParsingInfo.getProcDefName());
            	resultStepInstance.setSysCode(procDefAndParsingInfo.getSysCode());
            	resultStepInstance.setProcInstId(procStepPOList.get(0).getProcInstId());
            	resultStepInstance.setStatus(Status.STATUS_ACTIVE);
            	//步骤实例id
	            resultStepInstance.setStepInstId(Prefix.STEP_ID_PREFIX + OsworkflowSequence.getInstance().nextId());
	            // Runs after the instance id and step id are set, since the log rows are fetched
	            // by them.
	            takeFunctionCalls(resultStepInstance);
            	
            	// Finishing order: the step's variables are written, links archived, every
            	// variable of the instance archived with a null step filter, the running step
            	// archived, the instance archived with its start and end step ids, and the jump
            	// records deleted.
            	if(resultStepInstance.getIsFinish()) {
            		// The variables given with the last completion are kept with the others.
            		updateProcVariable(resultStepInstance, variables, procStepPOList.get(0).getStepInstId());
                	moveProcIndentitylinkToHis(resultStepInstance.getProcInstId());
            		moveProcVariableToHis(resultStepInstance.getProcInstId(),null);
            		//将步骤实例移至历史
                	moveStepInstToHis(procStepPOList.get(0));
            		//将流程完成，改变步骤
            		moveProcInstToHis(resultStepInstance.getProcInstId(),procDefAndParsingInfo.getWorkflow().getStart().getId(),resultStepInstance.getStepId());
            		deletePrevData(resultStepInstance.getProcInstId());
            	}else {
    	            //保存本次步骤参数信息
    	            updateProcIndentitylink(resultStepInstance);
    	            updateProcVariable(resultStepInstance, variables, procStepPOList.get(0).getStepInstId());
    	            //保存当前步骤实例信息
    	            updateStepInstData(procStepPOList.get(0),  resultStepInstance);
    	            //更新实例信息
    	            updateProcInstData(resultStepInstance.getProcInstId(), resultStepInstance.getStepId());
    	          //插入或更新跳转信息
    	            //有前一步的数据表示，本步骤以前有跳转过。则更新数据
    	            insertPrevData(resultStepInstance, procStepPOList.get(0).getStepId());
            	}
            	
        	}else {
        		throw new OsworkflowDataException("Failed to complete steps:Failed to get process prasing information");
        	}
        }else if(procStepPOList != null && procStepPOList.size() > 1 ){
        	throw new OsworkflowDataException("Failed to complete steps :the step instance more than one ");
        }else{
        	throw new OsworkflowDataException("Failed to complete steps :the step instance did not find ");
        }        
        
        // Returns the resolved next step; every failure case above throws instead of returning
        // null.
        return resultStepInstance;
    }

    /**
     * <p>开始进程</p> 
     *
     * @Title: completeWithOutInstance 
     * @return 下一步的步骤实例
     */
    private StepInstance completeWithOutInstance() {
        ProcDefAndParsingInfo procDefAndParsingInfo = null;
        StepInstance resultStepInstance = null;
        //步骤1-获取流程的定义信息
        if(StringUtils.isNotBlank(procDefId)) {
        	procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefId(procDefId);
        } else if(StringUtils.isBlank(procDefId) && StringUtils.isNotBlank(procDefKey)) {
        	procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefKey(procDefKey, sysCode);
        } else {
        	throw new OsworkflowParamVerifyException("Failed to start process:procDefKey and procDefId cannot be empty at the same time");
        }
        
        if(procDefAndParsingInfo != null) {
        	//步骤2-动作Id优先于条件
    		if(StringUtils.isNotBlank(actionId)){
    			// The builder's stepId is the origin of the move; no runtime row is read, so
    			// procInstId and stepInstId stay unset on the result.
    			resultStepInstance = OsworkflowXmlParseUtil.getNextStepByActionId(procDefAndParsingInfo.getWorkflow(),stepId, actionId,false);
    		}else{
    			resultStepInstance = OsworkflowXmlParseUtil.getNextStepByCondition(procDefAndParsingInfo.getWorkflow(),stepId, variables, false);
    		}
        	
        	resultStepInstance.setProcDefId(procDefAndParsingInfo.getProcDefId());
        	resultStepInstance.setProcDefKey(procDefAndParsingInfo.getProcDefKey());
        	resultStepInstance.setProcDefName(procDefAndParsingInfo.getProcDefName());
        	// The sysCode on the result comes from the definition, not from the builder.
        	resultStepInstance.setSysCode(procDefAndParsingInfo.getSysCode());
        }else {
        	throw new OsworkflowDataException("Startup process failed:Failed to get process prasing information");
        }
        //步骤3-返回该步骤实例
        return resultStepInstance;
    }
    
    /**
     * <p>返回到上一步</p> 
     *
     * @Title: backToLastStep 
     * @return 上一步的步骤实例
     */
    @Transactional
    public StepInstance backToLastStep() {
    	// Goes to the step the current one was entered from, unless backStepId was also set on
    	// this builder.
    	return  backStep(false);
    }
    
    /**
     * <p>返回到流程开始的步骤</p> 
     *
     * @Title: backToStartStep 
     * @return 开始的步骤实例
     */
    @Transactional
    public StepInstance backToStartStep() {
    	// Goes to the start step stored in the current jump record, whatever backStepId holds.
    	return backStep(true);
    }

    /**
     * <p>返回到指定的步骤</p>
     *
     * @Title: backToSpecifiedStep
     * @return 指定的步骤实例
     */
    @Transactional
    public StepInstance backToSpecifiedStep() {
    	// The target must be given, because backStep reads it from the field when the start flag
    	// is false.
    	if(StringUtils.isBlank(backStepId)){
    		throw new OsworkflowParamVerifyException("Step backout failed : the param backStepId can not be null or blank ");
    	}
    	return backStep(false);
    }

    /**
     * The id, as text, of the jump record of the step entered from, so the records chain back.
     */
    private String prevDataIdOf(List<OsRuPrevPO> prevList, String lastStepId) {
    	// Scans the instance's records for the one whose step is lastStepId and returns its id as
    	// text, or null when that step has no record.
    	for (OsRuPrevPO osRuPrevPO : prevList) {
    		if (osRuPrevPO.getStepId().equals(lastStepId)) {
    			return String.valueOf(osRuPrevPO.getId());
    		}
    	}
    	return null;
    }

    /**
     * The step the given step was last entered from, or the step being left when it was never
     * entered before.
     */
    private String lastStepIdOf(StepInstance stepInstance, String leftStepId) {
    	OsRuPrevPO selectOsRuPrevPO = new OsRuPrevPO();
    	selectOsRuPrevPO.setProcInstId(stepInstance.getProcInstId());
    	selectOsRuPrevPO.setStepId(stepInstance.getStepId());
    	List<OsRuPrevPO> prevList = osRuPrevMapper.selectByCondition(selectOsRuPrevPO);
    	// Example: backing from C to B, where B's record says it was entered from A, passes A, so
    	// a further back goes to A; if B has no record, C is passed instead.
    	return prevList != null && prevList.size() > 0 ? prevList.get(0).getLastStepId() : leftStepId;
    }

    /**
     * Writes the third-party log rows of the functions called to resolve the step.
     */
    private void takeFunctionCalls(StepInstance stepInstance) {
    	// Every row the parse utility returns for this instance and step is inserted into the log;
    	// an empty list writes nothing.
    	OsworkflowXmlParseUtil.takeFunctionCalls(stepInstance.getProcInstId(), stepInstance.getStepId()).forEach(osThirdPartyLogMapper::insert);
    }
    
    /**
     * <p>步骤回退</p> 
     *
     * @Title: backStep 
     * @param startFlag true-回退到开始，false-回退到上一步
     * @return 回退到的步骤实例
     */
    private StepInstance backStep(Boolean startFlag){
    	// Only the instance id is needed, because the instance must have exactly one running step.
    	if(StringUtils.isBlank(procInstId)){
    		throw new OsworkflowParamVerifyException("Step backout failed : the param procInstId can not be null or blank ");
    	}
    	
        ProcDefAndParsingInfo procDefAndParsingInfo;
        StepInstance resultStepInstance = null;
        
    	//步骤1-通过流程实例获取到当前步骤实例信息
    	OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
    	selectOsRuStepPO.setProcInstId(procInstId);
    	List<OsRuStepPO> stepInstList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
    	if(stepInstList != null && stepInstList.size() == 1) {
    		//步骤2-获取当前步骤的跳转数据
    		OsRuPrevPO selectOsRuPrevPO = new OsRuPrevPO();
    		selectOsRuPrevPO.setProcInstId(stepInstList.get(0).getProcInstId());
    		selectOsRuPrevPO.setStepId(stepInstList.get(0).getStepId());
    		selectOsRuPrevPO.setStepInstId(stepInstList.get(0).getStepInstId());
    		// The current step's jump record is matched on instance, step and step instance, and
    		// exactly one must exist.
    		List<OsRuPrevPO> prevList = osRuPrevMapper.selectByCondition(selectOsRuPrevPO);
    		
        	if(prevList != null && prevList.size() == 1) {
        		//步骤2-检查当前步骤是不是开始步骤，开始步骤不可以返回
        		if(prevList.get(0).getStepId().equals(prevList.get(0).getStartStepId())) {
        			throw new OsworkflowDataException("Step backout failed : The current step is the start step,can not back");
        		}
        		//步骤3-获取该步骤对应的实例定义
            	procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefId(stepInstList.get(0).getProcDefId());
            	String currentStepId = "";
            	// Target choice: the start flag first, then an explicit backStepId, then the step
            	// the current one was entered from.
            	if(startFlag) {
            		currentStepId = prevList.get(0).getStartStepId();
            	}else if(StringUtils.isNotBlank(backStepId)) {
            		currentStepId = backStepId;
            	}else {
            		currentStepId = prevList.get(0).getLastStepId();
            	}
            	
            	if(procDefAndParsingInfo != null) {
            		
        			// The target is built from the definition by its step id rather than resolved
        			// through actions or conditions, so variables play no part and none are
        			// written.
        			resultStepInstance = OsworkflowXmlParseUtil.getStepInstance(procDefAndParsingInfo.getWorkflow(),currentStepId,true);
                	
                	resultStepInstance.setProcDefId(procDefAndParsingInfo.getProcDefId());
                	resultStepInstance.setProcDefKey(procDefAndParsingInfo.getProcDefKey());
                	resultStepInstance.setProcDefName(procDefAndParsingInfo.getProcDefName());
                	resultStepInstance.setSysCode(procDefAndParsingInfo.getSysCode());
                	resultStepInstance.setProcInstId(stepInstList.get(0).getProcInstId());
                	resultStepInstance.setStatus(Status.STATUS_ACTIVE);
                	//步骤实例id
    	            resultStepInstance.setStepInstId(Prefix.STEP_ID_PREFIX + OsworkflowSequence.getInstance().nextId());
    	            // Log rows are taken for the target step once its instance id and step id are
    	            // set.
    	            takeFunctionCalls(resultStepInstance);
    	            //保存本次步骤授权信息
    	            updateProcIndentitylink(resultStepInstance);
    	            //保存当前步骤实例信息
    	            updateStepInstData(stepInstList.get(0),  resultStepInstance);
    	            //更新实例信息
    	            updateProcInstData(resultStepInstance.getProcInstId(), resultStepInstance.getStepId());
    	          //插入或更新跳转信息
    	            //有前一步的数据表示，本步骤以前有跳转过。则更新数据
    	            // The target keeps the step it was entered from, so a later back goes on backwards.
    	            insertPrevData(resultStepInstance, lastStepIdOf(resultStepInstance, stepInstList.get(0).getStepId()));
            	}else {
            		throw new OsworkflowDataException("Step backout failed : Failed to get process prasing information");
            	}
        	}else if(prevList != null && prevList.size() > 1) {
        		throw new OsworkflowDataException("Step backout failed : There are multiple step prev data");
        	}else {
        		throw new OsworkflowDataException("Step backout failed : Step prev data does not exist");
        	}
    	}else if(stepInstList != null && stepInstList.size() > 1) {
    		throw new OsworkflowDataException("Step backout failed : There are multiple step instance data");
    	}else {
    		throw new OsworkflowDataException("Step backout failed : Step instance data does not exist");
    	}
    	
    	
    	// Returns the target step; every failure case above throws instead of returning null.
    	return resultStepInstance;
    }
    
    
    /**
     * <p>设置是否与库实例交互</p> 
     *
     * @Title: useInstance 
     * @param useInstance true-与库交互
     * @return StepBuilder
     */
    public StepBuilder useInstance(Boolean useInstance) {
    	// true makes complete() read and write the stored instance; false only resolves a step of
    	// a definition.
    	this.useInstance = useInstance;
    	return this;
    }
    
    /**
     * <p>定义id</p> 
     *
     * @Title: procDefId 
     * @param procDefId 流程定义id
     * @return StepBuilder
     */
    public StepBuilder procDefId(String procDefId) {
        // Each setter stores its value and returns this builder, so settings can be chained before
        // the final call.
        this.procDefId = procDefId;
        return this;
    }

    /**
     * <p>定义key</p> 
     *
     * @Title: procDefKey 
     * @param procDefKey 流程定义key
     * @return StepBuilder
     */
    public StepBuilder procDefKey(String procDefKey) {
    	this.procDefKey = procDefKey;
    	return this;
    }
    
    /**
     * <p>系统code</p> 
     *
     * @Title: sysCode 
     * @param sysCode 系统code
     * @return StepBuilder
     */
    public StepBuilder sysCode(String sysCode) {
		// Only consulted when the definition is looked up by key.
		this.sysCode = sysCode;
		return this;
	}
    
    /**
     * <p>步骤定义id</p> 
     *
     * @Title: stepId 
     * @param stepId 步骤定义id
     * @return StepBuilder
     */
    public StepBuilder stepId(String stepId) {
    	// Used only when starting without an instance.
    	this.stepId = stepId;
    	return this;
    }
    
    /**
     * <p>动作id</p> 
     *
     * @Title: actionId 
     * @param actionId 动作定义id
     * @return StepBuilder
     */
    public StepBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    /**
     * <p>流程实例id</p> 
     *
     * @Title: procInstId 
     * @param procInstId 流程实例id
     * @return StepBuilder
     */
    public StepBuilder procInstId(String procInstId) {
        // Needed by rollback and by completion unless stepInstId is given.
        this.procInstId = procInstId;
        return this;
    }


    /**
     * <p>步骤实例id</p> 
     *
     * @Title: stepInstId 
     * @param stepInstId 步骤实例id
     * @return StepBuilder
     */
    public StepBuilder stepInstId(String stepInstId) {
        this.stepInstId = stepInstId;
        return this;
    }

    /**
     * <p>回退的目标步骤id</p>
     *
     * @Title: backStepId
     * @param backStepId 步骤定义id
     * @return StepBuilder
     */
    public StepBuilder backStepId(String backStepId) {
        // Read by backStep whenever the start flag is false.
        this.backStepId = backStepId;
        return this;
    }

    /**
     * 设置变量
     * @param variables 流程变量
     * @return StepBuilder
     */
    public StepBuilder variables(Map<String, Object> variables) {
        // The map is kept as given, not copied, and is read when complete() runs.
        this.variables = variables;
        return this;
    }
}
