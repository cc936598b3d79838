/*
 * Starts a process instance from a process definition found by its id or, failing that, by key and
 * sysCode. start() runs in one transaction and picks one of two paths by the useInstance flag.
 * Both paths load the definition with its parsed workflow, refuse it unless its status is active,
 * and choose the first step by actionId or, when that is blank, by evaluating the variables. They
 * then copy the definition's id, key, name and sysCode onto the returned StepInstance. Only the
 * instance path also generates ids and writes the instance, step, prev, identity-link, variable
 * and third-party log rows. The fluent setters must be called before start(), since it reads the
 * fields only then.
 */
package com.zenronix.osworkflow.engine.runtime;

import com.zenronix.osworkflow.engine.constants.CommonConstant.DefaultValue;
import com.zenronix.osworkflow.engine.constants.CommonConstant.Prefix;
import com.zenronix.osworkflow.engine.constants.CommonConstant.Status;
import com.zenronix.osworkflow.engine.constants.CommonConstant.UserType;
import com.zenronix.osworkflow.engine.db.dao.OsRuIndentitylinkMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuPrevMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuProcInstMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuStepMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuVariableMapper;
import com.zenronix.osworkflow.engine.db.dao.OsThirdPartyLogMapper;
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
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 【流程】流程实例启动构建器
 */
@Service("osWorkflowProcessBuilder")
@Scope("prototype")
public class ProcessBuilder {
    /**
     * A prototype Spring bean whose builder settings are fields; each newProcessBuilder() gives a
     * new one, so no call sees the settings of another.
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
    private OsworkflowXmlParseService osworkflowXmlParseService;
    @Autowired
    private OsThirdPartyLogMapper osThirdPartyLogMapper;
    /**
     * 流程name
     */
    private String procInstName;
    /**
     * 流程业务ID
     */
    private String businessId;
    /**
     * 流程定义ID
     */
    private String procDefId;
    /**
     * 流程定义KEY
     */
    private String procDefKey;
    /**
     * 流程所属系统编码
     */
    private String sysCode;
    /**
     * 变量集合
     */
    private Map<String, Object> variables;
    /**
     * 流程启动动作Id
     */
    private String actionId;
    /**
     * 是否使用实例,默认使用实例
     */
    private Boolean useInstance = true;

    /**
     * 启动流程,按是否使用实例决定是否存储实例
     * 
     * @return
     */
    @Transactional
    public StepInstance start() {
        // 区分构造
        if (useInstance) {
            // Generates ids and writes rows; the returned step carries the new procInstId and
            // stepInstId.
            return startWithInstance();
        }
        // Reads the definition and computes the first step only; nothing is inserted and no
        // instance ids are set.
        return startWithOutInstance();
    }

    /**
     * 构造一个流程,不存储实例
     * 
     * @return
     */
    private StepInstance startWithOutInstance() {
        ProcDefAndParsingInfo procDefAndParsingInfo = null;
        // procDefId wins when both it and procDefKey are given; procDefKey and sysCode are then
        // ignored.
        if (StringUtils.isNotBlank(procDefId)) {
            // 通过流程ID获取
            procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefId(procDefId);
        } else if (StringUtils.isBlank(procDefId) && StringUtils.isNotBlank(procDefKey)) {
            procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefKey(procDefKey, sysCode);
        } else {
            // 都为空值
            throw new OsworkflowParamVerifyException("Failed to start process:procDefKey and procDefId cannot be empty at the same time");
        }
        // A null lookup result skips this check and reaches the final else, so missing and
        // inactive definitions fail with different messages.
        if (procDefAndParsingInfo != null && !Status.STATUS_ACTIVE.equals(procDefAndParsingInfo.getStatus())) {
            throw new OsworkflowDataException("Startup process failed:The process definition is not active, refuse to start");
        }

        if (procDefAndParsingInfo != null) {
            StepInstance resultStepInstance = null;
            if (StringUtils.isNotBlank(actionId)) {
                // The false flag here versus true in startWithInstance is the only difference
                // between the two paths in the first-step lookup.
                resultStepInstance = OsworkflowXmlParseUtil.getFirstStepByActionId(procDefAndParsingInfo.getWorkflow(), actionId, false);
            } else {
                // With no actionId the first step comes from the workflow's conditions evaluated
                // against the variables map, which may be null if variables() was never called.
                resultStepInstance = OsworkflowXmlParseUtil.getFirstStepByCondition(procDefAndParsingInfo.getWorkflow(), variables, false);
            }
            // These four values come from the stored definition, so a lookup by key returns the
            // resolved procDefId rather than leaving it blank.
            resultStepInstance.setProcDefId(procDefAndParsingInfo.getProcDefId());
            resultStepInstance.setProcDefKey(procDefAndParsingInfo.getProcDefKey());
            resultStepInstance.setProcDefName(procDefAndParsingInfo.getProcDefName());
            resultStepInstance.setSysCode(procDefAndParsingInfo.getSysCode());
            return resultStepInstance;
        } else {
            throw new OsworkflowDataException("Startup process failed:Failed to get process prasing information");
        }
    }

