package com.zenronix.osworkflow.engine.runtime.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.osworkflow.ability.element.BaseInfo;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.osworkflow.engine.constants.CommonConstant.AutoUser;
import com.zenronix.osworkflow.engine.constants.CommonConstant.DelegationStatus;
import com.zenronix.osworkflow.engine.constants.CommonConstant.InstFinishType;
import com.zenronix.osworkflow.engine.constants.CommonConstant.MqTag;
import com.zenronix.osworkflow.engine.constants.CommonConstant.Prefix;
import com.zenronix.osworkflow.engine.constants.CommonConstant.Status;
import com.zenronix.osworkflow.engine.constants.CommonConstant.StepType;
import com.zenronix.osworkflow.engine.constants.CommonConstant.UserType;
import com.zenronix.osworkflow.engine.db.dao.OsHiTaskMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuIndentitylinkMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuProcInstMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuTaskMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuStepMapper;
import com.zenronix.osworkflow.engine.db.po.OsHiTaskPO;
import com.zenronix.osworkflow.engine.db.po.OsRuIndentitylinkPO;
import com.zenronix.osworkflow.engine.db.po.OsRuProcInstPO;
import com.zenronix.osworkflow.engine.db.po.OsRuStepPO;
import com.zenronix.osworkflow.engine.db.po.OsRuTaskPO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import com.zenronix.osworkflow.engine.exception.OsworkflowParamVerifyException;
import com.zenronix.osworkflow.engine.inside.OsworkflowMqProducerService;
import com.zenronix.osworkflow.engine.inside.OsworkflowSequence;
import com.zenronix.osworkflow.engine.inside.OsworkflowXmlParseService;
import com.zenronix.osworkflow.engine.runtime.MqInfo;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.ProcessBuilder;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.StepBuilder;
import com.zenronix.osworkflow.engine.runtime.StepInstance;
import com.zenronix.osworkflow.engine.runtime.StepService;
import com.zenronix.osworkflow.engine.runtime.Task;
import com.zenronix.osworkflow.engine.runtime.TaskCompleteBuilder;
import com.zenronix.osworkflow.engine.runtime.TaskQueryBuilder;
import com.zenronix.osworkflow.engine.runtime.TaskService;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 任务服务实现类. Besides the task operations, it is where the steps of an instance turn into
 * tasks: entering a step creates its task for the step's assignee and candidates, completing a task
 * completes its step through the step builder, an automatic step is completed as the auto user
 * (inline, or through an OS_ message when osworkflow.backAutoStep is true), a step that names a
 * sub-process starts an instance of that definition, and a finished sub-process completes its
 * parent's step.
 */
@Service("osWorkflowTaskService")
public class TaskServiceImpl implements TaskService {

    @Autowired
    private OsRuTaskMapper osRuTaskMapper;

    @Autowired
    private OsHiTaskMapper osHiTaskMapper;

    @Autowired
    private OsRuStepMapper osRuStepMapper;

    @Autowired
    private OsRuIndentitylinkMapper osRuIndentitylinkMapper;

    @Autowired
    private OsRuProcInstMapper osRuProcInstMapper;

    @Autowired
    private StepService osWorkflowStepService;

    @Autowired
    private ProcessService osWorkflowProcessService;

    @Autowired
    private ObjectProvider<ProcessBuilder> osWorkflowProcessBuilder;

    @Autowired
    private ObjectProvider<StepBuilder> osWorkflowStepBuilder;

    @Autowired
    private ObjectProvider<TaskQueryBuilder> osWorkflowTaskQueryBuilder;

    @Autowired
    private ObjectProvider<TaskCompleteBuilder> osWorkflowTaskCompleteBuilder;

    @Autowired
    private OsworkflowMqProducerService osworkflowMqProducerService;

    @Autowired
    private OsworkflowXmlParseService osworkflowXmlParseService;

    @Autowired
    private ApplicationEventPublisher applicationEventPublisher;

    @Value("${osworkflow.backAutoStep:true}")
    private Boolean backAutoStep;

    /**
     * What a start or a completion passes on to the steps it enters.
     */
    public static class Proceeding {

