/*
 * Keeps process instances of the workflow engine in the database through injected mappers and
 * offers them as a Spring service. The builder methods hand out objects from ObjectProvider beans.
 * Suspend and activate find the single runtime instance row and its single runtime step row and
 * set both to the same status. Delete archives an instance by copying its runtime instance, step,
 * identity-link, variable and task rows into history tables and then deleting the runtime rows.
 * The variable methods read, upsert and delete runtime variable rows, which store each value as
 * text plus a type tag, and the transactional methods roll back their writes when an exception
 * leaves them.
 */
package com.zenronix.osworkflow.engine.runtime.impl;

import com.zenronix.osworkflow.engine.constants.CommonConstant.InstFinishType;
import com.zenronix.osworkflow.engine.constants.CommonConstant.MqTag;
import com.zenronix.osworkflow.engine.constants.CommonConstant.Status;
import com.zenronix.osworkflow.engine.db.dao.OsHiIndentitylinkMapper;
import com.zenronix.osworkflow.engine.db.dao.OsHiTaskMapper;
import com.zenronix.osworkflow.engine.db.dao.OsMqLogMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuTaskMapper;
import com.zenronix.osworkflow.engine.db.dao.OsThirdPartyLogMapper;
import com.zenronix.osworkflow.engine.db.po.OsHiTaskPO;
import com.zenronix.osworkflow.engine.db.po.OsMqLogPO;
import com.zenronix.osworkflow.engine.db.po.OsRuTaskPO;
import com.zenronix.osworkflow.engine.db.po.OsThirdPartyLogPO;
import com.zenronix.osworkflow.engine.runtime.ProcessStartBuilder;
import com.zenronix.osworkflow.engine.db.dao.OsHiProcInstMapper;
import com.zenronix.osworkflow.engine.db.dao.OsHiStepMapper;
import com.zenronix.osworkflow.engine.db.dao.OsHiVariableMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuIndentitylinkMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuPrevMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuProcInstMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuStepMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuVariableMapper;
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
import com.zenronix.osworkflow.engine.runtime.ProcessInstanceQueryBuilder;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.utils.OsworkflowCommonUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * @ClassName: ProcessServiceImpl
 * @Description: 引擎服务接口实现类
 * ProcessService接口 方法实现
 * 1.创建流程实例
 * 2.查询流程实例
 * 3.挂起|激活流程实例
 * 4.删除流程实例
 * 5.删除流程实例(批量)
 * 6.获取流程实例变量
 * 7.获取流程实例变量
 * 8.获取流程实例变量(批量)
 * 9.设置流程实例变量
 * 10.设置流程实例变量(批量)
 * 11.查询流程实例变量是否存在
 * 12.删除流程实例变量
 * 13.删除流程实例变量(批量)
 */
@Service("osWorkflowProcessService")
public class ProcessServiceImpl implements ProcessService {

    /**
     * Mappers named OsRu read and write the live runtime tables, and those named OsHi receive the
     * archived copies made when an instance is deleted; the transfer helpers below pair each
     * runtime mapper with its history mapper.
     */
    @Autowired
    private OsRuIndentitylinkMapper osRuIndentitylinkMapper;
    @Autowired
    private OsRuPrevMapper osRuPrevMapper;
    @Autowired
    private OsRuProcInstMapper osRuProcInstMapper;
    @Autowired
    private OsRuStepMapper osRuStepMapper;
    @Autowired
    private OsRuVariableMapper osRuVariableMapper;
    @Autowired
    private OsHiProcInstMapper osHiProcInstMapper;
    @Autowired
    private OsHiStepMapper osHiStepMapper;
    @Autowired
    private OsHiIndentitylinkMapper osHiIndentitylinkMapper;
    @Autowired
    private OsHiVariableMapper osHiVariableMapper;
    /**
     * The three builder fields are ObjectProviders, so each newXxx method resolves its bean with
     * getObject at call time; whether callers get separate builders or a shared one depends on the
     * scope those beans are declared with.
     */
    @Autowired
    private ObjectProvider<com.zenronix.osworkflow.engine.runtime.ProcessBuilder> osWorkflowProcessBuilder;
    @Autowired
    private ObjectProvider<ProcessInstanceQueryBuilder> osWorkflowProcessInstanceQueryBuilder;
    @Autowired
    private ObjectProvider<ProcessStartBuilder> osWorkflowProcessStartBuilder;
    @Autowired
    private OsRuTaskMapper osRuTaskMapper;
    @Autowired
    private OsHiTaskMapper osHiTaskMapper;
    @Autowired
    private OsThirdPartyLogMapper osThirdPartyLogMapper;
    @Autowired
    private OsMqLogMapper osMqLogMapper;

    /**
     * @Description 创建流程实例
     * @Return ProcessBuilder
     */
    @Override
    public com.zenronix.osworkflow.engine.runtime.ProcessBuilder newProcessBuilder() {
        // Resolves the builder from the provider on every call rather than holding one injected
        // instance.
        return osWorkflowProcessBuilder.getObject();
    }

    /**
     * @Description 查询流程实例
     * @Return ProcessInstanceQueryBuilder
     */
    @Override
    public ProcessInstanceQueryBuilder newProcessInstanceQuery() {
        return osWorkflowProcessInstanceQueryBuilder.getObject();
    }