    /**
     * 构造一个流程,并存储实例
     * 
     * @return
     */
    private StepInstance startWithInstance() {
        ProcDefAndParsingInfo procDefAndParsingInfo = null;
        // Same resolution rule as startWithOutInstance: a non-blank procDefId is used first,
        // otherwise procDefKey with sysCode, otherwise a parameter error.
        if (StringUtils.isNotBlank(procDefId)) {
            // 通过流程ID获取
            procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefId(procDefId);
        } else if (StringUtils.isBlank(procDefId) && StringUtils.isNotBlank(procDefKey)) {
            procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefKey(procDefKey, sysCode);
        } else {
            // 都为空值
            throw new OsworkflowParamVerifyException("Failed to start process:procDefKey and procDefId cannot be empty at the same time");
        }
        if (procDefAndParsingInfo != null && !Status.STATUS_ACTIVE.equals(procDefAndParsingInfo.getStatus())) {
            throw new OsworkflowDataException("Startup process failed:The process definition is not active, refuse to start");
        }

        // The checks above mean the definition is non-null and active from here on.
        if (procDefAndParsingInfo != null) {
            StepInstance resultStepInstance = null;
            if (StringUtils.isNotBlank(actionId)) {
                resultStepInstance = OsworkflowXmlParseUtil.getFirstStepByActionId(procDefAndParsingInfo.getWorkflow(), actionId, true);
            } else {
                resultStepInstance = OsworkflowXmlParseUtil.getFirstStepByCondition(procDefAndParsingInfo.getWorkflow(), variables, true);
            }
            // The instance and step instance ids are prefixed sequence values; every table row
            // below also draws its own nextId as a separate primary key.
            String procInstId = Prefix.PROC_ID_PREFIX + OsworkflowSequence.getInstance().nextId();
            String stepInstId = Prefix.STEP_ID_PREFIX + OsworkflowSequence.getInstance().nextId();
            resultStepInstance.setProcDefId(procDefAndParsingInfo.getProcDefId());
            resultStepInstance.setProcDefKey(procDefAndParsingInfo.getProcDefKey());
            resultStepInstance.setProcDefName(procDefAndParsingInfo.getProcDefName());
            resultStepInstance.setSysCode(procDefAndParsingInfo.getSysCode());
            // businessId and createTime are set here so the process instance row, written next,
            // reuses the same values.
            resultStepInstance.setBusinessId(businessId);
            resultStepInstance.setCreateTime(new Date());
            resultStepInstance.setProcInstId(procInstId);
            // A new instance always starts active, whatever status the first step carried in the
            // parsed workflow.
            resultStepInstance.setStatus(Status.STATUS_ACTIVE);
            resultStepInstance.setStepInstId(stepInstId);

            // 插入流程数据
            insertProcInstData(resultStepInstance, procDefAndParsingInfo);
            // 插入步骤数据
            insertStepInstData(resultStepInstance);
            // 插入跳转数据
            insertPrevData(resultStepInstance);
            // 插入身份关系
            insertIndentitylinkData(resultStepInstance);
            // 插入变量数据
            if (variables != null && !variables.isEmpty()) {
                // Variable rows are written only for a non-empty map; an empty or null map writes
                // none, and the start still succeeds.
                insertVariableData(resultStepInstance, variables);
            }
            // 插入第三方调用日志
            OsworkflowXmlParseUtil.takeFunctionCalls(procInstId, resultStepInstance.getStepId()).forEach(osThirdPartyLogMapper::insert);
            // All insert helpers throw unchecked exceptions when a row count is not 1, so under
            // start()'s transaction Spring's default rule rolls back the earlier inserts.
            return resultStepInstance;
        } else {
            throw new OsworkflowDataException("Startup process failed:Failed to get process prasing information");
        }
    }