        final NextStepsResult result = new NextStepsResult();

        final List<MqInfo> engineMessages = new ArrayList<>();

        String userId;

        String userName;

        Map<String, Map<String, Object>> subVariables;

        Map<String, Object> parentVariables;

        boolean disableSubProcess;

        public Proceeding(String userId, String userName, Map<String, Map<String, Object>> subVariables,
                Map<String, Object> parentVariables, Boolean disableSubProcess) {
            this.userId = userId;
            this.userName = userName;
            this.subVariables = subVariables;
            this.parentVariables = parentVariables;
            this.disableSubProcess = Boolean.TRUE.equals(disableSubProcess);
        }
    }

    @Override
    public TaskQueryBuilder newTaskQueryBuilder() {
        return osWorkflowTaskQueryBuilder.getObject();
    }

    @Override
    public TaskCompleteBuilder newTaskCompleteBuilder() {
        return osWorkflowTaskCompleteBuilder.getObject();
    }

    /**
     * Starts an instance and enters its first step.
     */
    public void start(ProcessBuilder processBuilder, String partitionKey, String parentProcInstId, Proceeding proceeding) {
        StepInstance first = processBuilder.useInstance(true).start();
        BaseInfo baseInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefId(first.getProcDefId()).getWorkflow().getBaseInfo();
        OsRuProcInstPO updateOsRuProcInstPO = new OsRuProcInstPO();
        updateOsRuProcInstPO.setProcInstId(first.getProcInstId());
        updateOsRuProcInstPO.setPartitionKey(partitionKey);
        updateOsRuProcInstPO.setParentProcInstId(parentProcInstId);
        updateOsRuProcInstPO.setProcessType(baseInfo == null ? null : baseInfo.getProcessType());
        osRuProcInstMapper.update(updateOsRuProcInstPO);
        if (proceeding.result.getProcInstId() == null) {
            proceeding.result.setProcInstId(first.getProcInstId());
            proceeding.result.setTag(StringUtils.defaultString(first.getSysCode()));
            proceeding.result.setProcessType(updateOsRuProcInstPO.getProcessType());
        }
        enter(first, partitionKey, parentProcInstId, proceeding);
    }

    /**
     * Completes a running task: its step moves on, the task goes to history as completed by the
     * proceeding's user (the task's assignee when none is given).
     */
    public void complete(OsRuTaskPO task, String actionId, Map<String, Object> variables, Proceeding proceeding) {
        if (proceeding.result.getProcInstId() == null) {
            proceeding.result.setProcInstId(task.getProcInstId());
            proceeding.result.setTag(StringUtils.defaultString(task.getSysCode()));
            proceeding.result.setProcessType(osWorkflowProcessService.newProcessInstanceQuery().procInstId(task.getProcInstId()).single()
                    .getProcessType());
        }
        String userId = proceeding.userId == null ? task.getAssignee() : proceeding.userId;
        String userName = proceeding.userId == null ? task.getAssigneeName() : proceeding.userName;
        // Archived first: the step builder moves the step's identity links, the task's candidates, to history.
        Task completed = archive(task, userId, userName, InstFinishType.INS_FINISH_TYPE_NORMAL);
        StepInstance next = osWorkflowStepBuilder.getObject().useInstance(true).procInstId(task.getProcInstId())
                .stepInstId(task.getStepInstId()).actionId(actionId).variables(variables).complete();
        proceeding.result.getCompletedTaskList().add(completed);
        enter(next, task.getPartitionKey(), task.getParentProcInstId(), proceeding);
    }

