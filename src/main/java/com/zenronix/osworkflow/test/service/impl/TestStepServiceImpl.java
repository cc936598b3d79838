/*
 * Exposes the workflow step engine to test callers by forwarding each request to the injected
 * StepService. The query methods first convert four time-range strings to Date with
 * TestUtil.getDate. They then pass every filter into a fresh query builder and finish with single,
 * list or listPage. Completion and rollback go through a fresh step builder, and the variable
 * methods parse a JSON object or split a comma list before delegating. Operations whose engine
 * call returns nothing report the literal "success" once that call returns without throwing.
 */
package com.zenronix.osworkflow.test.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.zenronix.osworkflow.engine.runtime.ProcessRequest;
import com.zenronix.osworkflow.engine.runtime.StepInstance;
import com.zenronix.osworkflow.engine.runtime.StepService;
import com.zenronix.osworkflow.engine.utils.OsworkflowCommonUtil;
import com.zenronix.osworkflow.test.service.TestStepService;
import com.zenronix.osworkflow.test.util.TestUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name testStepService, so any lookup by name depends on this exact
 * string.
 */
@Service("testStepService")
public class TestStepServiceImpl implements TestStepService {

    /**
     * Field-injected engine service that every method here delegates to; the class holds no other
     * state.
     */
    @Autowired
    private StepService osWorkflowStepService;

    /**
     * Builds one query from all seventeen filters and returns the builder's single result.
     * stepName and procDefName go to the Like filters, while the other strings go to the plain
     * filters.
     */
    @Override
    public StepInstance testQueryStepInstanceSingle(String procInstId, String stepInstId, String stepId, String stepName, String owner, String assignee, String delegation, String status, String procDefId, String procDefKey, String procDefName, String sysCode, String candidateUser, String createTimeStart, String createTimeEnd, String dueTimeStart, String dueTimeEnd) {
        // The four bounds are parsed before the builder chain so they reach it as Date values;
        // createTimeStart/End and dueTimeStart/End are two separate ranges.
        Date newCreateTimeStart = TestUtil.getDate(createTimeStart);
        Date newCreateTimeEnd = TestUtil.getDate(createTimeEnd);
        Date newDueTimeStart = TestUtil.getDate(dueTimeStart);
        Date newDueTimeEnd = TestUtil.getDate(dueTimeEnd);

        return osWorkflowStepService.newStepInstanceQueryBuilder()
                .procInstId(procInstId)
                .stepInstId(stepInstId)
                .stepId(stepId)
                .stepNameLike(stepName)
                .owner(owner)
                .assignee(assignee)
                .delegation(delegation)
                .status(status)
                .procDefId(procDefId)
                .procDefKey(procDefKey)
                .procDefNameLike(procDefName)
                .sysCode(sysCode)
                .candidateUser(candidateUser)
                .createTimeStart(newCreateTimeStart)
                .createTimeEnd(newCreateTimeEnd)
                .dueTimeStart(newDueTimeStart)
                .dueTimeEnd(newDueTimeEnd)
                .single();
    }

    /**
     * Same filters and date conversion as testQueryStepInstanceSingle, but the chain ends with
     * list and the builder's whole result list is returned.
     */
    @Override
    public List<StepInstance> testQueryStepInstanceList(String procInstId, String stepInstId, String stepId, String stepName, String owner, String assignee, String delegation, String status, String procDefId, String procDefKey, String procDefName, String sysCode, String candidateUser, String createTimeStart, String createTimeEnd, String dueTimeStart, String dueTimeEnd) {
        Date newCreateTimeStart = TestUtil.getDate(createTimeStart);
        Date newCreateTimeEnd = TestUtil.getDate(createTimeEnd);
        Date newDueTimeStart = TestUtil.getDate(dueTimeStart);
        Date newDueTimeEnd = TestUtil.getDate(dueTimeEnd);

        return osWorkflowStepService.newStepInstanceQueryBuilder()
                .procInstId(procInstId)
                .stepInstId(stepInstId)
                .stepId(stepId)
                .stepNameLike(stepName)
                .owner(owner)
                .assignee(assignee)
                .delegation(delegation)
                .status(status)
                .procDefId(procDefId)
                .procDefKey(procDefKey)
                .procDefNameLike(procDefName)
                .sysCode(sysCode)
                .candidateUser(candidateUser)
                .createTimeStart(newCreateTimeStart)
                .createTimeEnd(newCreateTimeEnd)
                .dueTimeStart(newDueTimeStart)
                .dueTimeEnd(newDueTimeEnd)
                .list();
    }