    /**
     * @param procInstId
     * @Description 挂起流程实例
     * @Return void
     */
    @Transactional
    @Override
    public void suspendProcessInstance(String procInstId) {
        // Suspension changes two rows: the runtime instance row goes from active to suspended,
        // then its single runtime step row does the same. The exceptions thrown here need no
        // throws clause, so they are unchecked and the @Transactional proxy rolls back on them; if
        // the step update fails after the instance update succeeded, the instance status change is
        // undone too.
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to suspend process instance:This param procInstId can not be null,empty or blank");
        }
        OsRuProcInstPO selectRuProcInstPO = new OsRuProcInstPO();
        selectRuProcInstPO.setProcInstId(procInstId);
        List<OsRuProcInstPO> ruProcInstPOList = this.osRuProcInstMapper.selectByCondition(selectRuProcInstPO);
        // The lookup must return exactly one row. A null or empty list means the id is unknown and
        // more than one row is treated as corrupt data; both raise OsworkflowDataException rather
        // than a parameter error.
        if (ruProcInstPOList != null && ruProcInstPOList.size() == 1) {
            // Only an active instance can be suspended, so a second suspend call on the same
            // instance fails with a parameter exception instead of doing nothing.
            if (Status.STATUS_ACTIVE.equals(ruProcInstPOList.get(0).getStatus())) {
                // A fresh object is built so that only the instance id and the new status are set
                // on what is passed to update.
                OsRuProcInstPO suspendRuProcInstPO = new OsRuProcInstPO();
                suspendRuProcInstPO.setProcInstId(ruProcInstPOList.get(0).getProcInstId());
                suspendRuProcInstPO.setStatus(Status.STATUS_SUSPEND);
                int result = this.osRuProcInstMapper.update(suspendRuProcInstPO);
                // An affected-row count other than one is treated as a failed write and rolls the
                // transaction back.
                if (result == 1) {
                    OsRuStepPO selectRuStepPO = new OsRuStepPO();
                    selectRuStepPO.setProcInstId(ruProcInstPOList.get(0).getProcInstId());
                    List<OsRuStepPO> ruStepInstPOList = this.osRuStepMapper.selectByCondition(selectRuStepPO);
                    // The instance is expected to have exactly one current runtime step; none or
                    // several are reported as data errors and also undo the instance update made
                    // above.
                    if (ruStepInstPOList != null && ruStepInstPOList.size() == 1) {
                        OsRuStepPO suspendRuStepPO = new OsRuStepPO();
                        // The row id and instance id identify the step row; only its status is
                        // changed.
                        suspendRuStepPO.setId(ruStepInstPOList.get(0).getId());
                        suspendRuStepPO.setProcInstId(ruStepInstPOList.get(0).getProcInstId());
                        suspendRuStepPO.setStatus(Status.STATUS_SUSPEND);
                        int ruStepInstResult = this.osRuStepMapper.update(suspendRuStepPO);
                        if (ruStepInstResult != 1) {
                            throw new OsworkflowJdbcException("Failed to suspend process instance:Suspend step instance data fail ");
                        }
                    } else if (ruStepInstPOList != null && ruStepInstPOList.size() > 1) {
                        throw new OsworkflowDataException("Failed to suspend process instance:The step instance more than one ");
                    } else {
                        throw new OsworkflowDataException("Failed to suspend process instance:The step instance did not find ");
                    }
                } else {
                    throw new OsworkflowJdbcException("Failed to suspend process instance:Suspend process instance data fail ");
                }
            } else {
                throw new OsworkflowParamVerifyException("Failed to suspend process instance:The process instance is not active, refuse to suspend");
            }
        } else if (ruProcInstPOList != null && ruProcInstPOList.size() > 1) {
            throw new OsworkflowDataException("Failed to suspend process instance:The process instance data more than one");
        } else {
            throw new OsworkflowDataException("Failed to suspend process instance:The process instance data did not find ");
        }
    }

    /**
     * @param procInstId
     * @Description 激活流程实例
     * @Return void
     */
    @Transactional
    @Override
    public void activeProcessInstance(String procInstId) {
        // Mirrors suspendProcessInstance with the states swapped: only a suspended instance can be
        // activated, and the instance row and its single step row must each report one updated row
        // or the whole change rolls back.
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to active process instance:This param procInstId can not be null,empty or blank");
        }
        OsRuProcInstPO selectRuProcInstPO = new OsRuProcInstPO();
        selectRuProcInstPO.setProcInstId(procInstId);
        List<OsRuProcInstPO> ruProcInstPOList = this.osRuProcInstMapper.selectByCondition(selectRuProcInstPO);
        if (ruProcInstPOList != null && ruProcInstPOList.size() == 1) {
            // An instance that is already active is rejected with a parameter exception, so
            // activation is not idempotent.
            if (Status.STATUS_SUSPEND.equals(ruProcInstPOList.get(0).getStatus())) {
                OsRuProcInstPO activeRuProcInstPO = new OsRuProcInstPO();
                activeRuProcInstPO.setProcInstId(ruProcInstPOList.get(0).getProcInstId());
                activeRuProcInstPO.setStatus(Status.STATUS_ACTIVE);
                int result = this.osRuProcInstMapper.update(activeRuProcInstPO);
                if (result == 1) {
                    OsRuStepPO selectRuStepPO = new OsRuStepPO();
                    selectRuStepPO.setProcInstId(ruProcInstPOList.get(0).getProcInstId());
                    List<OsRuStepPO> ruStepInstPOList = this.osRuStepMapper.selectByCondition(selectRuStepPO);
                    if (ruStepInstPOList != null && ruStepInstPOList.size() == 1) {
                        OsRuStepPO activeRuStepPO = new OsRuStepPO();
                        activeRuStepPO.setId(ruStepInstPOList.get(0).getId());
                        activeRuStepPO.setProcInstId(ruStepInstPOList.get(0).getProcInstId());
                        activeRuStepPO.setStatus(Status.STATUS_ACTIVE);
                        // Same single-row check as for suspension; zero rows here undoes the
                        // instance status change made just above.
                        int ruStepInstResult = this.osRuStepMapper.update(activeRuStepPO);
                        if (ruStepInstResult != 1) {
                            throw new OsworkflowJdbcException("Failed to active process instance:Active step instance data fail ");
                        }
                    } else if (ruStepInstPOList != null && ruStepInstPOList.size() > 1) {
                        throw new OsworkflowDataException("Failed to active process instance:The step instance more than one ");
                    } else {
                        throw new OsworkflowDataException("Failed to active process instance:The step instance did not find ");
                    }
                } else {
                    throw new OsworkflowJdbcException("Failed to active process instance:Active process instance data fail ");
                }
            } else {
                throw new OsworkflowParamVerifyException("Failed to active process instance:The process instance is not suspend, refuse to active");
            }
        } else if (ruProcInstPOList != null && ruProcInstPOList.size() > 1) {
            throw new OsworkflowDataException("Failed to active process instance:The process instance data more than one");
        } else {
            throw new OsworkflowDataException("Failed to active process instance:The process instance data did not find ");
        }
    }

    /**
     * @param procInstId
     * @Description 删除流程实例
     * @Return void
     */
    @Transactional
    @Override
    public void deleteProcessInstance(String procInstId) {
        // One timestamp is taken up front and passed down, so the instance, step and task history
        // rows written for this instance all carry the same finish time.
        Date createTime = new Date();
        deleteProcessInstanceResult(procInstId, createTime);
    }

    /**
     * @param procInstIdList
     * @Description 删除流程实例(批量)
     * @Return Integer
     */
    @Transactional
    @Override
    public Integer deleteProcessInstanceBatch(List<String> procInstIdList) {
        // An empty list is rejected outright, while bad ids inside a non-empty list are skipped
        // one by one below.
        if (procInstIdList == null || procInstIdList.size() == 0) {
            throw new OsworkflowParamVerifyException("Failed to delete process instance:This param procInstId can not be null or empty ");
        }
        // Every instance archived in this batch gets this same finish time in its history rows.
        Date createTime = new Date();
        int num = 0;
        for (String procInstId : procInstIdList) {
            // Each failed id is skipped and not counted, so the result is the number of instances
            // actually moved to history; the rows written for a failed id are rolled back to the
            // savepoint taken before it.
            Object savepoint = TransactionAspectSupport.currentTransactionStatus().createSavepoint();
            try {
                // A blank or null id also fails here, with the parameter exception from the
                // helper, and is therefore skipped and not counted.
                deleteProcessInstanceResult(procInstId, createTime);
                num++;
            } catch (Exception e) {
                // Undoes only the rows written for this id; ids archived earlier stay in the outer
                // transaction. The exception is discarded, so callers learn of failures only
                // through a lower count.
                TransactionAspectSupport.currentTransactionStatus().rollbackToSavepoint(savepoint);
                continue;
            }
        }
        // Example: for ids ["A", "", "B"] where A and B each have one instance row, one prev row
        // and one step row, "" fails the blank check and the method returns 2.
        return num;
    }

    /**
     * @param procInstId
     * @Description 获取流程实例变量
     * @Return Map<String,Object>
     */
    @Override
    public Map<String, Object> getAllVariable(String procInstId) {
        // Returns null rather than an empty map when the instance has no variables, so callers
        // need a null check before reading.
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to get Variables:This param procInstId can not be null,empty or blank");
        }
        Map<String, Object> variables = null;
        OsRuVariablePO selectRuVariablePO = new OsRuVariablePO();
        selectRuVariablePO.setProcInstId(procInstId);
        // An unknown instance id also yields null rather than an exception, since no instance row
        // is looked up first.
        List<OsRuVariablePO> ruVariablePOList = this.osRuVariableMapper.selectProcessVariables(selectRuVariablePO);
        if (ruVariablePOList != null && ruVariablePOList.size() > 0) {
            variables = new HashMap<>();
            for (OsRuVariablePO ruVariablePO : ruVariablePOList) {
                // Each value is stored as text with a separate type tag, and strToObject uses both
                // to rebuild the typed value. If two rows share a name, the later one in the list
                // replaces the earlier in the map.
                Object value = OsworkflowCommonUtil.strToObject(ruVariablePO.getParamValue(), ruVariablePO.getParamType());
                variables.put(ruVariablePO.getParamName(), value);
            }
        }
        return variables;
    }

    /**
     * @param procInstId
     * @param variableName
     * @Description 获取流程实例变量
     * @Return Object
     */
    @Override
    public Object getVariable(String procInstId, String variableName) {
        // Unlike getAllVariable, a missing variable is an error here, not null; hasVariable tests
        // for presence without an exception.
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to get Variable:This param procInstId can not be null,empty or blank");
        }
        if (StringUtils.isBlank(variableName)) {
            throw new OsworkflowParamVerifyException("Failed to get Variable:This param variableName can not be null,empty or blank");
        }
        OsRuVariablePO selectRuVariablePO = new OsRuVariablePO();
        selectRuVariablePO.setProcInstId(procInstId);
        selectRuVariablePO.setParamName(variableName);
        List<OsRuVariablePO> ruVariablePOList = this.osRuVariableMapper.selectProcessVariables(selectRuVariablePO);
        // Exactly one row must match the instance id and name; a duplicated name raises a data
        // exception even though hasVariable reports it as present.
        if (ruVariablePOList != null && ruVariablePOList.size() == 1) {
            return OsworkflowCommonUtil.strToObject(ruVariablePOList.get(0).getParamValue(), ruVariablePOList.get(0).getParamType());
        } else if (ruVariablePOList != null && ruVariablePOList.size() > 1) {
            throw new OsworkflowDataException("Failed to get Variable:The ruVariables data more than one");
        } else {
            throw new OsworkflowDataException("Failed to get Variable:The ruVariables data did not find ");
        }
    }

    /**
     * @param procInstId
     * @param variableNames
     * @Description 获取流程实例变量(批量)
     * @Return Map<String,Object>
     */
    @Override
    public Map<String, Object> getVariables(String procInstId, List<String> variableNames) {
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to get Variables:This param procInstId can not be null,empty or blank");
        }
        // An empty name list is rejected, but names that match nothing simply do not appear in the
        // result.
        if (variableNames == null || variableNames.size() == 0) {
            throw new OsworkflowParamVerifyException("Failed to get Variables:This param variableNames can not be null or empty");
        }
        Map<String, Object> variables = null;
        OsRuVariablePO selectRuVariablePO = new OsRuVariablePO();
        selectRuVariablePO.setProcInstId(procInstId);
        // All names are matched in one query. The result holds only the names found and is null,
        // not empty, when none match; for example names ["a", "x"] with only "a" stored give a
        // one-entry map holding a.
        List<OsRuVariablePO> ruVariablePOList = this.osRuVariableMapper.selectProcessVariablesByNameList(selectRuVariablePO, variableNames);
        if (ruVariablePOList != null && ruVariablePOList.size() > 0) {
            variables = new HashMap<>();
            for (OsRuVariablePO ruVariablePO : ruVariablePOList) {
                variables.put(ruVariablePO.getParamName(), OsworkflowCommonUtil.strToObject(ruVariablePO.getParamValue(), ruVariablePO.getParamType()));
            }
        }
        return variables;
    }

    /**
     * @param procInstId
     * @param variableName
     * @param variableValue
     * @Description 设置流程实例变量
     * @Return void
     */
    @Override
    public void setVariable(String procInstId, String variableName, Object variableValue) {
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to set Variable:This param procInstId can not be null,empty or blank");
        }
        if (StringUtils.isBlank(variableName)) {
            throw new OsworkflowParamVerifyException("Failed to set Variable:This param variableName can not be null,empty or blank");
        }
        // Null values are refused; a null passed on to String.valueOf below would be stored as the
        // text "null".
        if (variableValue == null) {
            throw new OsworkflowParamVerifyException("Failed to set Variable:This param variableValue can not be null");
        }
        // The instance must exist in the runtime table before a variable is written, and its
        // sysCode is copied onto the variable row. Unlike the read methods, an unknown instance id
        // raises a data exception here.
        OsRuProcInstPO selectRuProcInstPO = new OsRuProcInstPO();
        selectRuProcInstPO.setProcInstId(procInstId);
        List<OsRuProcInstPO> ruProcInstPOList = this.osRuProcInstMapper.selectByCondition(selectRuProcInstPO);
        if (ruProcInstPOList != null && ruProcInstPOList.size() == 1) {
            setVariableBySysCode(procInstId, variableName, variableValue, ruProcInstPOList.get(0).getSysCode());
        } else if (ruProcInstPOList != null && ruProcInstPOList.size() > 1) {
            throw new OsworkflowDataException("Failed to set Variable:The process instance data more than one");
        } else {
            throw new OsworkflowDataException("Failed to set Variable:The process instance data did not find ");
        }
    }

    /**
     * @param procInstId
     * @param variableMap
     * @Description 设置流程实例变量(批量)
     * @Return void
     */
    @Override
    public void setVariables(String procInstId, Map<String, Object> variableMap) {
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to set Variables:This param procInstId can not be null,empty or blank");
        }
        // An empty map passes this check and writes nothing.
        if (variableMap == null) {
            throw new OsworkflowParamVerifyException("Failed to set Variables:This param variableMap can not be null");
        }
        OsRuProcInstPO selectRuProcInstPO = new OsRuProcInstPO();
        selectRuProcInstPO.setProcInstId(procInstId);
        List<OsRuProcInstPO> ruProcInstPOList = this.osRuProcInstMapper.selectByCondition(selectRuProcInstPO);
        if (ruProcInstPOList != null && ruProcInstPOList.size() == 1) {
            // Each entry is upserted on its own through setVariableBySysCode, reusing the sysCode
            // of the instance row looked up once above.
            for (String key : variableMap.keySet()) {
                // Blank keys and null values are skipped silently instead of failing the call; for
                // example {"a"=1, ""=2, "b"=null} writes only a.
                if (StringUtils.isNotBlank(key) && variableMap.get(key) != null) {
                    setVariableBySysCode(procInstId, key, variableMap.get(key), ruProcInstPOList.get(0).getSysCode());
                }
            }
        } else if (ruProcInstPOList != null && ruProcInstPOList.size() > 1) {
            throw new OsworkflowDataException("Failed to set Variables:The process instance data more than one");
        } else {
            throw new OsworkflowDataException("Failed to set Variables:The process instance data did not find ");
        }
    }

    /**
     * @param procInstId
     * @param variableName
     * @Description 查询流程实例变量是否存在
     * @Return Boolean
     */
    @Override
    public Boolean hasVariable(String procInstId, String variableName) {
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("This param procInstId can not be null,empty or blank");
        }
        if (StringUtils.isBlank(variableName)) {
            throw new OsworkflowParamVerifyException("This param variableName can not be null,empty or blank");
        }
        OsRuVariablePO selectRuVariablePO = new OsRuVariablePO();
        selectRuVariablePO.setProcInstId(procInstId);
        selectRuVariablePO.setParamName(variableName);
        List<OsRuVariablePO> ruVariablePOList = this.osRuVariableMapper.selectProcessVariables(selectRuVariablePO);
        // Any number of matching rows counts as present, including duplicates that make
        // getVariable throw.
        if (ruVariablePOList != null && ruVariablePOList.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * @param procInstId
     * @param variableName
     * @Description 删除流程实例变量
     * @Return void
     */
    @Transactional
    @Override
    public void deleteVariable(String procInstId, String variableName) {
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to delete Variable:This param procInstId can not be null,empty or blank");
        }
        if (StringUtils.isBlank(variableName)) {
            throw new OsworkflowParamVerifyException("Failed to delete Variable:This param variableName can not be null,empty or blank");
        }
        OsRuProcInstPO selectRuProcInstPO = new OsRuProcInstPO();
        selectRuProcInstPO.setProcInstId(procInstId);
        List<OsRuProcInstPO> ruProcInstPOList = this.osRuProcInstMapper.selectByCondition(selectRuProcInstPO);
        // The instance must still be in the runtime table, so a variable of an archived instance
        // cannot be deleted here.
        if (ruProcInstPOList != null && ruProcInstPOList.size() == 1) {
            // Exactly one row must be removed: an unknown name gives zero and throws, rolling
            // back, and two rows with the same name give a count of two and throw as well.
            int deleteResult = deleteProcessVariable(ruProcInstPOList.get(0).getProcInstId(), variableName);
            if (deleteResult != 1) {
                throw new OsworkflowJdbcException("Failed to delete Variable:Delete process variable data fail ");
            }
        } else if (ruProcInstPOList != null && ruProcInstPOList.size() > 1) {
            throw new OsworkflowDataException("Failed to delete Variable:The process instance data more than one");
        } else {
            throw new OsworkflowDataException("Failed to delete Variable:The process instance data did not find ");
        }
    }

    /**
     * @param procInstId
     * @param variableNames
     * @Description 删除流程实例变量(批量)
     * @Return Integer
     */
    @Transactional
    @Override
    public Integer deleteVariables(String procInstId, List<String> variableNames) {
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to delete Variables:This param procInstId can not be null,empty or blank");
        }
        if (variableNames == null || variableNames.size() == 0) {
            throw new OsworkflowParamVerifyException("Failed to delete Variables:This param variableNames can not be null or empty");
        }
        OsRuProcInstPO selectRuProcInstPO = new OsRuProcInstPO();
        selectRuProcInstPO.setProcInstId(procInstId);
        List<OsRuProcInstPO> ruProcInstPOList = this.osRuProcInstMapper.selectByCondition(selectRuProcInstPO);
        // deleteNum sums the row counts each delete reports, so it counts removed rows rather than
        // names, and a duplicated name adds two.
        int deleteNum = 0;
        if (ruProcInstPOList != null && ruProcInstPOList.size() == 1) {
            for (String name : variableNames) {
                // Blank names are skipped, and an exception from a single delete is swallowed so
                // the remaining names are still tried.
                if (StringUtils.isNotBlank(name)) {
                    try {
                        int deleteResult = deleteProcessVariable(ruProcInstPOList.get(0).getProcInstId(), name);
                        deleteNum = deleteNum + deleteResult;
                    } catch (Exception e) {
                        continue;
                    }
                }
            }
            // Example: names ["a", " ", "zz"] where one "a" row exists return 1, since the blank
            // name is skipped and "zz" deletes nothing.
            return deleteNum;
        } else if (ruProcInstPOList != null && ruProcInstPOList.size() > 1) {
            throw new OsworkflowDataException("Failed to delete Variables:The process instance data more than one");
        } else {
            throw new OsworkflowDataException("Failed to delete Variables:The process instance data did not find ");
        }
    }

    /**
     * @param procInstId
     * @param variableName
     * @Description 删除流程实例变量
     * @Return int
     */
    private int deleteProcessVariable(String procInstId, String variableName) {
        // Deletes by instance id and variable name together and returns the mapper's affected-row
        // count unchanged; each caller decides whether that count is acceptable.
        OsRuVariablePO deleteRuVariablePO = new OsRuVariablePO();
        deleteRuVariablePO.setProcInstId(procInstId);
        deleteRuVariablePO.setParamName(variableName);
        return this.osRuVariableMapper.deleteProcessVariable(deleteRuVariablePO);
    }

    /**
     * @param procInstId
     * @param variableName
     * @param variableValue
     * @param sysCode
     * @Description 设置流程实例变量
     * @Return void
     */
    private void setVariableBySysCode(String procInstId, String variableName, Object variableValue, String sysCode) {
        // Works as an upsert keyed on instance id plus name: one existing row is updated in place,
        // several raise a data exception, and none leads to an insert.
        OsRuVariablePO selectRuVariablePO = new OsRuVariablePO();
        selectRuVariablePO.setProcInstId(procInstId);
        selectRuVariablePO.setParamName(variableName);
        List<OsRuVariablePO> ruVariablePOList = this.osRuVariableMapper.selectProcessVariables(selectRuVariablePO);
        if (ruVariablePOList != null && ruVariablePOList.size() == 1) {
            OsRuVariablePO updateRuVariablePO = new OsRuVariablePO();
            // The update keeps the existing row id and rewrites value, type tag and sysCode for
            // that row.
            updateRuVariablePO.setId(ruVariablePOList.get(0).getId());
            updateRuVariablePO.setProcInstId(procInstId);
            updateRuVariablePO.setParamName(variableName);
            // String.valueOf stores the value as text and getDataType records its type tag, the
            // pair that strToObject later reads back in getAllVariable, getVariable and
            // getVariables.
            updateRuVariablePO.setParamValue(String.valueOf(variableValue));
            updateRuVariablePO.setParamType(OsworkflowCommonUtil.getDataType(variableValue));
            updateRuVariablePO.setSysCode(sysCode);
            this.osRuVariableMapper.updateProcessVariable(updateRuVariablePO);
        } else if (ruVariablePOList != null && ruVariablePOList.size() > 1) {
            throw new OsworkflowDataException("Failed to set Variable:The ruVariables data more than one");
        } else {
            OsRuVariablePO insertRuVariablePO = new OsRuVariablePO();
            // New variable rows set no step instance id here.
            insertRuVariablePO.setId(OsworkflowSequence.getInstance().nextId());
            insertRuVariablePO.setProcInstId(procInstId);
            insertRuVariablePO.setParamName(variableName);
            insertRuVariablePO.setParamValue(String.valueOf(variableValue));
            insertRuVariablePO.setParamType(OsworkflowCommonUtil.getDataType(variableValue));
            insertRuVariablePO.setSysCode(sysCode);
            this.osRuVariableMapper.insert(insertRuVariablePO);
        }
    }

    /**
     * @param procInstId
     * @param createTime
     * @Description 删除流程实例数据
     * @Return void
     */
    private void deleteProcessInstanceResult(String procInstId, Date createTime) {
        // Shared by single and batch deletion; any problem is thrown so that the caller's
        // transaction or savepoint discards the partial work.
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to delete process instance:This param procInstId can not be null,empty or blank");
        }
        OsRuProcInstPO selectRuProcInstPO = new OsRuProcInstPO();
        selectRuProcInstPO.setProcInstId(procInstId);
        List<OsRuProcInstPO> ruProcInstPOList = this.osRuProcInstMapper.selectByCondition(selectRuProcInstPO);
        if (ruProcInstPOList != null && ruProcInstPOList.size() == 1) {
            // The instance row is archived and deleted before the step is looked up; if the step
            // check below then throws, both public callers undo that work, one through transaction
            // rollback and the batch one through its savepoint.
            transferProcInst(ruProcInstPOList.get(0), createTime);
            OsRuStepPO selectRuStepPO = new OsRuStepPO();
            // The step is looked up with the instance id taken from the fetched row.
            selectRuStepPO.setProcInstId(ruProcInstPOList.get(0).getProcInstId());
            List<OsRuStepPO> ruStepInstPOList = this.osRuStepMapper.selectByCondition(selectRuStepPO);
            if (ruStepInstPOList != null && ruStepInstPOList.size() == 1) {
                //实例步骤插入历史表，删除活动表
                transferStepInst(ruStepInstPOList.get(0), createTime);
                //审核人、变量数据插入历史表，删除活动表
                transferIndentitylinks(ruStepInstPOList.get(0));
                // All of the instance's variables move to history, whatever their step id.
                transferVariables(ruStepInstPOList.get(0));
                // Tasks are moved last and also take the shared finish time.
                transferTasks(ruStepInstPOList.get(0), createTime);
            } else if (ruStepInstPOList != null && ruStepInstPOList.size() > 1) {
                throw new OsworkflowDataException("Failed to delete process instance:The step instance more than one ");
            } else {
                throw new OsworkflowDataException("Failed to delete process instance:The step instance did not find ");
            }
        } else if (ruProcInstPOList != null && ruProcInstPOList.size() > 1) {
            throw new OsworkflowDataException("Failed to delete process instance:The process instance data more than one");
        } else {
            throw new OsworkflowDataException("Failed to delete process instance:The process instance data did not find ");
        }
    }

    /**
     * @param osRuProcInstPO
     * @param createTime
     * @Description 流程实例插入历史表，删除活动表
     * @Return void
     */
    private void transferProcInst(OsRuProcInstPO osRuProcInstPO, Date createTime) {
        // The prev row for the instance's current step supplies the start step id written to
        // history; exactly one such row is required or the deletion fails with a data exception.
        OsRuPrevPO selectRuPrevPO = new OsRuPrevPO();
        selectRuPrevPO.setProcInstId(osRuProcInstPO.getProcInstId());
        selectRuPrevPO.setStepId(osRuProcInstPO.getStepId());
        List<OsRuPrevPO> ruPrevList = this.osRuPrevMapper.selectByCondition(selectRuPrevPO);
        if (ruPrevList != null && ruPrevList.size() == 1) {
            //将流程实例数据插入到历史表中
            OsHiProcInstPO insertHiProcInstPO = new OsHiProcInstPO();
            // copyProperties fills the history object's same-named properties from the runtime
            // row, and the id is then replaced with a new sequence value, so the history row gets
            // its own id.
            BeanUtils.copyProperties(osRuProcInstPO, insertHiProcInstPO);
            insertHiProcInstPO.setId(OsworkflowSequence.getInstance().nextId());
            insertHiProcInstPO.setStartStepId(ruPrevList.get(0).getStartStepId());
            // The step the instance was on when deleted is recorded as its end step, with the
            // normal finish type and the shared finish time.
            insertHiProcInstPO.setEndStepId(osRuProcInstPO.getStepId());
            insertHiProcInstPO.setFinishType(InstFinishType.INS_FINISH_TYPE_NORMAL);
            insertHiProcInstPO.setFinishTime(createTime);
            int insertHiProcInstResult = this.osHiProcInstMapper.insert(insertHiProcInstPO);
            // The runtime row is deleted only after its history copy reports one inserted row;
            // either count not being one throws.
            if (insertHiProcInstResult == 1) {
                //删除流程实例数据
                OsRuProcInstPO deleteRuProcInstPO = new OsRuProcInstPO();
                deleteRuProcInstPO.setId(osRuProcInstPO.getId());
                deleteRuProcInstPO.setProcInstId(osRuProcInstPO.getProcInstId());
                int deleteRuProcInstResult = this.osRuProcInstMapper.delete(deleteRuProcInstPO);
                if (deleteRuProcInstResult != 1) {
                    throw new OsworkflowJdbcException("Delete process instance data fail");
                }
            } else {
                throw new OsworkflowJdbcException("Insert process instance data fail");
            }
        } else if (ruPrevList != null && ruPrevList.size() > 1) {
            throw new OsworkflowDataException("The stepPrev more than one ");
        } else {
            throw new OsworkflowDataException("The stepPrev did not find ");
        }
    }

    /**
     * @param osRuStepPO
     * @param createTime
     * @Description 流程实例步骤插入历史表，删除活动表
     * @Return void
     */
    private void transferStepInst(OsRuStepPO osRuStepPO, Date createTime) {
        OsHiStepPO insertHiStepPO = new OsHiStepPO();
        // Same copy-then-new-id pattern as the instance: the step history row gets its own id, the
        // normal finish type and the shared finish time.
        BeanUtils.copyProperties(osRuStepPO, insertHiStepPO);
        insertHiStepPO.setId(OsworkflowSequence.getInstance().nextId());
        insertHiStepPO.setFinishType(InstFinishType.INS_FINISH_TYPE_NORMAL);
        insertHiStepPO.setFinishTime(createTime);
        int resultInsertHiStep = this.osHiStepMapper.insert(insertHiStepPO);
        if (resultInsertHiStep == 1) {
            //删除ru_step数据
            OsRuStepPO deleteRuStepPO = new OsRuStepPO();
            deleteRuStepPO.setId(osRuStepPO.getId());
            // The delete is keyed on row id, step instance id and instance id together and must
            // remove exactly one row.
            deleteRuStepPO.setStepInstId(osRuStepPO.getStepInstId());
            deleteRuStepPO.setProcInstId(osRuStepPO.getProcInstId());
            int resultDeleteStep = this.osRuStepMapper.delete(deleteRuStepPO);
            if (resultDeleteStep != 1) {
                throw new OsworkflowJdbcException("Delete step instance data fail ");
            }
        } else {
            throw new OsworkflowJdbcException("Insert historyStep instance data fail ");
        }
    }

    /**
     * @param osRuStepPO
     * @Description 流程实例审核人插入历史表，删除活动表
     * @Return void
     */
    private void transferIndentitylinks(OsRuStepPO osRuStepPO) {
        // Only links of the current step instance are selected, matched on both instance id and
        // step instance id.
        OsRuIndentitylinkPO selectIndentitylinkPO = new OsRuIndentitylinkPO();
        selectIndentitylinkPO.setProcInstId(osRuStepPO.getProcInstId());
        selectIndentitylinkPO.setStepInstId(osRuStepPO.getStepInstId());
        List<OsRuIndentitylinkPO> ruIndentitylinkList = this.osRuIndentitylinkMapper.selectByCondition(selectIndentitylinkPO);
        // A step with no links leaves both tables unchanged.
        if (ruIndentitylinkList != null && ruIndentitylinkList.size() > 0) {
            // Each link is copied to history with a new sequence id before any runtime link is
            // removed.
            for (OsRuIndentitylinkPO osRuIndentitylinkPO : ruIndentitylinkList) {
                OsHiIndentitylinkPO insertHiIndentitylinkPO = new OsHiIndentitylinkPO();
                BeanUtils.copyProperties(osRuIndentitylinkPO, insertHiIndentitylinkPO);
                insertHiIndentitylinkPO.setId(OsworkflowSequence.getInstance().nextId());
                this.osHiIndentitylinkMapper.insert(insertHiIndentitylinkPO);
            }
            // One delete on the same two keys then clears all runtime links of the step.
            OsRuIndentitylinkPO deleteRuIndentitylinkPO = new OsRuIndentitylinkPO();
            deleteRuIndentitylinkPO.setProcInstId(osRuStepPO.getProcInstId());
            deleteRuIndentitylinkPO.setStepInstId(osRuStepPO.getStepInstId());
            this.osRuIndentitylinkMapper.delete(deleteRuIndentitylinkPO);
        }
    }

    /**
     * @param osRuStepPO
     * @Description 流程实例变量插入历史表，删除活动表
     * @Return void
     */
    private void transferVariables(OsRuStepPO osRuStepPO) {
        OsRuVariablePO selectRuVariablePO = new OsRuVariablePO();
        selectRuVariablePO.setProcInstId(osRuStepPO.getProcInstId());
        // Selection is by instance id alone, through selectByCondition rather than the
        // selectProcessVariables query used by the variable readers.
        List<OsRuVariablePO> ruVariableList = this.osRuVariableMapper.selectByCondition(selectRuVariablePO);
        // An instance with no variables is allowed and leaves both tables unchanged.
        if (ruVariableList != null && ruVariableList.size() > 0) {
            for (OsRuVariablePO osRuVariablePO : ruVariableList) {
                OsHiVariablePO insertHiVariablePO = new OsHiVariablePO();
                BeanUtils.copyProperties(osRuVariablePO, insertHiVariablePO);
                insertHiVariablePO.setId(OsworkflowSequence.getInstance().nextId());
                this.osHiVariableMapper.insert(insertHiVariablePO);
            }
            // One delete by instance id clears all runtime variables after their history copies
            // are written.
            OsRuVariablePO deleteRuVariablePO = new OsRuVariablePO();
            deleteRuVariablePO.setProcInstId(osRuStepPO.getProcInstId());
            this.osRuVariableMapper.delete(deleteRuVariablePO);
        }
    }

    /**
     * @param osRuStepPO
     * @param createTime
     * @Description 流程实例任务插入历史表，删除活动表
     * @Return void
     */
    private void transferTasks(OsRuStepPO osRuStepPO, Date createTime) {
        OsRuTaskPO selectRuTaskPO = new OsRuTaskPO();
        selectRuTaskPO.setProcInstId(osRuStepPO.getProcInstId());
        // Selects all runtime tasks of the instance by instance id alone; each is copied to
        // history, marked with the normal finish type and the shared finish time, then deleted by
        // its id.
        for (OsRuTaskPO osRuTaskPO : this.osRuTaskMapper.selectByCondition(selectRuTaskPO)) {
            OsHiTaskPO insertHiTaskPO = new OsHiTaskPO();
            // Unlike the other transfers, no new sequence id is set, so the history task keeps
            // whatever copyProperties carried over from the runtime task.
            BeanUtils.copyProperties(osRuTaskPO, insertHiTaskPO);
            insertHiTaskPO.setFinishType(InstFinishType.INS_FINISH_TYPE_NORMAL);
            insertHiTaskPO.setFinishTime(createTime);
            this.osHiTaskMapper.insert(insertHiTaskPO);
            OsRuTaskPO deleteRuTaskPO = new OsRuTaskPO();
            deleteRuTaskPO.setId(osRuTaskPO.getId());
            this.osRuTaskMapper.delete(deleteRuTaskPO);
        }
    }

    @Override
    public ProcessStartBuilder newProcessStartBuilder() {
        // Resolved from its provider on each call, like the other builder methods.
        return osWorkflowProcessStartBuilder.getObject();
    }

    @Override
    public List<OsThirdPartyLogPO> getAllThirdPartyLogPOList(String procInstId) {
        // Returns the third-party log rows matched on the instance id; unlike most methods here
        // there is no blank check on the id.
        OsThirdPartyLogPO selectThirdPartyLogPO = new OsThirdPartyLogPO();
        selectThirdPartyLogPO.setProcInstId(procInstId);
        return this.osThirdPartyLogMapper.selectByCondition(selectThirdPartyLogPO);
    }

    @Override
    public List<OsMqLogPO> getAllOsMqLog(String procInstId) {
        // Returns MQ log rows of the instance whose status is the sent constant;
        // getAllOsMqLogConsumed below passes the consumed constant instead.
        return selectMqLog(procInstId, MqTag.MQ_STATUS_SENT);
    }

    @Override
    public List<OsMqLogPO> getAllOsMqLogConsumed(String procInstId) {
        return selectMqLog(procInstId, MqTag.MQ_STATUS_CONSUMED);
    }

    private List<OsMqLogPO> selectMqLog(String procInstId, String status) {
        // Filters on instance id and status together, so the sent and consumed logs of one
        // instance come back through separate calls.
        OsMqLogPO selectMqLogPO = new OsMqLogPO();
        selectMqLogPO.setProcInstId(procInstId);
        selectMqLogPO.setStatus(status);
        return this.osMqLogMapper.selectByCondition(selectMqLogPO);
    }
}