    /**
     * Moves the running task of an instance back to the step the given move of the step builder
     * reaches.
     */
    @Transactional
    public NextStepsResult back(String procInstId, String currentStepId, Function<StepBuilder, StepInstance> move) {
        OsRuTaskPO selectOsRuTaskPO = new OsRuTaskPO();
        selectOsRuTaskPO.setProcInstId(procInstId);
        List<OsRuTaskPO> taskList = StringUtils.isBlank(procInstId) ? null : osRuTaskMapper.selectByCondition(selectOsRuTaskPO);
        if (taskList == null || taskList.size() != 1) {
            throw new OsworkflowDataException("Step backout failed : The running task of the process instance did not find");
        }
        OsRuTaskPO task = taskList.get(0);
        if (StringUtils.isNotBlank(currentStepId) && !currentStepId.equals(task.getStepId())) {
            throw new OsworkflowDataException("Step backout failed : The current step is " + task.getStepId() + ", not " + currentStepId);
        }
        StepInstance target = move.apply(osWorkflowStepBuilder.getObject().procInstId(procInstId));
        Proceeding proceeding = new Proceeding(null, null, null, null, true);
        proceeding.result.setProcInstId(procInstId);
        proceeding.result.setTag(StringUtils.defaultString(task.getSysCode()));
        proceeding.result.getCompletedTaskList().add(
                archive(task, task.getAssignee(), task.getAssigneeName(), InstFinishType.INS_FINISH_TYPE_ABNORMAL));
        enter(target, task.getPartitionKey(), task.getParentProcInstId(), proceeding);
        return finish(proceeding, false);
    }

    /**
     * Completes an automatic task named by an OS_ message, unless it is no longer running, and
     * publishes what followed: as a Spring event to the layers above, in this transaction, and as
     * messages after it.
     */
    @Transactional
    public void completeAutoTask(String taskId) {
        OsRuTaskPO selectOsRuTaskPO = new OsRuTaskPO();
        selectOsRuTaskPO.setTaskId(taskId);
        List<OsRuTaskPO> taskList = osRuTaskMapper.selectByCondition(selectOsRuTaskPO);
        if (taskList != null && taskList.size() == 1) {
            Proceeding proceeding = new Proceeding(AutoUser.AUTO_USER_ID, AutoUser.AUTO_USER_NAME, null, null, false);
            complete(taskList.get(0), null, osWorkflowProcessService.getAllVariable(taskList.get(0).getProcInstId()), proceeding);
            NextStepsResult result = finish(proceeding, true);
            applicationEventPublisher.publishEvent(result);
            sendAfterCommit(result.getMqList());
        }
    }

    /**
     * The result of a proceeding: with byMq its messages (the result, tagged with the system code,
     * then the engine's own) are in mqList for the caller to send; otherwise the engine sends its
     * own after the commit.
     */
    public NextStepsResult finish(Proceeding proceeding, boolean byMq) {
        NextStepsResult result = proceeding.result;
        if (byMq) {
            List<MqInfo> mqList = new ArrayList<>();
            mqList.add(new MqInfo(result.getTag(), JSON.toJSONString(result)));
            mqList.addAll(proceeding.engineMessages);
            result.setMqList(mqList);
        } else {
            sendAfterCommit(proceeding.engineMessages);
        }
        return result;
    }

    private void enter(StepInstance step, String partitionKey, String parentProcInstId, Proceeding proceeding) {
        if (Boolean.TRUE.equals(step.getIsFinish())) {
            if (proceeding.result.getProcInstId().equals(step.getProcInstId())) {
                proceeding.result.setIsfinish(true);
            }
            if (StringUtils.isNotBlank(parentProcInstId)) {
                OsRuTaskPO parentTask = runningTaskOf(parentProcInstId);
                complete(parentTask, null, proceeding.parentVariables, proceeding);
            }
            return;
        }
        OsRuTaskPO task = createTask(step, partitionKey, parentProcInstId);
        Task created = toTask(task);
        proceeding.result.getTaskList().add(created);
        if (StepType.STEP_TYPE_AUTO.equals(step.getStepType())) {
            // An automatic task is the auto user's from the start.
            created.setUserId(AutoUser.AUTO_USER_ID);
            created.setUserName(AutoUser.AUTO_USER_NAME);
            if (backAutoStep) {
                JSONObject content = new JSONObject();
                content.put("taskId", task.getTaskId());
                content.put("procInstId", task.getProcInstId());
                proceeding.engineMessages.add(new MqInfo(MqTag.MQ_TAG_AUTO_STEP, content.toJSONString()));
            } else {
                String userId = proceeding.userId;
                String userName = proceeding.userName;
                proceeding.userId = AutoUser.AUTO_USER_ID;
                proceeding.userName = AutoUser.AUTO_USER_NAME;
                complete(task, null, osWorkflowProcessService.getAllVariable(task.getProcInstId()), proceeding);
                proceeding.userId = userId;
                proceeding.userName = userName;
            }
        } else if (StringUtils.isNotBlank(step.getSubProcess()) && !proceeding.disableSubProcess) {
            ProcessBuilder subProcessBuilder = osWorkflowProcessBuilder.getObject().procDefId(null)
                    .procDefKey(step.getSubProcess()).sysCode(step.getSysCode()).actionId(null)
                    .variables(proceeding.subVariables == null ? null : proceeding.subVariables.get(step.getSubProcess()));
            start(subProcessBuilder, partitionKey, step.getProcInstId(), proceeding);
        }
    }