    /**
     * Paged variant of the list query: pageNo and pageSize are added to the same filter chain
     * before listPage. Both are boxed Integers passed on unchecked, so null handling is left to
     * the builder.
     */
    @Override
    public List<StepInstance> testQueryStepInstanceListPage(String procInstId, String stepInstId, String stepId, String stepName, String owner, String assignee, String delegation, String status, String procDefId, String procDefKey, String procDefName, String sysCode, String candidateUser, String createTimeStart, String createTimeEnd, String dueTimeStart, String dueTimeEnd, Integer pageSize, Integer pageNo) {
        Date newCreateTimeStart = TestUtil.getDate(createTimeStart);
        Date newCreateTimeEnd = TestUtil.getDate(createTimeEnd);
        Date newDueTimeStart = TestUtil.getDate(dueTimeStart);
        Date newDueTimeEnd = TestUtil.getDate(dueTimeEnd);

        return osWorkflowStepService.newStepInstanceQueryBuilder()
                .procInstId(procInstId)
                .stepInstId(stepInstId)
                .stepId(stepId)
                .stepNameLike(stepName)
                .owner(owner)
                .assignee(assignee)
                .delegation(delegation)
                .status(status)
                .procDefId(procDefId)
                .procDefKey(procDefKey)
                .procDefNameLike(procDefName)
                .sysCode(sysCode)
                .candidateUser(candidateUser)
                .createTimeStart(newCreateTimeStart)
                .createTimeEnd(newCreateTimeEnd)
                .dueTimeStart(newDueTimeStart)
                .dueTimeEnd(newDueTimeEnd)
                .pageNo(pageNo)
                .pageSize(pageSize)
                .listPage();
    }

    /**
     * The id passed as procInstId goes straight to setAssignee; "success" only means no exception
     * was thrown.
     */
    @Override
    public String testSetAssignee(String procInstId, String assignee) {
        osWorkflowStepService.setAssignee(procInstId, assignee);
        return "success";
    }

    /**
     * The due date text is converted with the same TestUtil.getDate parser used for the query
     * ranges before it is stored.
     */
    @Override
    public String testSetDueDate(String procInstId, String dueDate) {
        Date newDueDate = TestUtil.getDate(dueDate);
        osWorkflowStepService.setDueDate(procInstId, newDueDate);
        return "success";
    }

    /**
     * Checks only the variables local to the given step instance, as reported by hasVariableLocal.
     */
    @Override
    public boolean testHasVariableLocal(String stepInstId, String variableName) {
        return osWorkflowStepService.hasVariableLocal(stepInstId, variableName);
    }

    /**
     * With useInstance(false) the step is identified by definition data: procDefId, procDefKey,
     * sysCode, stepId and actionId, plus the variables. The request's instance ids are not passed.
     */
    @Override
    public StepInstance testCompleteWithOutInstance(ProcessRequest processRequest) {
        StepInstance stepInstance = osWorkflowStepService.newStepBuilder().useInstance(false)
                .procDefId(processRequest.getProcDefId())
                .procDefKey(processRequest.getProcDefKey())
                .sysCode(processRequest.getSysCode())
                .stepId(processRequest.getStepId())
                .actionId(processRequest.getActionId())
                .variables(processRequest.getVariables()).complete();
        return stepInstance;
    }

    @Override
    public StepInstance testCompleteWithInstance(ProcessRequest processRequest) {
        // With useInstance(true) only procInstId, stepInstId and the variables are copied from the
        // request; the definition fields and actionId are not passed to the builder.
        StepInstance stepInstance = osWorkflowStepService.newStepBuilder().useInstance(true)
                .procInstId(processRequest.getProcInstId())
                .stepInstId(processRequest.getStepInstId())
                .variables(processRequest.getVariables())
                .complete();
        return stepInstance;
    }

