/*
 * Manages the live state of a process instance's current step: its assignee, due time, step-local
 * variables, candidate and assignee identity links, and the claim, delegation and transfer of the
 * step. Methods keyed by procInstId look up the step row by process instance and go on only when
 * exactly one row matches. Methods keyed by stepInstId look the row up by step instance instead.
 * Write paths keep the step row's assignee column and the ASSIGNEE-type identity link row pointing
 * at the same user. Variables are stored as text plus a type tag and decoded on read. Back moves
 * and due-date syncing are handed to the task service.
 */
package com.zenronix.osworkflow.engine.runtime.impl;

import com.zenronix.osworkflow.engine.constants.CommonConstant.DelegationStatus;
import com.zenronix.osworkflow.engine.constants.CommonConstant.UserType;
import com.zenronix.osworkflow.engine.db.dao.OsRuIndentitylinkMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuPrevMapper;
import com.zenronix.osworkflow.engine.db.po.OsRuPrevPO;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.db.dao.OsRuStepMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuVariableMapper;
import com.zenronix.osworkflow.engine.db.po.OsRuIndentitylinkPO;
import com.zenronix.osworkflow.engine.db.po.OsRuStepPO;
import com.zenronix.osworkflow.engine.db.po.OsRuVariablePO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import com.zenronix.osworkflow.engine.exception.OsworkflowJdbcException;
import com.zenronix.osworkflow.engine.exception.OsworkflowParamVerifyException;
import com.zenronix.osworkflow.engine.inside.OsworkflowSequence;
import com.zenronix.osworkflow.engine.runtime.StepBuilder;
import com.zenronix.osworkflow.engine.runtime.StepInstanceQueryBuilder;
import com.zenronix.osworkflow.engine.runtime.StepService;
import com.zenronix.osworkflow.engine.utils.OsworkflowCommonUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean named osWorkflowStepService, so other beans can inject it by that name or through
 * the StepService interface.
 */
@Service("osWorkflowStepService")
public class StepServiceImpl implements StepService {

    @Autowired
    private OsRuIndentitylinkMapper osRuIndentitylinkMapper;
    @Autowired
    private OsRuStepMapper osRuStepMapper;
    @Autowired
    private OsRuVariableMapper osRuVariableMapper;
    /**
     * Held as an ObjectProvider, so the container is asked for a builder on each call instead of
     * once at injection time. If the bean is prototype-scoped, each caller gets its own builder.
     */
    @Autowired
    private ObjectProvider<StepBuilder> osWorkflowStepBuilder;
    /**
     * Same provider pattern as the step builder. This field is package-private, unlike its
     * neighbours.
     */
    @Autowired
    ObjectProvider<StepInstanceQueryBuilder> osWorkflowStepInstanceQueryBuilder;
    /**
     * Only verifyStartStep reads through this mapper. It uses the start step id kept per process
     * instance.
     */
    @Autowired
    private OsRuPrevMapper osRuPrevMapper;
    // Lazy: the task service itself works through this step service.
    @Autowired
    @Lazy
    private TaskServiceImpl osWorkflowTaskService;

    /**
     * Hands out whatever instance the provider yields on this call. No state is kept in this
     * service between calls.
     */
    @Override
    public StepInstanceQueryBuilder newStepInstanceQueryBuilder() {
        return this.osWorkflowStepInstanceQueryBuilder.getObject();
    }