    private OsRuTaskPO createTask(StepInstance step, String partitionKey, String parentProcInstId) {
        OsRuTaskPO task = new OsRuTaskPO();
        task.setId(OsworkflowSequence.getInstance().nextId());
        task.setTaskId(Prefix.TASK_ID_PREFIX + OsworkflowSequence.getInstance().nextId());
        task.setProcInstId(step.getProcInstId());
        task.setStepInstId(step.getStepInstId());
        task.setStepId(step.getStepId());
        task.setStepName(step.getStepName());
        task.setStepDesc(step.getStepDesc());
        task.setStepType(step.getStepType());
        task.setProcDefId(step.getProcDefId());
        task.setProcDefKey(step.getProcDefKey());
        task.setProcDefName(step.getProcDefName());
        task.setSysCode(step.getSysCode());
        task.setPartitionKey(partitionKey);
        task.setParentProcInstId(parentProcInstId);
        task.setAssignee(step.getAssignee());
        task.setStatus(Status.STATUS_ACTIVE);
        task.setDueTime(step.getDueTime());
        task.setCreateTime(new Date());
        osRuTaskMapper.insert(task);
        if (partitionKey != null) {
            OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
            selectOsRuStepPO.setStepInstId(step.getStepInstId());
            for (OsRuStepPO stepPO : osRuStepMapper.selectByCondition(selectOsRuStepPO)) {
                stepPO.setPartitionKey(partitionKey);
                osRuStepMapper.update(stepPO);
            }
        }
        return task;
    }

    private Task archive(OsRuTaskPO task, String userId, String userName, String finishType) {
        OsHiTaskPO insertOsHiTaskPO = new OsHiTaskPO();
        BeanUtils.copyProperties(task, insertOsHiTaskPO);
        insertOsHiTaskPO.setUserId(userId);
        insertOsHiTaskPO.setUserName(userName);
        insertOsHiTaskPO.setFinishType(finishType);
        insertOsHiTaskPO.setFinishTime(new Date());
        osHiTaskMapper.insert(insertOsHiTaskPO);
        Task completed = toTask(task);
        completed.setUserId(userId);
        completed.setUserName(userName);
        OsRuTaskPO deleteOsRuTaskPO = new OsRuTaskPO();
        deleteOsRuTaskPO.setId(task.getId());
        osRuTaskMapper.delete(deleteOsRuTaskPO);
        return completed;
    }

    /** The task with the candidates of its step instance. */
    public Task toTask(OsRuTaskPO task) {
        Task result = new Task();
        BeanUtils.copyProperties(task, result);
        result.setCandidates(links(task.getStepInstId(), UserType.USER_TYPE_CANDIDATE).stream()
                .map(OsRuIndentitylinkPO::getUserId).collect(Collectors.toList()));
        return result;
    }

    /** The identity links of a step instance of one user type. */
    public List<OsRuIndentitylinkPO> links(String stepInstId, String userType) {
        OsRuIndentitylinkPO selectOsRuIndentitylinkPO = new OsRuIndentitylinkPO();
        selectOsRuIndentitylinkPO.setStepInstId(stepInstId);
        selectOsRuIndentitylinkPO.setUserType(userType);
        return osRuIndentitylinkMapper.selectByCondition(selectOsRuIndentitylinkPO);
    }

