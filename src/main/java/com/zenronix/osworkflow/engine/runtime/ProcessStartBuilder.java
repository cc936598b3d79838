/*
 * Gathers the start parameters in its own fields and, on each start call, copies them onto a
 * ProcessBuilder taken from a provider. Without an instance it only asks that builder for the
 * first step and copies it into a StepWithOutInstance. With an instance it hands the builder, the
 * partition key and a new Proceeding to TaskServiceImpl.start, then passes the same Proceeding to
 * finish, whose NextStepsResult is returned. Both instance paths run in one transaction.
 */
package com.zenronix.osworkflow.engine.runtime;

import com.zenronix.osworkflow.engine.runtime.impl.TaskServiceImpl;
import com.zenronix.osworkflow.engine.runtime.impl.TaskServiceImpl.Proceeding;
import java.util.Map;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 【流程】流程启动构建器; each newProcessStartBuilder() gives a new one. It starts a definition, by id
 * or by key and system code (the newest ACTIVE version; one that is not ACTIVE does not start), and
 * answers the first tasks. functionId, menuId, orgId and orgTreeId are accepted from the callers that
 * pass them; the engine keeps no function, menu or organisation data, so they have no effect.
 */
@Service("osWorkflowProcessStartBuilder")
@Scope("prototype")
public class ProcessStartBuilder {

    @Autowired
    private TaskServiceImpl osWorkflowTaskService;

    /**
     * A provider rather than a direct ProcessBuilder, so the ProcessBuilder is fetched when a
     * start runs instead of once at injection.
     */
    @Autowired
    private ObjectProvider<ProcessBuilder> osWorkflowProcessBuilder;

    private String procDefId;

    private String procDefKey;

    private String sysCode;

    private String procInstName;

    private String businessId;

    /**
     * Used only by the instance paths, where it goes straight to TaskServiceImpl.start rather than
     * onto the ProcessBuilder.
     */
    private String partitionKey;

    private String functionId;

    private String menuId;

    private String orgId;

    private String orgTreeId;

    private Map<String, Object> variables;

    /** 按子流程定义KEY的子流程变量 */
    private Map<String, Map<String, Object>> subVariables;

    /**
     * 流程启动(无实例): the first step, nothing stored
     */
    public StepWithOutInstance startWithOutInstance() {
        // The ProcessBuilder is told not to use an instance, and partitionKey and subVariables,
        // which only the instance path passes on, play no part here.
        StepInstance first = processBuilder().useInstance(false).start();
        StepWithOutInstance stepWithOutInstance = new StepWithOutInstance();
        // Only properties StepWithOutInstance shares by name and type are copied, so procInstId,
        // stepInstId, status and the times are left behind.
        BeanUtils.copyProperties(first, stepWithOutInstance);
        return stepWithOutInstance;
    }

    /**
     * 流程启动(有实例)
     */
    @Transactional
    public NextStepsResult startWithInstance() {
        // The transaction covers both start and finish in start(boolean), so a runtime exception
        // in either rolls back the whole start when called through the Spring proxy.
        return start(false);
    }

    /**
     * 流程启动(有实例), answering in mqList the messages to publish
     */
    @Transactional
    public NextStepsResult startWithInstanceByMq() {
        // Same path as startWithInstance, except finish is told to gather the messages into
        // mqList.
        return start(true);
    }

    private NextStepsResult start(boolean byMq) {
        // A start passes no parent variables and never turns sub-processes off: the slots
        // TaskCompleteBuilder fills with parentVariables and disableSubProcess are null and false
        // here.
        Proceeding proceeding = new Proceeding(null, null, subVariables, null, false);
        // finish is given the same Proceeding that start received, so these two calls must run in
        // this order on this one object.
        osWorkflowTaskService.start(processBuilder(), partitionKey, null, proceeding);
        return osWorkflowTaskService.finish(proceeding, byMq);
    }

    private ProcessBuilder processBuilder() {
        // Each call copies the current fields onto a new builder, so setters called after a start
        // affect only the next start.
        return osWorkflowProcessBuilder.getObject().procDefId(procDefId).procDefKey(procDefKey).sysCode(sysCode)
                .procInstName(procInstName).businessId(businessId).variables(variables);
    }

    public ProcessStartBuilder procDefId(String procDefId) {
        this.procDefId = procDefId;
        return this;
    }

    public ProcessStartBuilder procDefKey(String procDefKey) {
        this.procDefKey = procDefKey;
        return this;
    }

    public ProcessStartBuilder sysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public ProcessStartBuilder procInstName(String procInstName) {
        this.procInstName = procInstName;
        return this;
    }

    public ProcessStartBuilder businessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public ProcessStartBuilder partitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
        return this;
    }

    public ProcessStartBuilder functionId(String functionId) {
        this.functionId = functionId;
        return this;
    }

    public ProcessStartBuilder menuId(String menuId) {
        this.menuId = menuId;
        return this;
    }

    public ProcessStartBuilder orgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public ProcessStartBuilder orgTreeId(String orgTreeId) {
        this.orgTreeId = orgTreeId;
        return this;
    }

    public ProcessStartBuilder variables(Map<String, Object> variables) {
        this.variables = variables;
        return this;
    }

    public ProcessStartBuilder subVariables(Map<String, Map<String, Object>> subVariables) {
        this.subVariables = subVariables;
        return this;
    }
}