    /**
     * Finds the one step row of the process instance and writes the new assignee into a copy of
     * it. Then it brings the ASSIGNEE identity link in line: a single matching link is updated in
     * place, no link leads to an insert, and several links are all deleted and replaced by one new
     * row. Example: two stale assignee links exist, so both are deleted and one link for the new
     * user is inserted, leaving exactly one. Zero or several step rows raise a data exception
     * before anything is written.
     */
    @Override
    @Transactional
    public void setAssignee(String procInstId, String assignee) {
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to set assignee:ProcInstId can't be null,empty or blank");
        }
        if (StringUtils.isBlank(assignee)) {
            throw new OsworkflowParamVerifyException("Failed to set assignee:Assignee can't be null,empty or blank");
        }
        //query osRuStepPO
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setProcInstId(procInstId);
        // The lookup uses procInstId alone, so this method expects the instance to have a single
        // live step row. An instance with two live step rows ends in "More than one step instance
        // data".
        List<OsRuStepPO> resultList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        if (resultList != null && resultList.size() == 1) {
            OsRuStepPO updateOsRuStepPO = new OsRuStepPO();
            // Copying the fetched row into a fresh object means the object passed to update
            // carries every column as read, changed only in the assignee.
            BeanUtils.copyProperties(resultList.get(0), updateOsRuStepPO);
            updateOsRuStepPO.setAssignee(assignee);
            int result = osRuStepMapper.update(updateOsRuStepPO);
            if (result == 1) {
                // Besides the type, the link lookup filters by process instance, step instance and
                // step id. Candidate links of the same step therefore never match.
                OsRuIndentitylinkPO selectOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
                selectOsRuIndentitylinkPO.setProcInstId(resultList.get(0).getProcInstId());
                selectOsRuIndentitylinkPO.setStepInstId(resultList.get(0).getStepInstId());
                selectOsRuIndentitylinkPO.setStepId(resultList.get(0).getStepId());
                selectOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_ASSIGNEE);
                List<OsRuIndentitylinkPO> ruIndentitylinkList = osRuIndentitylinkMapper.selectByCondition(selectOsRuIndentitylinkPO);
                if (ruIndentitylinkList.size() == 1) {
                    // The update object carries only the link id, the process instance and the new
                    // user id.
                    OsRuIndentitylinkPO updateOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
                    updateOsRuIndentitylinkPO.setId(ruIndentitylinkList.get(0).getId());
                    updateOsRuIndentitylinkPO.setProcInstId(ruIndentitylinkList.get(0).getProcInstId());
                    updateOsRuIndentitylinkPO.setUserId(assignee);
                    osRuIndentitylinkMapper.update(updateOsRuIndentitylinkPO);
                } else {
                    if(ruIndentitylinkList.size() >1){
                        // The delete reuses the lookup's criteria, so it removes every assignee
                        // link of this step. It must run before the insert below, because
                        // afterwards the same criteria would also match the new row.
                        osRuIndentitylinkMapper.delete(selectOsRuIndentitylinkPO);
                    }
                    OsRuIndentitylinkPO insertOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
                    // Link ids come from the engine's sequence singleton rather than from the
                    // database.
                    insertOsRuIndentitylinkPO.setId(OsworkflowSequence.getInstance().nextId());
                    insertOsRuIndentitylinkPO.setProcInstId(resultList.get(0).getProcInstId());
                    insertOsRuIndentitylinkPO.setStepId(resultList.get(0).getStepId());
                    insertOsRuIndentitylinkPO.setStepInstId(resultList.get(0).getStepInstId());
                    insertOsRuIndentitylinkPO.setSysCode(resultList.get(0).getSysCode());
                    insertOsRuIndentitylinkPO.setUserId(assignee);
                    insertOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_ASSIGNEE);
                    int linkResult = osRuIndentitylinkMapper.insert(insertOsRuIndentitylinkPO);
                    // Any insert count other than one is treated as failure. The step row's
                    // assignee was already updated earlier in this same transactional call.
                    if (linkResult != 1) {
                        throw new OsworkflowJdbcException("Failed to set assignee:Failed to add candidate");
                    }
                }
            } else {
                // Reached when the step update reports zero rows, or more than one.
                throw new OsworkflowJdbcException("Failed to set assignee:Set step instance assignee fail");
            }
        } else {
            // A null or empty result falls through to "does not exist". Only a list of two or more
            // rows gets the "more than one" message.
            if (resultList != null && resultList.size() > 1) {
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }


    }

    /**
     * Uses the same single-step lookup by process instance as setAssignee, then writes the new due
     * time into a copy of the row. Identity links are left untouched. setStepDueDate also arrives
     * here after mapping a step instance id to its process instance.
     */
    @Override
    @Transactional
    public void setDueDate(String procInstId, Date dueDate) {
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to set dueDate:ProcInstId can't be null,empty or blank");
        }
        // A null date is rejected, so this method cannot clear a due time.
        if (dueDate == null) {
            throw new OsworkflowParamVerifyException("Failed to set dueDate:DueDate can't be null");
        }
        //query osRuStepPO
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setProcInstId(procInstId);
        List<OsRuStepPO> resultList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        if (resultList != null && resultList.size() == 1) {
            OsRuStepPO updateOsRuStepPO = new OsRuStepPO();
            BeanUtils.copyProperties(resultList.get(0), updateOsRuStepPO);
            updateOsRuStepPO.setDueTime(dueDate);
            // Only an update count of exactly one counts as success.
            int result = osRuStepMapper.update(updateOsRuStepPO);
            if (result != 1) {
                throw new OsworkflowJdbcException("Failed to set dueDate:Set step instance dueTime fail");
            }
        } else {
            if (resultList != null && resultList.size() > 1) {
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }
    }

    /**
     * Checks first that the step instance exists, so an unknown id raises an error instead of
     * returning false. It then counts stored variables with that name in the step's scope. One
     * match returns true, none returns false, and more than one raises a data exception.
     */
    @Override
    public boolean hasVariableLocal(String stepInstId, String variableName) {
        if (StringUtils.isBlank(stepInstId)) {
            throw new OsworkflowParamVerifyException("Failed to judge hasVariable:StepInstId can't be null,empty or blank");
        }
        if (StringUtils.isBlank(variableName)) {
            throw new OsworkflowParamVerifyException("Failed to judge hasVariable:VariableName can't be null,empty or blank");
        }
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setStepInstId(stepInstId);
        List<OsRuStepPO> resultStepList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        if (resultStepList != null && resultStepList.size() == 1) {
            OsRuVariablePO selectOsRuVariablePO = new OsRuVariablePO();
            selectOsRuVariablePO.setStepInstId(stepInstId);
            selectOsRuVariablePO.setParamName(variableName);
            // The lookup criteria are the step instance id and the parameter name, the same pair
            // insertOrUpdateStepVariable treats as the unique key.
            List<OsRuVariablePO> varList = osRuVariableMapper.selectByCondition(selectOsRuVariablePO);
            if (varList != null && varList.size() == 1) {
                return true;
            } else if (varList != null && varList.size() > 1) {
                throw new OsworkflowDataException("More than one parameter of the same name");
            } else {
                return false;
            }
        } else {
            if (resultStepList != null && resultStepList.size() > 1) {
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }

    }

    /**
     * Like newStepInstanceQueryBuilder, this returns whatever the provider yields per call.
     */
    @Override
    public StepBuilder newStepBuilder() {
        return this.osWorkflowStepBuilder.getObject();
    }

    /**
     * Checks the step instance once, then sends each map entry through insertOrUpdateStepVariable.
     * A null value throws partway through the loop, and entries visited before it have already
     * been written in this transaction. An empty or null map is rejected up front, so a call
     * always touches at least one variable.
     */
    @Override
    @Transactional
    public void setVariablesLocal(String stepInstId, Map<String, Object> variablesMap) {
        if (StringUtils.isBlank(stepInstId)) {
            throw new OsworkflowParamVerifyException("Failed to set variablesLocal:StepInstId can't be null,empty or blank");
        }
        if (variablesMap == null || variablesMap.isEmpty()) {
            throw new OsworkflowParamVerifyException("Failed to set variablesLocal:VariablesMap can't be null or empty ");
        }
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setStepInstId(stepInstId);
        List<OsRuStepPO> stepList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        if (stepList != null && stepList.size() == 1) {
            // Entries are visited in the key-set order of the map passed in. For a HashMap that
            // order is unspecified.
            Iterator<String> varIterator = variablesMap.keySet().iterator();
            while (varIterator.hasNext()) {
                String variableName = varIterator.next();
                // Null is rejected as in setVariableLocal.
                if (variablesMap.get(variableName) == null) {
                    throw new OsworkflowParamVerifyException("Failed to set variablesLocal:VariableValue can't be null");
                }
                // The step row is fetched once and passed along, so every variable row gets the
                // step's process instance, step id and sys code.
                insertOrUpdateStepVariable(stepList.get(0), variableName, variablesMap.get(variableName));
            }
        } else {
            if (stepList != null && stepList.size() > 1) {
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }
    }

    /**
     * Writes a single step-local variable. The value is rejected when null, because storage keeps
     * String.valueOf(value), which would otherwise save the literal text null.
     */
    @Override
    @Transactional
    public void setVariableLocal(String stepInstId, String variableName, Object variableValue) {
        if (StringUtils.isBlank(stepInstId)) {
            throw new OsworkflowParamVerifyException("Failed to set variableLocal:StepInstId can't be null,empty or blank");
        }
        if (StringUtils.isBlank(variableName)) {
            throw new OsworkflowParamVerifyException("Failed to set variableLocal:VariableName can't be null,empty or blank");
        }
        if (variableValue == null) {
            throw new OsworkflowParamVerifyException("Failed to set variableLocal:VariableValue can't be null");
        }
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setStepInstId(stepInstId);
        List<OsRuStepPO> stepList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        if (stepList != null && stepList.size() == 1) {
            insertOrUpdateStepVariable(stepList.get(0), variableName, variableValue);
        } else {
            if(stepList !=null && stepList.size()>1) {
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }
    }

    /**
     * Upserts a variable keyed on the step instance id plus the parameter name. The value is
     * stored as String.valueOf(value), with a type tag from OsworkflowCommonUtil.getDataType that
     * strToObject later uses to rebuild the object. Example: an Integer 42 is stored as the text
     * "42" plus the Integer tag. Two existing rows with the same name raise instead of picking
     * one. Callers have already checked that the step exists and that the value is not null.
     */
    private void insertOrUpdateStepVariable(OsRuStepPO osRuStepPO, String variableName, Object variableValue) {
        OsRuVariablePO selectOsRuVariablePO = new OsRuVariablePO();
        selectOsRuVariablePO.setStepInstId(osRuStepPO.getStepInstId());
        selectOsRuVariablePO.setParamName(variableName);
        List<OsRuVariablePO> varList = osRuVariableMapper.selectByCondition(selectOsRuVariablePO);
        if (varList != null && varList.size() == 1) {
            OsRuVariablePO updateOsRuVariablePO = new OsRuVariablePO();
            // The copy keeps the row's id and scope columns, so only the value and the type tag
            // change. Writing a value of another type also replaces the tag.
            BeanUtils.copyProperties(varList.get(0), updateOsRuVariablePO);
            updateOsRuVariablePO.setParamValue(String.valueOf(variableValue));
            updateOsRuVariablePO.setParamType(OsworkflowCommonUtil.getDataType(variableValue));
            int result = osRuVariableMapper.update(updateOsRuVariablePO);
            if (result != 1) {
                throw new OsworkflowJdbcException("Failed to set step local parameters");
            }
        } else {
            // An empty or null result from the lookup falls through to the insert below.
            if (varList != null && varList.size() > 1) {
                throw new OsworkflowDataException("More than one parameter of the same name");
            }
            OsRuVariablePO insertOsRuVariablePO = new OsRuVariablePO();
            // A new row copies the process instance, step id and sys code from the step row, so it
            // can later be found by process or by step.
            insertOsRuVariablePO.setId(OsworkflowSequence.getInstance().nextId());
            insertOsRuVariablePO.setParamName(variableName);
            insertOsRuVariablePO.setParamType(OsworkflowCommonUtil.getDataType(variableValue));
            insertOsRuVariablePO.setParamValue(String.valueOf(variableValue));
            insertOsRuVariablePO.setProcInstId(osRuStepPO.getProcInstId());
            insertOsRuVariablePO.setStepId(osRuStepPO.getStepId());
            insertOsRuVariablePO.setStepInstId(osRuStepPO.getStepInstId());
            insertOsRuVariablePO.setSysCode(osRuStepPO.getSysCode());
            int result = osRuVariableMapper.insert(insertOsRuVariablePO);
            if (result != 1) {
                throw new OsworkflowJdbcException("Failed to set step local parameters");
            }
        }
    }


    /**
     * Returns the decoded value, or null when no row has that name. getVariableLocal reads this
     * null as "not found", while getVariablesLocal uses it to skip a name. Duplicate names raise
     * instead of choosing a row.
     */
    private Object getStepVariable(String stepInstId, String variableName) {
        OsRuVariablePO selectOsRuVariablePO = new OsRuVariablePO();
        selectOsRuVariablePO.setStepInstId(stepInstId);
        selectOsRuVariablePO.setParamName(variableName);
        List<OsRuVariablePO> varList = osRuVariableMapper.selectByCondition(selectOsRuVariablePO);
        if (varList != null && varList.size() == 1) {
            return OsworkflowCommonUtil.strToObject(varList.get(0).getParamValue(), varList.get(0).getParamType());
        } else {
            if (varList != null && varList.size() > 1) {
                throw new OsworkflowDataException("More than one parameter of the same name");
            }
            return null;
        }
    }

    /**
     * Deletes by process instance, step instance and name, and returns the number of rows removed.
     * A variable that does not exist gives zero rather than an error.
     */
    private Integer deleteStepVariable(String procInstId, String stepInstId, String variableName) {
        OsRuVariablePO deleteOsRuVariablePO = new OsRuVariablePO();
        deleteOsRuVariablePO.setProcInstId(procInstId);
        deleteOsRuVariablePO.setStepInstId(stepInstId);
        deleteOsRuVariablePO.setParamName(variableName);
        return osRuVariableMapper.delete(deleteOsRuVariablePO);
    }

    /**
     * Unlike getVariablesLocal, a missing variable here raises a data exception instead of being
     * left out. The step row must exist first, and its own lookup error takes precedence.
     */
    @Override
    public Object getVariableLocal(String stepInstId, String variableName) {
        if (StringUtils.isBlank(stepInstId)) {
            throw new OsworkflowParamVerifyException("Failed to get variableLocal:StepInstId can't be null,empty or blank");
        }
        if (StringUtils.isBlank(variableName)) {
            throw new OsworkflowParamVerifyException("Failed to get variableLocal:VariableName can't be null,empty or blank");
        }
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setStepInstId(stepInstId);
        List<OsRuStepPO> stepList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        if (stepList != null && stepList.size() == 1) {
            Object value = getStepVariable(stepInstId, variableName);
            if (value != null) {
                return value;
            } else {
                throw new OsworkflowDataException("Failed to get VariableLocal:The ruVariables data did not find ");
            }
        } else {
            if(stepList !=null && stepList.size()>1){
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }
    }

    /**
     * Names with no stored value are left out of the result rather than mapped to null, so the map
     * can be smaller than the list. Example: for the names a and b where only a is stored, the
     * result holds just a. A name repeated in the list is looked up again and overwrites the same
     * key.
     */
    @Override
    public Map<String, Object> getVariablesLocal(String stepInstId, List<String> variableNames) {
        if (StringUtils.isBlank(stepInstId)) {
            throw new OsworkflowParamVerifyException("Failed to get variablesLocal:StepInstId can't be null,empty or blank");
        }
        if (variableNames == null || variableNames.isEmpty()) {
            throw new OsworkflowParamVerifyException("Failed to get variablesLocal:variableNames can't be null or empty");
        }
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setStepInstId(stepInstId);
        List<OsRuStepPO> stepList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        if (stepList != null && stepList.size() == 1) {
            Map<String, Object> result = new HashMap<>();
            for (String varName : variableNames) {
                Object value = getStepVariable(stepInstId, varName);
                if (value != null) {
                    result.put(varName, value);
                }
            }
            return result;
        } else {
            if (stepList != null && stepList.size() > 1) {
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }
    }

    /**
     * Returns null, not an empty map, when the step exists but has no variables, so callers must
     * check for null. Rows sharing a name do not raise here: HashMap.put keeps whichever comes
     * last in the mapper's order.
     */
    @Override
    public Map<String, Object> getAllVariableLocal(String stepInstId) {
        if (StringUtils.isBlank(stepInstId)) {
            throw new OsworkflowParamVerifyException("Failed to get allVariableLocal:StepInstId can't be null,empty or blank");
        }
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setStepInstId(stepInstId);
        List<OsRuStepPO> stepList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        if (stepList != null && stepList.size() == 1) {
            OsRuVariablePO selectOsRuVariablePO = new OsRuVariablePO();
            selectOsRuVariablePO.setStepInstId(stepInstId);
            List<OsRuVariablePO> varList = osRuVariableMapper.selectByCondition(selectOsRuVariablePO);
            if (varList != null && varList.size() > 0) {
                Map<String, Object> result = new HashMap<>();
                for (OsRuVariablePO var : varList) {
                    result.put(var.getParamName(), OsworkflowCommonUtil.strToObject(var.getParamValue(), var.getParamType()));
                }
                return result;
            }
        } else {
            if(stepList !=null && stepList.size()>1){
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }
        // Reached only when the step exists and has no variable rows, because every other path has
        // already returned or thrown.
        return null;
    }

    /**
     * Does nothing visible when the variable is absent, because the count from deleteStepVariable
     * is discarded. The step instance must still exist, or a data exception is raised.
     */
    @Override
    @Transactional
    public void deleteVariableLocal(String stepInstId, String variableName) {
        if (StringUtils.isBlank(stepInstId)) {
            throw new OsworkflowParamVerifyException("Failed to delete variableLocal:StepInstId can't be null,empty or blank");
        }
        if (StringUtils.isBlank(variableName)) {
            throw new OsworkflowParamVerifyException("Failed to delete variableLocal:VariableName can't be null,empty or blank");
        }
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setStepInstId(stepInstId);
        List<OsRuStepPO> stepList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        if (stepList != null && stepList.size() == 1) {
            deleteStepVariable(stepList.get(0).getProcInstId(), stepInstId, variableName);
        } else {
            if(stepList !=null && stepList.size()>1){
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }
    }

    /**
     * Adds up the per-name delete counts. Example: for the names a, b, a where only a is stored
     * once, the first a deletes 1, b deletes 0, and the second a deletes 0, so the method returns
     * 1. Names are deleted one by one in list order within one transaction.
     */
    @Override
    @Transactional
    public Integer deleteVariablesLocal(String stepInstId, List<String> variableNames) {
        if (StringUtils.isBlank(stepInstId)) {
            throw new OsworkflowParamVerifyException("Failed to delete variablesLocal:StepInstId can't be null,empty or blank");
        }
        if (variableNames == null || variableNames.isEmpty()) {
            throw new OsworkflowParamVerifyException("Failed to delete variablesLocal:VariableNames can't be null or empty");
        }
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setStepInstId(stepInstId);
        List<OsRuStepPO> stepList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        int deleteNum = 0;
        if (stepList != null && stepList.size() == 1) {
            for (String varName : variableNames) {
                int deleteResult = deleteStepVariable(stepList.get(0).getProcInstId(), stepInstId, varName);
                deleteNum = deleteNum + deleteResult;
            }
            return deleteNum;
        } else {
            if (stepList != null && stepList.size() > 1) {
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }
    }

    /**
     * Adds a CANDIDATE link for the user on the process instance's single step. If that user
     * already has a candidate link on this step, the method raises instead of adding a duplicate.
     * The step row itself is not changed.
     */
    @Override
    @Transactional
    public void addCandidate(String procInstId, String userId) {
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to add candidate:ProcInstId can't be null,empty or blank");
        }
        if (StringUtils.isBlank(userId)) {
            throw new OsworkflowParamVerifyException("Failed to add candidate:UserId can't be null,empty or blank");
        }

        //query osRuStepPO
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setProcInstId(procInstId);
        List<OsRuStepPO> stepList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        if (stepList != null && stepList.size() == 1) {
            OsRuIndentitylinkPO selectOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
            selectOsRuIndentitylinkPO.setProcInstId(procInstId);
            selectOsRuIndentitylinkPO.setUserId(userId);
            selectOsRuIndentitylinkPO.setStepInstId(stepList.get(0).getStepInstId());
            selectOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_CANDIDATE);
            List<OsRuIndentitylinkPO> candidateList = osRuIndentitylinkMapper.selectByCondition(selectOsRuIndentitylinkPO);
            if (candidateList != null && candidateList.size() > 0) {
                // The existence check covers only the same user, type and step instance. Candidate
                // links for other users on the step are left as they are.
                throw new OsworkflowDataException("The candidate already exist");
            } else {
                OsRuIndentitylinkPO insertOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
                insertOsRuIndentitylinkPO.setId(OsworkflowSequence.getInstance().nextId());
                insertOsRuIndentitylinkPO.setProcInstId(stepList.get(0).getProcInstId());
                insertOsRuIndentitylinkPO.setStepId(stepList.get(0).getStepId());
                insertOsRuIndentitylinkPO.setStepInstId(stepList.get(0).getStepInstId());
                insertOsRuIndentitylinkPO.setSysCode(stepList.get(0).getSysCode());
                insertOsRuIndentitylinkPO.setUserId(userId);
                insertOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_CANDIDATE);
                int result = osRuIndentitylinkMapper.insert(insertOsRuIndentitylinkPO);
                if (result != 1) {
                    throw new OsworkflowJdbcException("Failed to add candidate:Failed to add candidate");
                }
            }
        } else {
            if (stepList != null && stepList.size() > 1) {
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }


    }

    /**
     * Removes the user's CANDIDATE link on the current step and requires exactly one row to be
     * removed. A user who was never a candidate gives a count of zero and raises a JDBC exception.
     * Matching rows beyond one are also deleted before that same exception is raised.
     */
    @Override
    @Transactional
    public void deleteCandidate(String procInstId, String userId) {
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to delete candidate:ProcInstId can't be null,empty or blank");
        }
        if (StringUtils.isBlank(userId)) {
            throw new OsworkflowParamVerifyException("Failed to delete candidate:UserId can't be null,empty or blank");
        }
        //query osRuStepPO
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setProcInstId(procInstId);
        List<OsRuStepPO> stepList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        if (stepList != null && stepList.size() == 1) {
            OsRuIndentitylinkPO deleteOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
            deleteOsRuIndentitylinkPO.setProcInstId(stepList.get(0).getProcInstId());
            deleteOsRuIndentitylinkPO.setStepInstId(stepList.get(0).getStepInstId());
            deleteOsRuIndentitylinkPO.setUserId(userId);
            deleteOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_CANDIDATE);
            int result = osRuIndentitylinkMapper.delete(deleteOsRuIndentitylinkPO);
            if (result != 1) {
                throw new OsworkflowJdbcException("Failed to delete candidate:Failed to delete candidate");
            }
        } else {
            if (stepList != null && stepList.size() > 1) {
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }

    }

    /**
     * Fetches the step through selectForBuilder, passing the claiming user id and four null
     * arguments, instead of the plain condition lookup. It refuses when the step already has a
     * non-blank assignee. Otherwise it inserts an ASSIGNEE link for the user and then writes the
     * user and the current time into the step row. Either write must affect exactly one row, or a
     * JDBC exception is raised.
     */
    @Override
    @Transactional
    public void claim(String procInstId, String userId) {
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to claim the job:ProcInstId can't be null,empty or blank");
        }
        if (StringUtils.isBlank(userId)) {
            throw new OsworkflowParamVerifyException("Failed to claim the job:UserId can't be null,empty or blank");
        }
        // query candidate
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setProcInstId(procInstId);
        // This is the only lookup in the class that passes a user id. When it finds no row, the
        // claim ends with "Step instance data does not exist".
        List<OsRuStepPO> stepList = osRuStepMapper.selectForBuilder(selectOsRuStepPO, userId, null, null, null, null);
        if (stepList != null && stepList.size() == 1) {
            //assignee is not null?
            if (StringUtils.isNotBlank(stepList.get(0).getAssignee())) {
                throw new OsworkflowDataException("This step cannot be claimed, there is a assignee");
            }
            // insert 1 relation and 1 update
            OsRuIndentitylinkPO insertOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
            insertOsRuIndentitylinkPO.setId(OsworkflowSequence.getInstance().nextId());
            insertOsRuIndentitylinkPO.setProcInstId(procInstId);
            insertOsRuIndentitylinkPO.setStepId(stepList.get(0).getStepId());
            insertOsRuIndentitylinkPO.setStepInstId(stepList.get(0).getStepInstId());
            insertOsRuIndentitylinkPO.setSysCode(stepList.get(0).getSysCode());
            insertOsRuIndentitylinkPO.setUserId(userId);
            insertOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_ASSIGNEE);
            int insertResult = osRuIndentitylinkMapper.insert(insertOsRuIndentitylinkPO);
            if (insertResult == 1) {
                // The fetched object is changed and written back directly. It is not used again
                // afterwards, so no copy is needed.
                OsRuStepPO updateOsRuStepPO = stepList.get(0);
                updateOsRuStepPO.setAssignee(userId);
                updateOsRuStepPO.setUpdateTime(new Date());
                int updateresult = osRuStepMapper.update(updateOsRuStepPO);
                if (updateresult != 1) {
                    throw new OsworkflowJdbcException("Failed to claim the job:Step claim failed");
                }
            } else {
                throw new OsworkflowJdbcException("Failed to claim the job:Step claim failed");
            }
        } else {
            if (stepList != null && stepList.size() > 1) {
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }

    }

    /**
     * Releases a claimed step. At least one CANDIDATE link must exist for the process instance.
     * The method then deletes the ASSIGNEE link of the step's current assignee and blanks the
     * step's assignee column. A step given an assignee only through setAssignee, with no candidate
     * links, is refused with "There is no candidate information for this step".
     */
    @Override
    @Transactional
    public void unclaim(String procInstId) {
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to unclaim the job:ProcInstId can't be null,empty or blank");
        }
        //query candidate
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setProcInstId(procInstId);
        List<OsRuStepPO> stepList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        if (stepList != null && stepList.size() == 1) {
            OsRuIndentitylinkPO selectOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
            selectOsRuIndentitylinkPO.setProcInstId(procInstId);
            selectOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_CANDIDATE);
            // The candidate check filters only by process instance and type, not by step instance.
            List<OsRuIndentitylinkPO> stepUserList = osRuIndentitylinkMapper.selectByCondition(selectOsRuIndentitylinkPO);
            if (stepUserList != null && stepUserList.size() > 0) {
                //1 delete and 1 update
                OsRuIndentitylinkPO deleteOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
                deleteOsRuIndentitylinkPO.setProcInstId(procInstId);
                deleteOsRuIndentitylinkPO.setStepInstId(stepList.get(0).getStepInstId());
                deleteOsRuIndentitylinkPO.setSysCode(stepList.get(0).getSysCode());
                // The delete targets the link of the user now stored as assignee, so it must run
                // before the assignee column is cleared below.
                deleteOsRuIndentitylinkPO.setUserId(stepList.get(0).getAssignee());
                deleteOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_ASSIGNEE);
                int deleteReuslt = osRuIndentitylinkMapper.delete(deleteOsRuIndentitylinkPO);
                if (deleteReuslt == 1) {
                    OsRuStepPO updateOsRuStepPO = stepList.get(0);
                    // The assignee is set to an empty string, not null. claim's blank check treats
                    // that as unassigned.
                    updateOsRuStepPO.setAssignee("");
                    updateOsRuStepPO.setUpdateTime(new Date());
                    int updateResult = osRuStepMapper.update(updateOsRuStepPO);
                    if (updateResult != 1) {
                        throw new OsworkflowJdbcException("Failed to unclaim the job:Step unclaim failed");
                    }
                } else {
                    throw new OsworkflowJdbcException("Failed to unclaim the job:Step unclaim failed:Can not find assignee");
                }
            } else {
                throw new OsworkflowDataException("There is no candidate information for this step");
            }
        } else {
            if (stepList != null && stepList.size() > 1) {
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }
    }

    /**
     * Delegation is allowed only when the step has no delegation status and does have an assignee.
     * The current assignee is saved as owner, the new user becomes assignee, and the status
     * becomes pending. The ASSIGNEE link then follows the new assignee by the same rule as
     * setAssignee: update one, replace several, or insert when none. Example: with A as assignee,
     * delegating to B leaves owner A, assignee B, status pending, and a link for B.
     */
    @Override
    @Transactional
    public void delegateStep(String procInstId, String userId) {
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to delegate the step:ProcInstId can't be null,empty or blank");
        }
        if (StringUtils.isBlank(userId)) {
            throw new OsworkflowParamVerifyException("Failed to delegate the step:UserId can't be null,empty or blank");
        }
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setProcInstId(procInstId);
        List<OsRuStepPO> stepList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        if (stepList != null && stepList.size() == 1) {
            //delegation is null and assignee is not null?
            if (StringUtils.isEmpty(stepList.get(0).getDelegation()) && StringUtils.isNotBlank(stepList.get(0).getAssignee())) {
                OsRuStepPO updateOsRuStepPO = stepList.get(0);
                updateOsRuStepPO.setOwner(updateOsRuStepPO.getAssignee());
                updateOsRuStepPO.setAssignee(userId);
                updateOsRuStepPO.setDelegation(DelegationStatus.DELEGATION_STATUS_PENDING);
                int updateReuslt = osRuStepMapper.update(updateOsRuStepPO);
                if (updateReuslt == 1) {
                    OsRuIndentitylinkPO selectOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
                    selectOsRuIndentitylinkPO.setProcInstId(stepList.get(0).getProcInstId());
                    selectOsRuIndentitylinkPO.setStepInstId(stepList.get(0).getStepInstId());
                    selectOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_ASSIGNEE);
                    List<OsRuIndentitylinkPO> stepUserList = osRuIndentitylinkMapper.selectByCondition(selectOsRuIndentitylinkPO);
                    if (stepUserList != null && stepUserList.size() == 1) {
                        OsRuIndentitylinkPO updateOsRuIndentitylinkPO = stepUserList.get(0);
                        updateOsRuIndentitylinkPO.setUserId(userId);
                        // This branch and the two below do not check the write count, unlike the
                        // step update above.
                        osRuIndentitylinkMapper.update(updateOsRuIndentitylinkPO);
                    } else if (stepUserList != null && stepUserList.size() > 1) {
                        // The delete reuses the lookup criteria, so all assignee links of the step
                        // go before the single new one is inserted.
                        osRuIndentitylinkMapper.delete(selectOsRuIndentitylinkPO);
                        OsRuIndentitylinkPO insertOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
                        insertOsRuIndentitylinkPO.setId(OsworkflowSequence.getInstance().nextId());
                        insertOsRuIndentitylinkPO.setProcInstId(procInstId);
                        insertOsRuIndentitylinkPO.setStepId(stepList.get(0).getStepId());
                        insertOsRuIndentitylinkPO.setStepInstId(stepList.get(0).getStepInstId());
                        insertOsRuIndentitylinkPO.setSysCode(stepList.get(0).getSysCode());
                        insertOsRuIndentitylinkPO.setUserId(userId);
                        insertOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_ASSIGNEE);
                        osRuIndentitylinkMapper.insert(insertOsRuIndentitylinkPO);
                    } else {
                        OsRuIndentitylinkPO insertOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
                        insertOsRuIndentitylinkPO.setId(OsworkflowSequence.getInstance().nextId());
                        insertOsRuIndentitylinkPO.setProcInstId(procInstId);
                        insertOsRuIndentitylinkPO.setStepId(stepList.get(0).getStepId());
                        insertOsRuIndentitylinkPO.setStepInstId(stepList.get(0).getStepInstId());
                        insertOsRuIndentitylinkPO.setSysCode(stepList.get(0).getSysCode());
                        insertOsRuIndentitylinkPO.setUserId(userId);
                        insertOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_ASSIGNEE);
                        osRuIndentitylinkMapper.insert(insertOsRuIndentitylinkPO);
                    }
                } else {
                    throw new OsworkflowJdbcException("Failed to delegate the step:The step delegate failed");
                }
            } else {
                throw new OsworkflowDataException("This step cannot be delegated");
            }
        } else {
            if (stepList != null && stepList.size() > 1) {
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }
    }

    /**
     * Hands a pending delegated step back: the assignee becomes the owner again and the status
     * becomes resolved. The ASSIGNEE link is then moved back to the owner with the same one,
     * several or none rule. Continuing the delegateStep example: assignee B goes back to A, the
     * status becomes resolved, and the link points at A. The owner column stays as it was.
     */
    @Override
    @Transactional
    public void resolveDelegateStep(String procInstId) {
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to resolveDelegate the step:ProcInstId can't be null,empty or blank");
        }
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setProcInstId(procInstId);
        List<OsRuStepPO> stepList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        if (stepList != null && stepList.size() == 1) {
            // Both conditions are needed: a pending step whose owner is blank falls to "This step
            // is not delegated", as does a step with no status.
            if (DelegationStatus.DELEGATION_STATUS_PENDING.equals(stepList.get(0).getDelegation()) && StringUtils.isNotBlank(stepList.get(0).getOwner())) {
                //owner is not null?
                OsRuStepPO updateOsRuStepPO = stepList.get(0);
                updateOsRuStepPO.setAssignee(updateOsRuStepPO.getOwner());
                updateOsRuStepPO.setDelegation(DelegationStatus.DELEGATION_STATUS_RESOLVED);
                int updateResult = osRuStepMapper.update(updateOsRuStepPO);
                if (updateResult == 1) {
                    OsRuIndentitylinkPO selectOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
                    selectOsRuIndentitylinkPO.setProcInstId(stepList.get(0).getProcInstId());
                    selectOsRuIndentitylinkPO.setStepInstId(stepList.get(0).getStepInstId());
                    selectOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_ASSIGNEE);
                    List<OsRuIndentitylinkPO> stepUserList = osRuIndentitylinkMapper.selectByCondition(selectOsRuIndentitylinkPO);
                    //has assignee info? 1-update 2-delete and insert 3 insert
                    if (stepUserList != null && stepUserList.size() == 1) {
                        OsRuIndentitylinkPO updateOsRuIndentitylinkPO = stepUserList.get(0);
                        updateOsRuIndentitylinkPO.setUserId(stepList.get(0).getOwner());
                        osRuIndentitylinkMapper.update(updateOsRuIndentitylinkPO);
                    } else if (stepUserList != null && stepUserList.size() > 1) {
                        // Deleting by the lookup criteria clears every assignee link of the step
                        // before one link for the owner is inserted.
                        osRuIndentitylinkMapper.delete(selectOsRuIndentitylinkPO);
                        OsRuIndentitylinkPO insertOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
                        insertOsRuIndentitylinkPO.setId(OsworkflowSequence.getInstance().nextId());
                        insertOsRuIndentitylinkPO.setProcInstId(procInstId);
                        insertOsRuIndentitylinkPO.setStepId(stepList.get(0).getStepId());
                        insertOsRuIndentitylinkPO.setStepInstId(stepList.get(0).getStepInstId());
                        insertOsRuIndentitylinkPO.setSysCode(stepList.get(0).getSysCode());
                        insertOsRuIndentitylinkPO.setUserId(stepList.get(0).getOwner());
                        insertOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_ASSIGNEE);
                        osRuIndentitylinkMapper.insert(insertOsRuIndentitylinkPO);
                    } else {
                        OsRuIndentitylinkPO insertOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
                        insertOsRuIndentitylinkPO.setId(OsworkflowSequence.getInstance().nextId());
                        insertOsRuIndentitylinkPO.setProcInstId(procInstId);
                        insertOsRuIndentitylinkPO.setStepId(stepList.get(0).getStepId());
                        insertOsRuIndentitylinkPO.setStepInstId(stepList.get(0).getStepInstId());
                        insertOsRuIndentitylinkPO.setSysCode(stepList.get(0).getSysCode());
                        insertOsRuIndentitylinkPO.setUserId(stepList.get(0).getOwner());
                        insertOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_ASSIGNEE);
                        osRuIndentitylinkMapper.insert(insertOsRuIndentitylinkPO);
                    }
                } else {
                    throw new OsworkflowJdbcException("Failed to resolveDelegate the step:Failed to resolve the delegate step");
                }
            } else if (DelegationStatus.DELEGATION_STATUS_RESOLVED.equals(stepList.get(0).getDelegation())) {
                throw new OsworkflowDataException("The delegate step has been resolved");
            } else {
                throw new OsworkflowDataException("This step is not delegated");
            }
        } else {
            if (stepList != null && stepList.size() > 1) {
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }
    }


    /**
     * Hands the step to another user, depending on the delegation status. Pending: only the owner
     * is replaced, the delegate stays assignee, and the identity link is left alone because it
     * follows the assignee. Resolved: both assignee and owner become the new user. No status: only
     * the assignee changes. There is no check that an assignee existed, so a step without one
     * simply gets the user.
     */
    @Override
    @Transactional
    public void transferStep(String procInstId, String userId) {
        if (StringUtils.isBlank(procInstId)) {
            throw new OsworkflowParamVerifyException("Failed to transfer the step:ProcInstId can't be null,empty or blank");
        }
        if (StringUtils.isBlank(userId)) {
            throw new OsworkflowParamVerifyException("Failed to transfer the step:UserId can't be null,empty or blank");
        }
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setProcInstId(procInstId);
        List<OsRuStepPO> stepList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        if (stepList != null && stepList.size() == 1) {
            // The fetched row is changed in place and written back whole.
            OsRuStepPO updateOsRuStepPO = stepList.get(0);
            if (DelegationStatus.DELEGATION_STATUS_PENDING.equals(stepList.get(0).getDelegation())) {
                //delegation is pending?
                updateOsRuStepPO.setOwner(userId);
            } else if (DelegationStatus.DELEGATION_STATUS_RESOLVED.equals(stepList.get(0).getDelegation())) {
                //delegation is resolved?
                updateOsRuStepPO.setAssignee(userId);
                updateOsRuStepPO.setOwner(userId);
            } else {
                updateOsRuStepPO.setAssignee(userId);
            }
            int updateResult = osRuStepMapper.update(updateOsRuStepPO);
            if (updateResult == 1) {
                // The test reads the delegation value of the fetched row, which none of the
                // branches above change, so it matches the branch taken.
                if (!DelegationStatus.DELEGATION_STATUS_PENDING.equals(stepList.get(0).getDelegation())) {
                    OsRuIndentitylinkPO selectOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
                    selectOsRuIndentitylinkPO.setProcInstId(stepList.get(0).getProcInstId());
                    selectOsRuIndentitylinkPO.setStepInstId(stepList.get(0).getStepInstId());
                    selectOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_ASSIGNEE);
                    List<OsRuIndentitylinkPO> stepUserList = osRuIndentitylinkMapper.selectByCondition(selectOsRuIndentitylinkPO);
                    //has assignee info? 1-update 2-delete and insert 3 insert
                    if (stepUserList != null && stepUserList.size() == 1) {
                        OsRuIndentitylinkPO updateOsRuIndentitylinkPO = stepUserList.get(0);
                        updateOsRuIndentitylinkPO.setUserId(userId);
                        osRuIndentitylinkMapper.update(updateOsRuIndentitylinkPO);
                    } else if (stepUserList != null && stepUserList.size() > 1) {
                        // Clears every assignee link of the step before inserting the single link
                        // for the new user.
                        osRuIndentitylinkMapper.delete(selectOsRuIndentitylinkPO);
                        OsRuIndentitylinkPO insertOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
                        insertOsRuIndentitylinkPO.setId(OsworkflowSequence.getInstance().nextId());
                        insertOsRuIndentitylinkPO.setProcInstId(procInstId);
                        insertOsRuIndentitylinkPO.setStepId(stepList.get(0).getStepId());
                        insertOsRuIndentitylinkPO.setStepInstId(stepList.get(0).getStepInstId());
                        insertOsRuIndentitylinkPO.setSysCode(stepList.get(0).getSysCode());
                        insertOsRuIndentitylinkPO.setUserId(userId);
                        insertOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_ASSIGNEE);
                        osRuIndentitylinkMapper.insert(insertOsRuIndentitylinkPO);
                    } else {
                        OsRuIndentitylinkPO insertOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
                        insertOsRuIndentitylinkPO.setId(OsworkflowSequence.getInstance().nextId());
                        insertOsRuIndentitylinkPO.setProcInstId(procInstId);
                        insertOsRuIndentitylinkPO.setStepId(stepList.get(0).getStepId());
                        insertOsRuIndentitylinkPO.setStepInstId(stepList.get(0).getStepInstId());
                        insertOsRuIndentitylinkPO.setSysCode(stepList.get(0).getSysCode());
                        insertOsRuIndentitylinkPO.setUserId(userId);
                        insertOsRuIndentitylinkPO.setUserType(UserType.USER_TYPE_ASSIGNEE);
                        osRuIndentitylinkMapper.insert(insertOsRuIndentitylinkPO);
                    }
                }
            } else {
                throw new OsworkflowJdbcException("Failed to transfer the stepTransfer step failed");
            }
        } else {
            if (stepList != null && stepList.size() > 1) {
                throw new OsworkflowDataException("More than one step instance data");
            }
            throw new OsworkflowDataException("Step instance data does not exist");
        }
    }


    @Override
    public NextStepsResult backToLastStep(String procInstId, String stepId) {
        return osWorkflowTaskService.back(procInstId, stepId, StepBuilder::backToLastStep);
    }

    @Override
    public NextStepsResult backToStartStep(String procInstId, String stepId) {
        // Same as backToLastStep, except that the chosen builder operation returns to the start
        // step.
        return osWorkflowTaskService.back(procInstId, stepId, StepBuilder::backToStartStep);
    }

    /**
     * The lambda sets the target step on the builder before calling backToSpecifiedStep.
     * currentStepId is passed as the step id of the back call.
     */
    @Override
    public NextStepsResult backToSpecifiedStep(String procInstId, String currentStepId, String backStepId) {
        return osWorkflowTaskService.back(procInstId, currentStepId,
                stepBuilder -> stepBuilder.backStepId(backStepId).backToSpecifiedStep());
    }

    /**
     * Maps a step instance to its process instance, reuses setDueDate, and then has the task
     * service sync that step's task. setDueDate is called on this object, not through the Spring
     * proxy, so it runs inside this method's transaction. A null date passes the check here and is
     * rejected inside setDueDate, after the lookup.
     */
    @Override
    @Transactional
    public void setStepDueDate(String stepInstId, Date dueDate) {
        if (StringUtils.isBlank(stepInstId)) {
            throw new OsworkflowParamVerifyException("Failed to set dueDate:StepInstId can't be null,empty or blank");
        }
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setStepInstId(stepInstId);
        List<OsRuStepPO> stepList = osRuStepMapper.selectByCondition(selectOsRuStepPO);
        // Zero rows and several rows both get "does not exist" here, unlike the other lookups in
        // this class.
        if (stepList == null || stepList.size() != 1) {
            throw new OsworkflowDataException("Step instance data does not exist");
        }
        // setDueDate looks the step up again by process instance, so it raises "More than one step
        // instance data" when that instance has more than one step row.
        setDueDate(stepList.get(0).getProcInstId(), dueDate);
        // Runs only after setDueDate has returned without throwing.
        osWorkflowTaskService.syncTaskOf(stepInstId);
    }

    /**
     * Reads the instance's records and checks whether the first one names stepId as its start
     * step. No record gives false rather than an exception. Only the first row is compared, in the
     * order the mapper returns rows.
     */
    @Override
    public Boolean verifyStartStep(String procInstId, String stepId) {
        if (StringUtils.isBlank(procInstId) || StringUtils.isBlank(stepId)) {
            throw new OsworkflowParamVerifyException("Failed to verify start step:ProcInstId and stepId can't be null,empty or blank");
        }
        OsRuPrevPO selectOsRuPrevPO = new OsRuPrevPO();
        selectOsRuPrevPO.setProcInstId(procInstId);
        List<OsRuPrevPO> prevList = osRuPrevMapper.selectByCondition(selectOsRuPrevPO);
        // stepId.equals is called on the argument, which was checked as non-blank above, so a null
        // stored start step id gives false.
        return prevList != null && !prevList.isEmpty() && stepId.equals(prevList.get(0).getStartStepId());
    }
}