    private OsRuTaskPO runningTaskOf(String procInstId) {
        OsRuTaskPO selectOsRuTaskPO = new OsRuTaskPO();
        selectOsRuTaskPO.setProcInstId(procInstId);
        List<OsRuTaskPO> taskList = osRuTaskMapper.selectByCondition(selectOsRuTaskPO);
        if (taskList == null || taskList.size() != 1) {
            throw new OsworkflowDataException("The running task of the process instance " + procInstId + " did not find");
        }
        return taskList.get(0);
    }

    /**
     * The running task of the id to complete: a suspended instance's task refuses until the
     * instance is activated.
     */
    public OsRuTaskPO taskToComplete(String taskId) {
        OsRuTaskPO task = runningTask(taskId);
        if (Status.STATUS_SUSPEND.equals(osWorkflowProcessService.newProcessInstanceQuery().procInstId(task.getProcInstId()).single().getStatus())) {
            throw new OsworkflowDataException("Failed to complete task:The process instance is suspended, refuse to complete");
        }
        return task;
    }

    /**
     * The running task of the id, or the engine's error for a blank or unknown id.
     */
    public OsRuTaskPO runningTask(String taskId) {
        if (StringUtils.isBlank(taskId)) {
            throw new OsworkflowParamVerifyException("This param taskId can not be null,empty or blank");
        }
        OsRuTaskPO selectOsRuTaskPO = new OsRuTaskPO();
        selectOsRuTaskPO.setTaskId(taskId);
        List<OsRuTaskPO> taskList = osRuTaskMapper.selectByCondition(selectOsRuTaskPO);
        if (taskList == null || taskList.isEmpty()) {
            throw new OsworkflowDataException("The task " + taskId + " did not find");
        }
        return taskList.get(0);
    }