    /**
     * The value arrives as text and OsworkflowCommonUtil.strToObject turns it into a typed object
     * according to variableType before it is stored on the step instance.
     */
    @Override
    public String testSetVariableLocal(String stepInstId, String variableName, String variableValue, String variableType) {
        osWorkflowStepService.setVariableLocal(stepInstId, variableName, OsworkflowCommonUtil.strToObject(variableValue, variableType));
        return "success";
    }

    @Override
    public String testSetVariablesLocal(String stepInstId, String variables) {
        // Parses the JSON text into a map with fastjson; the anonymous TypeReference subclass
        // keeps the Map<String, Object> type. For example, {"a":1,"b":"x"} sets two variables, a
        // and b.
        Map<String, Object> jsonMap = JSON.parseObject(variables, new TypeReference<Map<String, Object>>() {
        });
        osWorkflowStepService.setVariablesLocal(stepInstId, jsonMap);
        return "success";
    }

    @Override
    public Object testGetVariableLocal(String stepInstId, String variableName) {
        return osWorkflowStepService.getVariableLocal(stepInstId, variableName);
    }

    @Override
    public Map<String, Object> testGetVariablesLocal(String stepInstId, String variableNames) {
        // Splits on commas without trimming, so "a, b" asks for "a" and " b". A null variableNames
        // throws on split before the engine is called.
        List<String> list = Arrays.asList(variableNames.split(","));
        return osWorkflowStepService.getVariablesLocal(stepInstId, list);
    }

    @Override
    public Map<String, Object> testGetAllVariableLocal(String stepInstId) {
        return osWorkflowStepService.getAllVariableLocal(stepInstId);
    }

    @Override
    public String testDeleteVariableLocal(String stepInstId, String variableName) {
        osWorkflowStepService.deleteVariableLocal(stepInstId, variableName);
        return "success";
    }

    @Override
    public Integer testDeleteVariablesLocal(String stepInstId, String variableNames) {
        // Uses the same untrimmed comma split as testGetVariablesLocal and returns the Integer
        // from deleteVariablesLocal unchanged.
        List<String> list = Arrays.asList(variableNames.split(","));
        return osWorkflowStepService.deleteVariablesLocal(stepInstId, list);
    }

    /**
     * The candidate, claim and delegation methods below all key on procInstId and report "success"
     * when the engine call returns normally.
     */
    @Override
    public String testAddCandidate(String procInstId, String userId) {
        osWorkflowStepService.addCandidate(procInstId, userId);
        return "success";
    }

    @Override
    public String testDeleteCandidate(String procInstId, String userId) {
        osWorkflowStepService.deleteCandidate(procInstId, userId);
        return "success";
    }

    @Override
    public String testClaim(String procInstId, String userId) {
        osWorkflowStepService.claim(procInstId, userId);
        return "success";
    }

    /**
     * Takes no user id; only the process instance id is passed to unclaim.
     */
    @Override
    public String testUnclaim(String procInstId) {
        osWorkflowStepService.unclaim(procInstId);
        return "success";
    }

    @Override
    public String testDelegateStep(String procInstId, String userId) {
        osWorkflowStepService.delegateStep(procInstId, userId);
        return "success";
    }

    /**
     * Unlike the complete methods, the rollback builder is given only procInstId, and useInstance
     * is left at the builder's default.
     */
    @Override
    public StepInstance testBackToLastStep(String procInstId) {
        return osWorkflowStepService.newStepBuilder().procInstId(procInstId).backToLastStep();
    }

    @Override
    public StepInstance testBackToStartStep(String procInstId) {
        return osWorkflowStepService.newStepBuilder().procInstId(procInstId).backToStartStep();
    }

    /**
     * Takes only procInstId, while delegateStep and transferStep also pass a target user.
     */
    @Override
    public String testResolveDelegateStep(String procInstId) {
        osWorkflowStepService.resolveDelegateStep(procInstId);
        return "success";
    }

    @Override
    public String testTransferStep(String procInstId, String userId) {
        osWorkflowStepService.transferStep(procInstId, userId);
        return "success";
    }
}