    /**
     * 插入变量数据
     *
     * @param stepInstance
     * @param variables
     */
    private void insertVariableData(StepInstance stepInstance, Map<String, Object> variables) {
        // Writes one row per map entry, each keyed to the first step, its step instance and the
        // process instance.
        Iterator<String> iterator = variables.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            OsRuVariablePO insertOsRuVariablePO = new OsRuVariablePO();
            insertOsRuVariablePO.setId(OsworkflowSequence.getInstance().nextId());
            insertOsRuVariablePO.setParamName(key);
            // The type tag is derived from the runtime value, and the value itself is stored as
            // its String.valueOf text, so a null value is stored as the text "null".
            insertOsRuVariablePO.setParamType(OsworkflowCommonUtil.getDataType(variables.get(key)));
            insertOsRuVariablePO.setParamValue(String.valueOf(variables.get(key)));
            insertOsRuVariablePO.setProcInstId(stepInstance.getProcInstId());
            insertOsRuVariablePO.setStepId(stepInstance.getStepId());
            insertOsRuVariablePO.setStepInstId(stepInstance.getStepInstId());
            insertOsRuVariablePO.setSysCode(stepInstance.getSysCode());

            // The row count must be exactly 1; anything else aborts the start with a JDBC
            // exception.
            int result = osRuVariableMapper.insert(insertOsRuVariablePO);
            if (result != 1) {
                throw new OsworkflowJdbcException("Failed to start process : insert variable data fail");
            }
        }
    }

    /**
     * 插入用户身份关系数据
     * 
     * @param stepInstance
     */
    private void insertIndentitylinkData(StepInstance stepInstance) {
        // 指派人数据
        if (StringUtils.isNotBlank(stepInstance.getAssignee())) {
            // The assignee row is written only when the first step has a non-blank assignee.
            OsRuIndentitylinkPO insertOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
            insertOsRuIndentitylinkPO.setId(OsworkflowSequence.getInstance().nextId());
            insertOsRuIndentitylinkPO.setProcInstId(stepInstance.getProcInstId());
            insertOsRuIndentitylinkPO.setStepId(stepInstance.getStepId());
            insertOsRuIndentitylinkPO.setStepInstId(stepInstance.getStepInstId());
            insertOsRuIndentitylinkPO.setSysCode(stepInstance.getSysCode());
            insertOsRuIndentitylinkPO.setUserId(stepInstance.getAssignee());
            // The user type separates this assignee row from candidate rows for the same step
            // instance.
            insertOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_ASSIGNEE);
            int result = osRuIndentitylinkMapper.insert(insertOsRuIndentitylinkPO);
            if (result != 1) {
                throw new OsworkflowJdbcException("Failed to start process : insert assignee data fail");
            }
        }
        // 候选人数据
        if (stepInstance.getCandidates() != null && stepInstance.getCandidates().size() > 0) {
            // Each candidate gets its own row and own id; a duplicate candidate in the collection
            // produces a duplicate row.
            for (String candidate : stepInstance.getCandidates()) {
                OsRuIndentitylinkPO insertOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
                insertOsRuIndentitylinkPO.setId(OsworkflowSequence.getInstance().nextId());
                insertOsRuIndentitylinkPO.setProcInstId(stepInstance.getProcInstId());
                insertOsRuIndentitylinkPO.setStepId(stepInstance.getStepId());
                insertOsRuIndentitylinkPO.setStepInstId(stepInstance.getStepInstId());
                insertOsRuIndentitylinkPO.setSysCode(stepInstance.getSysCode());
                insertOsRuIndentitylinkPO.setUserId(candidate);
                insertOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_CANDIDATE);
                int result = osRuIndentitylinkMapper.insert(insertOsRuIndentitylinkPO);
                if (result != 1) {
                    throw new OsworkflowJdbcException("Failed to start process : insert candidate data fail");
                }
            }
        }
    }

    /**
     * 插入跳转数据
     * 
     * @param stepInstance
     */
    private void insertPrevData(StepInstance stepInstance) {
        // Records how the first step was entered, so later navigation can trace back to the start.
        OsRuPrevPO insertRuPrevPO = new OsRuPrevPO();
        insertRuPrevPO.setId(OsworkflowSequence.getInstance().nextId());
        insertRuPrevPO.setProcInstId(stepInstance.getProcInstId());
        insertRuPrevPO.setStepInstId(stepInstance.getStepInstId());
        insertRuPrevPO.setStepId(stepInstance.getStepId());
        // The previous step is the fixed default start id because no real step precedes the first
        // one.
        insertRuPrevPO.setLastStepId(DefaultValue.DEFAULT_START_STEP_ID);
        // The start step id is the first step itself, marking where this instance's path begins.
        insertRuPrevPO.setStartStepId(stepInstance.getStepId());
        int result = osRuPrevMapper.insert(insertRuPrevPO);
        if (result != 1) {
            throw new OsworkflowJdbcException("Failed to start process : insert step prev data fail");
        }
    }

    /**
     * 插入步骤实例数据
     * 
     * @param stepInstance
     */
    private void insertStepInstData(StepInstance stepInstance) {
        OsRuStepPO insertOsRuStepPO = new OsRuStepPO();
        // Copies every property with a matching name and type from the step instance, including
        // procInstId, stepInstId, status and createTime set in startWithInstance.
        BeanUtils.copyProperties(stepInstance, insertOsRuStepPO);
        // Set after the copy so that no copied property can replace the row's own generated id.
        insertOsRuStepPO.setId(OsworkflowSequence.getInstance().nextId());
        int result = osRuStepMapper.insert(insertOsRuStepPO);
        if (result != 1) {
            throw new OsworkflowJdbcException("Failed to start process : insert step instance data fail");
        }

    }

    /**
     * 插入流程实例数据
     * 
     * @param stepInstance
     * @param procDefAndParsingInfo
     */
    private void insertProcInstData(StepInstance stepInstance, ProcDefAndParsingInfo procDefAndParsingInfo) {
        OsRuProcInstPO insertOsRuProcInstPO = new OsRuProcInstPO();
        // Uses the builder field, which equals the businessId already set on the step instance.
        insertOsRuProcInstPO.setBusinessId(businessId);
        // Shares the step's timestamp, so the instance and its first step carry the same creation
        // time.
        insertOsRuProcInstPO.setCreateTime(stepInstance.getCreateTime());
        insertOsRuProcInstPO.setId(OsworkflowSequence.getInstance().nextId());
        insertOsRuProcInstPO.setProcDefId(stepInstance.getProcDefId());
        insertOsRuProcInstPO.setProcDefKey(stepInstance.getProcDefKey());
        insertOsRuProcInstPO.setProcDefName(stepInstance.getProcDefName());
        insertOsRuProcInstPO.setProcInstId(stepInstance.getProcInstId());
        // procInstName is written only to this row; it is not set on the returned step instance.
        insertOsRuProcInstPO.setProcInstName(procInstName);
        insertOsRuProcInstPO.setStatus(Status.STATUS_ACTIVE);
        // The instance row records its current step, here the first step.
        insertOsRuProcInstPO.setStepId(stepInstance.getStepId());
        // Takes the definition's sysCode set on the step, as the step, link and variable rows do.
        insertOsRuProcInstPO.setSysCode(stepInstance.getSysCode());
        // The resource ids come from the definition and are not on StepInstance, which is why the
        // definition is passed in.
        insertOsRuProcInstPO.setResFileId(procDefAndParsingInfo.getResFileId());
        insertOsRuProcInstPO.setResPicId(procDefAndParsingInfo.getResPicId());
        int result = osRuProcInstMapper.insert(insertOsRuProcInstPO);
        if (result != 1) {
            throw new OsworkflowJdbcException("Failed to start process : insert process instance data fail");
        }
    }

    /**
     * 是否使用实例
     * 
     * @param useInstance
     * @return
     */
    public ProcessBuilder useInstance(Boolean useInstance) {
        // start() unboxes this flag, so it must not be null; true (the default) persists the
        // instance, false only computes the first step.
        this.useInstance = useInstance;
        return this;
    }

    /**
     * 指定流程ID
     * 
     * @param procDefId
     * @return
     */
    public ProcessBuilder procDefId(String procDefId) {
        // A non-blank value here overrides procDefKey and sysCode at start().
        this.procDefId = procDefId;
        return this;
    }

    /**
     * 指定流程KEY
     * 
     * @param procDefKey
     * @return
     */
    public ProcessBuilder procDefKey(String procDefKey) {
        // Only consulted when procDefId is blank, together with sysCode.
        this.procDefKey = procDefKey;
        return this;
    }

    /**
     * 指定系统编号
     * 
     * @param sysCode
     * @return
     */
    public ProcessBuilder sysCode(String sysCode) {
        // Used in the key lookup.
        this.sysCode = sysCode;
        return this;
    }

    /**
     * 指定启动动作ID
     * 
     * @param actionId
     * @return
     */
    public ProcessBuilder actionId(String actionId) {
        // When non-blank, the first step is chosen by this action instead of by evaluating the
        // variables.
        this.actionId = actionId;
        return this;
    }

    /**
     * 流程名称
     * 
     * @param procInstName
     * @return
     */
    public ProcessBuilder procInstName(String procInstName) {
        this.procInstName = procInstName;
        return this;
    }

    /**
     * 流程业务ID
     * 
     * @param businessId
     * @return
     */
    public ProcessBuilder businessId(String businessId) {
        // Stored on both the returned step instance and the process instance row when an instance
        // is persisted.
        this.businessId = businessId;
        return this;
    }

    /**
     * 添加变量数据
     * 
     * @param variables
     * @return
     */
    public ProcessBuilder variables(Map<String, Object> variables) {
        // Read at start() both for choosing the first step when no actionId is set and, on the
        // instance path, for writing variable rows.
        this.variables = variables;
        return this;
    }
}