    private void sendAfterCommit(List<MqInfo> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        Runnable send = () -> messages.forEach(mqInfo -> osworkflowMqProducerService.sendMqMessage(mqInfo.getTag(), mqInfo.getContent()));
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                @Override
                public void afterCommit() {
                    send.run();
                }
            });
        } else {
            send.run();
        }
    }

    /**
     * Copies the step's assignee, owner, delegation and due time onto the task after a step
     * operation, with the names the task keeps.
     */
    private void sync(OsRuTaskPO task) {
        OsRuStepPO selectOsRuStepPO = new OsRuStepPO();
        selectOsRuStepPO.setStepInstId(task.getStepInstId());
        OsRuStepPO step = osRuStepMapper.selectByCondition(selectOsRuStepPO).get(0);
        task.setAssignee(StringUtils.defaultString(step.getAssignee()));
        task.setOwner(step.getOwner());
        task.setDelegation(step.getDelegation());
        task.setDueTime(step.getDueTime());
        task.setUpdateTime(new Date());
        osRuTaskMapper.update(task);
    }

    /**
     * Copies the step's due time and the like onto the running task of a step instance.
     */
    public void syncTaskOf(String stepInstId) {
        OsRuTaskPO selectOsRuTaskPO = new OsRuTaskPO();
        selectOsRuTaskPO.setStepInstId(stepInstId);
        osRuTaskMapper.selectByCondition(selectOsRuTaskPO).forEach(this::sync);
    }

    @Override
    public Boolean existVariableTaskLocal(String taskId, String variableName) {
        return osWorkflowStepService.hasVariableLocal(runningTask(taskId).getStepInstId(), variableName);
    }

    @Override
    public void setVariableTaskLocal(String taskId, String variableName, Object variableValue) {
        osWorkflowStepService.setVariableLocal(runningTask(taskId).getStepInstId(), variableName, variableValue);
    }

    @Override
    public void setVariablesTaskLocal(String taskId, Map<String, Object> variables) {
        osWorkflowStepService.setVariablesLocal(runningTask(taskId).getStepInstId(), variables);
    }

    @Override
    public Object getVariableTaskLocal(String taskId, String variableName) {
        return osWorkflowStepService.getVariableLocal(runningTask(taskId).getStepInstId(), variableName);
    }

    @Override
    public Map<String, Object> getVariablesTaskLocal(String taskId, List<String> variableNames) {
        return osWorkflowStepService.getVariablesLocal(runningTask(taskId).getStepInstId(), variableNames);
    }

    @Override
    public Map<String, Object> getAllVariableTaskLocal(String taskId) {
        return osWorkflowStepService.getAllVariableLocal(runningTask(taskId).getStepInstId());
    }

    @Override
    public void deleteVariableTaskLocal(String taskId, String variableName) {
        osWorkflowStepService.deleteVariableLocal(runningTask(taskId).getStepInstId(), variableName);
    }

    @Override
    public Integer deleteVariablesTaskLocal(String taskId, List<String> variableNames) {
        return osWorkflowStepService.deleteVariablesLocal(runningTask(taskId).getStepInstId(), variableNames);
    }

    @Override
    @Transactional
    public void setTaskDueDate(String taskId, Date dueDate) {
        OsRuTaskPO task = runningTask(taskId);
        osWorkflowStepService.setDueDate(task.getProcInstId(), dueDate);
        sync(task);
    }

    @Override
    @Transactional
    public void setAssignee(String taskId, String assigneeId, String assigneeName) {
        OsRuTaskPO task = runningTask(taskId);
        osWorkflowStepService.setAssignee(task.getProcInstId(), assigneeId);
        task.setAssigneeName(StringUtils.defaultString(assigneeName));
        sync(task);
    }

    @Override
    @Transactional
    public void addCandidate(String taskId, String candidateId, String candidateName) {
        OsRuTaskPO task = runningTask(taskId);
        osWorkflowStepService.addCandidate(task.getProcInstId(), candidateId);
        for (OsRuIndentitylinkPO candidate : links(task.getStepInstId(), UserType.USER_TYPE_CANDIDATE)) {
            if (candidate.getUserId().equals(candidateId)) {
                candidate.setUserName(candidateName);
                osRuIndentitylinkMapper.update(candidate);
            }
        }
    }

    @Override
    @Transactional
    public void deleteCandidate(String taskId, String candidateId) {
        osWorkflowStepService.deleteCandidate(runningTask(taskId).getProcInstId(), candidateId);
    }

    @Override
    @Transactional
    public void claim(String taskId, String userId, String userName) {
        OsRuTaskPO task = runningTask(taskId);
        osWorkflowStepService.claim(task.getProcInstId(), userId);
        task.setAssigneeName(StringUtils.defaultString(userName));
        sync(task);
    }

    @Override
    @Transactional
    public void unclaim(String taskId) {
        OsRuTaskPO task = runningTask(taskId);
        osWorkflowStepService.unclaim(task.getProcInstId());
        task.setAssigneeName("");
        sync(task);
    }

    @Override
    @Transactional
    public void delegateTask(String taskId, String userId, String userName) {
        OsRuTaskPO task = runningTask(taskId);
        osWorkflowStepService.delegateStep(task.getProcInstId(), userId);
        task.setOwnerName(task.getAssigneeName());
        task.setAssigneeName(StringUtils.defaultString(userName));
        sync(task);
    }

    @Override
    @Transactional
    public void resolveDelegateTask(String taskId) {
        OsRuTaskPO task = runningTask(taskId);
        osWorkflowStepService.resolveDelegateStep(task.getProcInstId());
        task.setAssigneeName(task.getOwnerName());
        sync(task);
    }

    @Override
    @Transactional
    public void transferTask(String taskId, String userId, String userName) {
        OsRuTaskPO task = runningTask(taskId);
        osWorkflowStepService.transferStep(task.getProcInstId(), userId);
        // As on the step: a pending delegation passes only the ownership on.
        if (!DelegationStatus.DELEGATION_STATUS_PENDING.equals(task.getDelegation())) {
            task.setAssigneeName(StringUtils.defaultString(userName));
        }
        if (task.getDelegation() != null) {
            task.setOwnerName(userName);
        }
        sync(task);
    }
}
