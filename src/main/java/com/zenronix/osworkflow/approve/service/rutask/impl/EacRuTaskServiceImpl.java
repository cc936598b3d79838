/*
 * Keeps the approval layer (running tasks, archived tasks and the operation log) in line with the
 * workflow engine. Approve, back, join-sign and transfer start from runningTask, record themselves
 * through log and move finished rows to history through archive. When the engine advances, its new
 * tasks become approval rows through newTasks or recreate, and enrich adds business data to them.
 * Responses are assembled by info and fill from those rows and the definition that workflowOf
 * parses. Each write method of the interface runs in a transaction that is rolled back on any
 * exception.
 */
package com.zenronix.osworkflow.approve.service.rutask.impl;

import com.alibaba.fastjson.JSON;
import com.github.pagehelper.Page;
import com.github.pagehelper.page.PageMethod;
import com.quanovio.plugin.base.bo.RspPage;
import com.zenronix.osworkflow.ability.bo.Business;
import com.zenronix.osworkflow.ability.element.Approve;
import com.zenronix.osworkflow.ability.element.ControlType;
import com.zenronix.osworkflow.ability.element.ReturnPhase;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveAbilityRspInfoBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveTaskInfoAbilityBO;
import com.zenronix.osworkflow.approve.ability.bo.EacBackAbilityReqInfoBO;
import com.zenronix.osworkflow.approve.ability.bo.EacEnableBackInfoAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRuTaskAbilityBO;
import com.zenronix.osworkflow.approve.dao.EacHiTaskMapper;
import com.zenronix.osworkflow.approve.dao.EacOperLogMapper;
import com.zenronix.osworkflow.approve.dao.EacRuTaskMapper;
import com.zenronix.osworkflow.approve.po.EacHiTaskPO;
import com.zenronix.osworkflow.approve.po.EacOperLogPO;
import com.zenronix.osworkflow.approve.po.EacRuTaskPO;
import com.zenronix.osworkflow.approve.service.rutask.EacRuTaskService;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacAllStepInfoReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacApproveReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacApproveRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacBackReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacEnableBackReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacEnableBackRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacHiTaskBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacHiTaskReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacJoinSignApproveReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacJoinSignApproveRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacJoinSignTaskReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacJoinSignTaskRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuBatchTaskListReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuBatchTaskListRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuTaskListPageReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuTaskListPageRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacRuInstReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacRuTaskBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacRuTaskInfoBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacStepInfoReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacStepInfoRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacTransferTaskReqBO;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.engine.constants.CommonConstant.AutoUser;
import com.zenronix.osworkflow.engine.constants.CommonConstant.Status;
import com.zenronix.osworkflow.engine.db.dao.OsHiStepMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuPrevMapper;
import com.zenronix.osworkflow.engine.db.po.OsHiStepPO;
import com.zenronix.osworkflow.engine.db.po.OsRuPrevPO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import com.zenronix.osworkflow.engine.exception.OsworkflowParamVerifyException;
import com.zenronix.osworkflow.engine.history.HistoryService;
import com.zenronix.osworkflow.engine.inside.OsworkflowSequence;
import com.zenronix.osworkflow.engine.inside.OsworkflowXmlParseService;
import com.zenronix.osworkflow.engine.repository.ProcDefAndParsingInfo;
import com.zenronix.osworkflow.engine.repository.Step;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.StepService;
import com.zenronix.osworkflow.engine.runtime.Task;
import com.zenronix.osworkflow.engine.runtime.TaskCompleteBuilder;
import com.zenronix.osworkflow.engine.runtime.TaskService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 审批任务服务实现类. Each handler of an engine task (its assignee, or else each candidate) gets an
 * approval task; the engine task completes, with the process variable approveResult set to the
 * result, when the last approval task of its step is approved. Every action is written to the
 * operation log, and the automatic steps the engine completes are logged as the auto user; the
 * business id of an instance's tasks is the one its approval tasks and records hold.
 */
@Service
public class EacRuTaskServiceImpl implements EacRuTaskService {

    /**
     * Finish type written only for approved tasks; transfer, back and suspension archive with a
     * null finish type.
     */
    private static final String COMPLETE = "COMPLETE";

    @Autowired
    private EacRuTaskMapper eacRuTaskMapper;

    @Autowired
    private EacHiTaskMapper eacHiTaskMapper;

    @Autowired
    private EacOperLogMapper eacOperLogMapper;

    /**
     * Engine step history, read for the steps an instance has passed and for the step instance a
     * back returns to.
     */
    @Autowired
    private OsHiStepMapper osHiStepMapper;

    /**
     * Engine rows recording how an instance reached its steps; enableBackStepList takes the start
     * step and previous steps from them.
     */
    @Autowired
    private OsRuPrevMapper osRuPrevMapper;

    @Autowired
    private TaskService osWorkflowTaskService;

    @Autowired
    private StepService osWorkflowStepService;

    @Autowired
    private ProcessService osWorkflowProcessService;

    @Autowired
    private OsworkflowXmlParseService osworkflowXmlParseService;

    @Autowired
    private HistoryService osWorkflowHistoryService;

    /**
     * Same flow as approveByMq, except that the engine is called through completeWithInstance
     * rather than completeWithInstanceByMq.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public EacApproveRspBO approve(EacApproveReqBO reqBO) {
        return approve(reqBO, false);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public EacApproveRspBO approveByMq(EacApproveReqBO reqBO) {
        return approve(reqBO, true);
    }

    /**
     * Approves each listed task in turn. With three handlers at a step, the first two approvals
     * only log and archive, answering isFinish false with no tasks. The third finds no running
     * task left and completes the engine task. A task listed twice fails on its second turn,
     * because it is already gone from the running table.
     */
    private EacApproveRspBO approve(EacApproveReqBO reqBO, boolean byMq) {
        // An empty or null list fails before any row changes.
        if (CollectionUtils.isEmpty(reqBO.getTaskIdList())) {
            throw new OsworkflowParamVerifyException("审批失败：taskIdList不能为空");
        }
        EacApproveRspBO rspBO = new EacApproveRspBO();
        rspBO.setData(new ArrayList<>());
        rspBO.setMqList(new ArrayList<>());
        // A blank result counts as "pass"; the same value is both the log action and the engine's
        // approveResult.
        String result = StringUtils.defaultIfBlank(reqBO.getResult(), "pass");
        for (Long taskId : reqBO.getTaskIdList()) {
            EacRuTaskPO task = runningTask(taskId);
            // The result becomes the log action and the advice its result text, written before the
            // row is archived.
            log(task, result, reqBO.getApproveAdvice());
            // The task it hands on to: one join-signed after it, still running.
            EacRuTaskPO follower = new EacRuTaskPO();
            follower.setBeforeTaskId(task.getTaskId());
            List<EacRuTaskPO> followers = eacRuTaskMapper.selectByCondition(follower);
            // The archived row gets finish type COMPLETE and the first follower found as
            // afterTaskId, or null when no follower is running.
            archive(task, COMPLETE, followers.isEmpty() ? null : followers.get(0).getTaskId());
            EacApproveAbilityRspInfoBO info = info(task);
            // A step that still waits answers isFinish false with an empty task list; fill
            // replaces both when the step completes.
            info.setIsFinish(false);
            info.setTaskList(new ArrayList<>());
            // This task is already deleted, so the query finds only the other running tasks of the
            // same engine step instance, including join-signed ones.
            EacRuTaskPO sameStep = new EacRuTaskPO();
            sameStep.setProcStepInstId(task.getProcStepInstId());
            // The step waits for its other approval tasks.
            if (eacRuTaskMapper.selectByCondition(sameStep).isEmpty()) {
                // The caller's map is copied so it is never altered, and approveResult overrides
                // any caller variable of that name.
                Map<String, Object> variables = reqBO.getVariables() == null ? new HashMap<>() : new HashMap<>(reqBO.getVariables());
                variables.put("approveResult", result);
                // tacheInstId is the engine task that every approval task created for it shares.
                TaskCompleteBuilder completeBuilder = osWorkflowTaskService.newTaskCompleteBuilder().taskId(task.getTacheInstId()).variables(variables);
                NextStepsResult nextStepsResult = byMq ? completeBuilder.completeWithInstanceByMq() : completeBuilder.completeWithInstance();
                // Automatic steps the engine passed through are logged before the new tasks are
                // created, so their records come first.
                logAutoTasks(nextStepsResult, task.getBusinessId());
                List<EacRuTaskBO> tasks = newTasks(nextStepsResult.getTaskList(), task.getBusinessId());
                fill(info, nextStepsResult.getIsfinish(), tasks);
                // Messages add up across the listed tasks, and a null list from the engine adds
                // nothing.
                if (nextStepsResult.getMqList() != null) {
                    rspBO.getMqList().addAll(nextStepsResult.getMqList());
                }
            }
            rspBO.getData().add(info);
        }
        return rspBO;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public EacJoinSignApproveRspBO joinSignApproveByMq(EacJoinSignApproveReqBO reqBO) {
        EacJoinSignApproveRspBO rspBO = new EacJoinSignApproveRspBO();
        // A non-blank userId decides the branch; joinSignType and the user fields matter only for
        // the join-sign.
        if (StringUtils.isNotBlank(reqBO.getUserId())) {
            rspBO.setEacJoinSignTaskRspBO(joinSignTask(JsonUtil.convert(reqBO, EacJoinSignTaskReqBO.class)));
        } else {
            EacApproveReqBO approveReqBO = JsonUtil.convert(reqBO, EacApproveReqBO.class);
            // The request carries a single taskId, so the list is built here; result, advice and
            // variables arrive through the conversion.
            approveReqBO.setTaskIdList(Collections.singletonList(reqBO.getTaskId()));
            rspBO.setEacApproveRspBO(approve(approveReqBO, true));
        }
        return rspBO;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void suspensionApprove(EacRuInstReqBO reqBO) {
        // procInstId is used when non-blank, and otherwise approveInstId. newTasks writes the
        // instance id into both fields, so either one names the instance.
        String procInstId = StringUtils.defaultIfBlank(reqBO.getProcInstId(), reqBO.getApproveInstId());
        // A blank id, or one the engine does not find, fails before anything is archived.
        if (StringUtils.isBlank(procInstId) || osWorkflowProcessService.newProcessInstanceQuery().procInstId(procInstId).single() == null) {
            throw new OsworkflowDataException("删除流程实例失败：流程实例数据不存在");
        }
        EacRuTaskPO selectEacRuTaskPO = new EacRuTaskPO();
        selectEacRuTaskPO.setProcInstId(procInstId);
        List<EacRuTaskPO> tasks = eacRuTaskMapper.selectByCondition(selectEacRuTaskPO);
        for (EacRuTaskPO task : tasks) {
            // Running tasks are archived with no finish type and no successor.
            archive(task, null, null);
        }
        // The log record borrows the first task's definition and step fields; with no running task
        // it carries only the instance ids and the operator.
        EacRuTaskPO operator = tasks.isEmpty() ? new EacRuTaskPO() : JsonUtil.convert(tasks.get(0), EacRuTaskPO.class);
        operator.setProcInstId(procInstId);
        operator.setApproveInstId(procInstId);
        operator.setUserId(reqBO.getSysUserId());
        operator.setUserName(reqBO.getSysUserName());
        operator.setOrgId(reqBO.getSysOrgId());
        operator.setOrgName(reqBO.getSysOrgName());
        // Logged with action "system" and the request's result as its text.
        log(operator, "system", reqBO.getResult());
        // The engine instance is deleted only after the archive and log rows are written.
        osWorkflowProcessService.deleteProcessInstance(procInstId);
    }

    /**
     * Sends each task's instance back. All its running approval tasks are archived, the engine
     * moves to the target step, and recreate creates that step's tasks. No messages are collected,
     * so mqList stays null.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public EacApproveRspBO back(EacBackReqBO reqBO) {
        EacApproveRspBO rspBO = new EacApproveRspBO();
        rspBO.setData(new ArrayList<>());
        for (EacBackAbilityReqInfoBO item : reqBO.getData()) {
            EacRuTaskPO task = runningTask(item.getTaskId());
            EacRuTaskPO selectEacRuTaskPO = new EacRuTaskPO();
            selectEacRuTaskPO.setProcInstId(task.getProcInstId());
            // Every running task of the instance is archived, including any at other steps, not
            // only the task named.
            for (EacRuTaskPO running : eacRuTaskMapper.selectByCondition(selectEacRuTaskPO)) {
                archive(running, null, null);
            }
            NextStepsResult nextStepsResult;
            // "startStep" goes to the start step and "specifiedStep" to backStepId; any other
            // type, including null, goes to the previous step.
            if ("startStep".equals(item.getType())) {
                nextStepsResult = osWorkflowStepService.backToStartStep(task.getProcInstId(), task.getTacheCode());
            } else if ("specifiedStep".equals(item.getType())) {
                nextStepsResult = osWorkflowStepService.backToSpecifiedStep(task.getProcInstId(), task.getTacheCode(), item.getBackStepId());
            } else {
                nextStepsResult = osWorkflowStepService.backToLastStep(task.getProcInstId(), task.getTacheCode());
            }
            log(task, "back", item.getApproveAdvice());
            EacApproveAbilityRspInfoBO info = info(task);
            // Only the first engine task of the result is recreated, and isFinish is always false
            // for a back.
            fill(info, false, recreate(nextStepsResult.getTaskList().get(0), task.getBusinessId()));
            rspBO.getData().add(info);
        }
        return rspBO;
    }

    /**
     * Lists where a running task may be sent, in the order startStep, lastStep, specifiedStep,
     * lastPerson. Each of the three step kinds needs its returnPhase switch to be TRUE. A null
     * switch, or a step with no approve section or returnPhase, offers none of them.
     */
    @Override
    public EacEnableBackRspBO enableBackStepList(EacEnableBackReqBO reqBO) {
        EacRuTaskPO task = runningTask(reqBO.getTaskId());
        EacEnableBackRspBO rspBO = new EacEnableBackRspBO();
        rspBO.setData(new ArrayList<>());
        Map<String, Step> stepMap = workflowOf(task.getProcDefId()).getWorkflow().getStepMap();
        // The task's step must be in its definition, while approve may be null.
        Approve approve = stepMap.get(task.getTacheCode()).getApprove();
        ReturnPhase returnPhase = approve == null ? null : approve.getReturnPhase();
        OsRuPrevPO selectOsRuPrevPO = new OsRuPrevPO();
        selectOsRuPrevPO.setProcInstId(task.getProcInstId());
        List<OsRuPrevPO> prevList = osRuPrevMapper.selectByCondition(selectOsRuPrevPO);
        // startStep is offered only when its switch is on, the instance has prev rows and the task
        // is not already at the start step, which is taken from the first row.
        if (returnPhase != null && Boolean.TRUE.equals(returnPhase.getIsInitiateLink()) && !prevList.isEmpty()
                && !task.getTacheCode().equals(prevList.get(0).getStartStepId())) {
            rspBO.getData().add(backOption("startStep", stepMap.get(prevList.get(0).getStartStepId())));
        }
        // One lastStep is added per prev row at the task's step whose previous step exists in the
        // definition, so a step reached several times can yield several.
        for (OsRuPrevPO prev : prevList) {
            if (returnPhase != null && Boolean.TRUE.equals(returnPhase.getIsBeforeLink()) && prev.getStepId().equals(task.getTacheCode())
                    && stepMap.containsKey(prev.getLastStepId())) {
                rspBO.getData().add(backOption("lastStep", stepMap.get(prev.getLastStepId())));
            }
        }
        if (returnPhase != null && Boolean.TRUE.equals(returnPhase.getIsAllLink())) {
            OsHiStepPO selectOsHiStepPO = new OsHiStepPO();
            selectOsHiStepPO.setProcInstId(task.getProcInstId());
            // LinkedHashMap keeps the order in which steps were first passed and drops repeats:
            // history A, B, A with the task at C gives A then B.
            Map<String, Step> passed = new LinkedHashMap<>();
            for (OsHiStepPO hiStep : osHiStepMapper.selectByCondition(selectOsHiStepPO)) {
                // The current step and any history steps missing from the definition are skipped.
                if (!hiStep.getStepId().equals(task.getTacheCode()) && stepMap.containsKey(hiStep.getStepId())) {
                    passed.put(hiStep.getStepId(), stepMap.get(hiStep.getStepId()));
                }
            }
            passed.values().forEach(step -> rspBO.getData().add(backOption("specifiedStep", step)));
        }
        // A task made by join-sign or transfer gets lastPerson, which names the task's own step.
        if (task.getBeforeTaskId() != null) {
            rspBO.getData().add(backOption("lastPerson", stepMap.get(task.getTacheCode())));
        }
        return rspBO;
    }

    private EacEnableBackInfoAbilityRspBO backOption(String type, Step step) {
        EacEnableBackInfoAbilityRspBO option = new EacEnableBackInfoAbilityRspBO();
        option.setType(type);
        option.setStepId(step.getId());
        option.setStepName(step.getName());
        return option;
    }

    /**
     * Looks up the steps of the given tasks, running or archived, once per definition and step, in
     * the order first found.
     */
    @Override
    public EacStepInfoRspBO queryApproveStepList(EacStepInfoReqBO reqBO) {
        Map<String, Step> steps = new LinkedHashMap<>();
        List<EacRuTaskPO> tasks = new ArrayList<>(eacRuTaskMapper.selectByTaskIds(reqBO.getTaskIds()));
        for (Long taskId : reqBO.getTaskIds()) {
            EacHiTaskPO selectEacHiTaskPO = new EacHiTaskPO();
            selectEacHiTaskPO.setTaskId(taskId);
            // Archived rows go through a JSON round trip into the running row type, so both kinds
            // share one list.
            tasks.addAll(JSON.parseArray(JSON.toJSONString(eacHiTaskMapper.selectByCondition(selectEacHiTaskPO)), EacRuTaskPO.class));
        }
        for (EacRuTaskPO task : tasks) {
            // The key joins definition id and step code, e.g. "d1/s2". Two tasks at that step give
            // one entry, while equal codes in other definitions stay apart.
            steps.put(task.getProcDefId() + "/" + task.getTacheCode(), stepOf(task.getProcDefId(), task.getTacheCode()));
        }
        EacStepInfoRspBO rspBO = new EacStepInfoRspBO();
        rspBO.setSteps(new ArrayList<>(steps.values()));
        return rspBO;
    }

    @Override
    public EacStepInfoRspBO queryApproveAllStepList(EacAllStepInfoReqBO reqBO) {
        // The definition is found by key and system code; an unknown key fails with the key in the
        // message.
        ProcDefAndParsingInfo procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefKey(reqBO.getProcDefKey(), reqBO.getSysCode());
        if (procDefAndParsingInfo == null) {
            throw new OsworkflowDataException("流程定义不存在：" + reqBO.getProcDefKey());
        }
        EacStepInfoRspBO rspBO = new EacStepInfoRspBO();
        rspBO.setSteps(procDefAndParsingInfo.getWorkflow().getSteps());
        return rspBO;
    }

    @Override
    public EacQueryRuTaskListPageRspBO getListPage(EacQueryRuTaskListPageReqBO reqBO) {
        EacRuTaskPO selectEacRuTaskPO = JsonUtil.convert(reqBO, EacRuTaskPO.class);
        // pageNo and pageSize clamp as elsewhere: null or below 1 gives 1 and 10.
        Page<EacRuTaskPO> page = PageMethod.startPage(pageNo(reqBO.getPageNo()), pageSize(reqBO.getPageSize()))
                .doSelectPage(() -> eacRuTaskMapper.selectByCondition(selectEacRuTaskPO));
        EacQueryRuTaskListPageRspBO rspBO = new EacQueryRuTaskListPageRspBO();
        rspBO.setPageNo(page.getPageNum());
        rspBO.setRows(JSON.parseArray(JSON.toJSONString(page.getResult()), EacRuTaskInfoBO.class));
        // total gets the page count, and recordsTotal the row count narrowed to int.
        rspBO.setTotal(page.getPages());
        rspBO.setRecordsTotal((int) page.getTotal());
        return rspBO;
    }

    @Override
    public RspPage<EacHiTaskBO> queryEacHiTaskListPage(EacHiTaskReqBO reqBO) {
        // Same paging and conversion as getListPage, over the archived tasks, answered in the
        // RspPage type.
        EacHiTaskPO selectEacHiTaskPO = JsonUtil.convert(reqBO, EacHiTaskPO.class);
        Page<EacHiTaskPO> page = PageMethod.startPage(pageNo(reqBO.getPageNo()), pageSize(reqBO.getPageSize()))
                .doSelectPage(() -> eacHiTaskMapper.selectByCondition(selectEacHiTaskPO));
        RspPage<EacHiTaskBO> rspPage = new RspPage<>();
        rspPage.setPageNo(page.getPageNum());
        rspPage.setRows(JSON.parseArray(JSON.toJSONString(page.getResult()), EacHiTaskBO.class));
        rspPage.setTotal(page.getPages());
        rspPage.setRecordsTotal((int) page.getTotal());
        return rspPage;
    }

    @Override
    public EacQueryRuBatchTaskListRspBO queryApproveBatchTaskList(EacQueryRuBatchTaskListReqBO reqBO) {
        EacQueryRuBatchTaskListRspBO rspBO = new EacQueryRuBatchTaskListRspBO();
        // A null or empty id list answers an empty list without a query; otherwise the rows
        // convert through JSON, unpaged.
        rspBO.setEacApproveTaskInfoList(CollectionUtils.isEmpty(reqBO.getProcInstIdList()) ? new ArrayList<>()
                : JSON.parseArray(JSON.toJSONString(eacRuTaskMapper.selectByProcInstIdIds(reqBO.getProcInstIdList())),
                        EacApproveTaskInfoAbilityBO.class));
        return rspBO;
    }

    /**
     * Adds a handler at the task's step without touching the engine. A new running task for the
     * user, linked back through beforeTaskId, is inserted, and the action is logged on the
     * original task, which stays running. The step completes only once the new task is approved as
     * well, and approving the original records the new task as its follower.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public EacJoinSignTaskRspBO joinSignTask(EacJoinSignTaskReqBO reqBO) {
        EacRuTaskPO task = runningTask(reqBO.getTaskId());
        if (StringUtils.isBlank(reqBO.getUserId())) {
            throw new OsworkflowParamVerifyException("加签失败：加签人不能为空");
        }
        String joinSignType = StringUtils.defaultIfBlank(reqBO.getJoinSignType(), "afterJoin");
        ControlType controlType = controlTypeOf(task);
        // With no approve section or control type, any join-sign passes. Otherwise the matching
        // switch must be TRUE, so beforeJoin on a step whose beforeCountersign is null fails.
        if (controlType != null && !Boolean.TRUE.equals("beforeJoin".equals(joinSignType)
                ? controlType.getBeforeCountersign() : controlType.getAfterCountersign())) {
            throw new OsworkflowParamVerifyException("加签失败：环节[" + task.getTacheName() + "]不允许加签");
        }
        EacRuTaskPO signer = handOver(task, reqBO.getUserId(), reqBO.getUserName(), reqBO.getOrgId(), reqBO.getOrgName());
        // handOver clears joinSignType, so it is set afterwards.
        signer.setJoinSignType(joinSignType);
        eacRuTaskMapper.insert(signer);
        // The join-sign type is the action, recorded on the original task.
        log(task, joinSignType, reqBO.getApproveAdvice());
        EacJoinSignTaskRspBO rspBO = new EacJoinSignTaskRspBO();
        rspBO.setEacApproveTaskInfoAbilityBOS(List.of(JsonUtil.convert(signer, EacApproveTaskInfoAbilityBO.class)));
        return rspBO;
    }

    /**
     * Moves the task to another user. The engine task is reassigned first, then a successor
     * approval task is inserted, the old one is archived pointing to it, and the transfer is
     * logged on the old task.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void transferTask(EacTransferTaskReqBO reqBO) {
        EacRuTaskPO task = runningTask(reqBO.getTaskId());
        if (StringUtils.isBlank(reqBO.getUserId())) {
            throw new OsworkflowParamVerifyException("转办失败：转办人不能为空");
        }
        ControlType controlType = controlTypeOf(task);
        // Only transferCountersign decides, and null counts as not allowed; a step with no approve
        // section or control type allows the transfer.
        if (controlType != null && !Boolean.TRUE.equals(controlType.getTransferCountersign())) {
            throw new OsworkflowParamVerifyException("转办失败：环节[" + task.getTacheName() + "]不允许转办");
        }
        osWorkflowTaskService.transferTask(task.getTacheInstId(), reqBO.getUserId(), reqBO.getUserName());
        EacRuTaskPO successor = handOver(task, reqBO.getUserId(), reqBO.getUserName(), reqBO.getOrgId(), reqBO.getOrgName());
        eacRuTaskMapper.insert(successor);
        // No finish type; afterTaskId links the archived row to its successor.
        archive(task, null, successor.getTaskId());
        log(task, "transfer", reqBO.getApproveAdvice());
    }

    /**
     * A new approval task of the same step for another handler, which a recall gives back to the
     * task's handler.
     */
    private EacRuTaskPO handOver(EacRuTaskPO task, String userId, String userName, String orgId, String orgName) {
        // The copy keeps the definition, step, instance, business id and status, and gets a fresh
        // id and taskId from the sequence.
        EacRuTaskPO next = JsonUtil.convert(task, EacRuTaskPO.class);
        next.setId(OsworkflowSequence.getInstance().nextId());
        next.setTaskId(OsworkflowSequence.getInstance().nextId());
        next.setUserId(userId);
        next.setUserName(userName);
        next.setOrgId(orgId);
        next.setOrgName(orgName);
        // The old handler's station, role and company are cleared, so the new handler carries only
        // user and org.
        next.setStationCode(null);
        next.setStationName(null);
        next.setRoleId(null);
        next.setRoleName(null);
        next.setCompanyId(null);
        next.setCompanyName(null);
        // beforeTaskId points at the task handed over, which makes enableBackStepList offer
        // lastPerson.
        next.setBeforeTaskId(task.getTaskId());
        next.setAfterTaskId(null);
        next.setJoinSignType(null);
        next.setCreateTime(new Date());
        return next;
    }

    /**
     * Null when the step has no approve section; the step itself must be in the definition.
     */
    private ControlType controlTypeOf(EacRuTaskPO task) {
        Approve approve = stepOf(task.getProcDefId(), task.getTacheCode()).getApprove();
        return approve == null ? null : approve.getControlType();
    }

    /**
     * An approval task for each handler of the engine's tasks (its assignee, or else each
     * candidate); automatic tasks have none.
     */
    public List<EacRuTaskBO> newTasks(List<Task> engineTasks, String businessId) {
        List<EacRuTaskBO> tasks = new ArrayList<>();
        for (Task engineTask : engineTasks) {
            // Engine tasks assigned to the auto user get no approval task.
            if (AutoUser.AUTO_USER_ID.equals(engineTask.getUserId())) {
                continue;
            }
            // An assignee wins over candidates: assignee u1 with candidates u2 and u3 gives one
            // task for u1, while a blank assignee gives tasks for u2 and u3.
            List<String> users = StringUtils.isNotBlank(engineTask.getAssignee()) ? List.of(engineTask.getAssignee())
                    : engineTask.getCandidates() == null ? List.of() : engineTask.getCandidates();
            // An engine task with neither an assignee nor candidates fails the whole call.
            if (users.isEmpty()) {
                throw new OsworkflowParamVerifyException("审批流配置未找到处理人，请重新配置！");
            }
            for (String user : users) {
                EacRuTaskPO task = new EacRuTaskPO();
                // Two sequence values are drawn: id for the row and taskId as the approval task's
                // own id.
                task.setId(OsworkflowSequence.getInstance().nextId());
                task.setTaskId(OsworkflowSequence.getInstance().nextId());
                task.setProcDefKey(engineTask.getProcDefKey());
                task.setProcDefId(engineTask.getProcDefId());
                task.setProcInstId(engineTask.getProcInstId());
                task.setProcStepInstId(engineTask.getStepInstId());
                // projectId gets the definition id and approveInstId the instance id, as in the
                // other rows written here.
                task.setProjectId(engineTask.getProcDefId());
                task.setApproveInstId(engineTask.getProcInstId());
                task.setTacheInstId(engineTask.getTaskId());
                task.setTacheCode(engineTask.getStepId());
                task.setTacheName(engineTask.getStepName());
                task.setBusinessId(businessId);
                task.setStatus(Status.STATUS_ACTIVE);
                task.setCreateTime(new Date());
                task.setSysCode(engineTask.getSysCode());
                task.setUserId(user);
                // Only the assignee's name is known, so candidates get a null userName.
                task.setUserName(user.equals(engineTask.getAssignee()) ? engineTask.getAssigneeName() : null);
                eacRuTaskMapper.insert(task);
                // Each row is inserted before enrich reads the definition and the instance's
                // variables.
                tasks.add(enrich(task));
            }
        }
        return tasks;
    }

    /**
     * The handlers who approved the step when it last ran get their tasks again; a step that never
     * ran gets a task per handler of its engine task.
     */
    private List<EacRuTaskBO> recreate(Task target, String businessId) {
        OsHiStepPO selectOsHiStepPO = new OsHiStepPO();
        selectOsHiStepPO.setProcInstId(target.getProcInstId());
        selectOsHiStepPO.setPartitionKey(target.getPartitionKey());
        selectOsHiStepPO.setStepId(target.getStepId());
        List<OsHiStepPO> hiSteps = osHiStepMapper.selectByCondition(selectOsHiStepPO);
        List<EacHiTaskPO> handlers = new ArrayList<>();
        if (!hiSteps.isEmpty()) {
            EacHiTaskPO selectEacHiTaskPO = new EacHiTaskPO();
            selectEacHiTaskPO.setProcInstId(target.getProcInstId());
            // The first history row's step instance is used, and selectForBack picks its handlers.
            selectEacHiTaskPO.setProcStepInstId(hiSteps.get(0).getStepInstId());
            handlers = eacHiTaskMapper.selectForBack(selectEacHiTaskPO);
        }
        // No history, or no handlers, falls back to newTasks for the target.
        if (handlers.isEmpty()) {
            return newTasks(List.of(target), businessId);
        }
        List<EacRuTaskBO> tasks = new ArrayList<>();
        for (EacHiTaskPO handler : handlers) {
            // Each handler's archived row is copied with its user and org fields and moved, under
            // fresh ids, to the target's step instance and engine task.
            EacRuTaskPO task = JsonUtil.convert(handler, EacRuTaskPO.class);
            task.setId(OsworkflowSequence.getInstance().nextId());
            task.setTaskId(OsworkflowSequence.getInstance().nextId());
            task.setProcStepInstId(target.getStepInstId());
            task.setTacheInstId(target.getTaskId());
            task.setStatus(Status.STATUS_ACTIVE);
            task.setCreateTime(new Date());
            // The archive's afterTaskId is cleared; beforeTaskId and joinSignType are not reset
            // here.
            task.setAfterTaskId(null);
            eacRuTaskMapper.insert(task);
            tasks.add(enrich(task));
        }
        return tasks;
    }

    /**
     * The task with the business information of its definition: its business id, and the value of
     * the business key among the instance's variables.
     */
    public EacRuTaskBO enrich(EacRuTaskPO task) {
        EacRuTaskBO eacRuTaskBO = JsonUtil.convert(task, EacRuTaskBO.class);
        ProcDefAndParsingInfo procDefAndParsingInfo = workflowOf(task.getProcDefId());
        // A definition without base info or a business section leaves business null.
        if (procDefAndParsingInfo.getWorkflow().getBaseInfo() != null && procDefAndParsingInfo.getWorkflow().getBaseInfo().getBusiness() != null) {
            Business business = procDefAndParsingInfo.getWorkflow().getBaseInfo().getBusiness();
            // String.valueOf turns a missing variable into the text "null".
            business.setBusinessValue(String.valueOf(variablesOf(task.getProcInstId()).get(business.getBusinessKey())));
            business.setBusinessId(task.getBusinessId());
            eacRuTaskBO.setBusiness(business);
        }
        return eacRuTaskBO;
    }

    @Override
    public Map<String, Object> variablesOf(String procInstId) {
        // History values go in first and running ones overwrite them by name: history a=1, b=2
        // with running b=3 gives a=1, b=3.
        Map<String, Object> variables = osWorkflowHistoryService.getAllVariable(procInstId);
        Map<String, Object> running = osWorkflowProcessService.getAllVariable(procInstId);
        // A null running map leaves the history values as they are.
        if (running != null) {
            variables.putAll(running);
        }
        return variables;
    }

    /**
     * An automatic task that the engine's listener completed: on an approval instance (one with
     * records), its record and an approval task per handler of what followed, as when an approve
     * reaches it inline; the business id is the one its records hold.
     */
    @EventListener
    public void autoTaskCompleted(NextStepsResult nextStepsResult) {
        // Only the first record is read for the business id; the tasks created are inserted but
        // not returned.
        EacOperLogPO selectEacOperLogPO = new EacOperLogPO();
        selectEacOperLogPO.setProcInstId(nextStepsResult.getProcInstId());
        List<EacOperLogPO> records = eacOperLogMapper.selectByCondition(selectEacOperLogPO);
        if (!records.isEmpty()) {
            logAutoTasks(nextStepsResult, records.get(0).getBusinessId());
            newTasks(nextStepsResult.getTaskList(), records.get(0).getBusinessId());
        }
    }

    /** Logs the automatic tasks the engine completed as approved by the auto user. */
    public void logAutoTasks(NextStepsResult nextStepsResult, String businessId) {
        // Only completed tasks of the auto user are logged, each with action "pass" and no result
        // text. The engine task's creation time becomes taskCreateTime.
        for (Task completed : nextStepsResult.getCompletedTaskList()) {
            if (AutoUser.AUTO_USER_ID.equals(completed.getUserId())) {
                EacRuTaskPO auto = new EacRuTaskPO();
                auto.setProcDefKey(completed.getProcDefKey());
                auto.setProcDefId(completed.getProcDefId());
                auto.setProcInstId(completed.getProcInstId());
                auto.setProcStepInstId(completed.getStepInstId());
                auto.setProjectId(completed.getProcDefId());
                auto.setApproveInstId(completed.getProcInstId());
                auto.setTacheInstId(completed.getTaskId());
                auto.setTacheCode(completed.getStepId());
                auto.setTacheName(completed.getStepName());
                auto.setBusinessId(businessId);
                auto.setSysCode(completed.getSysCode());
                auto.setCreateTime(completed.getCreateTime());
                auto.setUserId(AutoUser.AUTO_USER_ID);
                auto.setUserName(AutoUser.AUTO_USER_NAME);
                log(auto, "pass", null);
            }
        }
    }

    /** Writes an action on the task, by its handler, to the operation log. */
    public void log(EacRuTaskPO task, String action, String result) {
        // The definition, step, instance and handler fields come from the task by conversion, and
        // id and logId share one sequence value.
        EacOperLogPO eacOperLogPO = JsonUtil.convert(task, EacOperLogPO.class);
        long id = OsworkflowSequence.getInstance().nextId();
        eacOperLogPO.setId(id);
        eacOperLogPO.setLogId(String.valueOf(id));
        // createTime is when the action is logged, and taskCreateTime is when the task was
        // created.
        eacOperLogPO.setCreateTime(new Date());
        eacOperLogPO.setTaskCreateTime(task.getCreateTime());
        // action holds what was done, such as a result, back, transfer, system or a join-sign
        // type; result holds the advice or, for a suspension, the request's result.
        eacOperLogPO.setAction(action);
        eacOperLogPO.setResult(result);
        eacOperLogMapper.insert(eacOperLogPO);
    }

    /**
     * Moves a running row to history: the copy gets the current finish time, the finish type and
     * the successor, and then the running row is deleted by its row id.
     */
    private void archive(EacRuTaskPO task, String finishType, Long afterTaskId) {
        EacHiTaskPO eacHiTaskPO = JsonUtil.convert(task, EacHiTaskPO.class);
        eacHiTaskPO.setFinishTime(new Date());
        eacHiTaskPO.setFinishType(finishType);
        eacHiTaskPO.setAfterTaskId(afterTaskId);
        eacHiTaskMapper.insert(eacHiTaskPO);
        EacRuTaskPO deleteEacRuTaskPO = new EacRuTaskPO();
        deleteEacRuTaskPO.setId(task.getId());
        eacRuTaskMapper.delete(deleteEacRuTaskPO);
    }

    /**
     * Finds a running approval task by taskId. A null id, or one not running (archived ones
     * included), fails with a parameter error.
     */
    private EacRuTaskPO runningTask(Long taskId) {
        if (taskId == null) {
            throw new OsworkflowParamVerifyException("审批任务id不能为空");
        }
        List<EacRuTaskPO> tasks = eacRuTaskMapper.selectByTaskIds(List.of(taskId));
        if (tasks.isEmpty()) {
            throw new OsworkflowParamVerifyException("审批任务[" + taskId + "]不存在");
        }
        return tasks.get(0);
    }

    private ProcDefAndParsingInfo workflowOf(String procDefId) {
        return osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefId(procDefId);
    }

    /**
     * The response header for a task; businessId passes through numeric, so a non-numeric id is
     * sent as null.
     */
    private static EacApproveAbilityRspInfoBO info(EacRuTaskPO task) {
        EacApproveAbilityRspInfoBO info = new EacApproveAbilityRspInfoBO();
        info.setProjectId(task.getProjectId());
        info.setApproveInstId(task.getApproveInstId());
        info.setBusinessId(numeric(task.getBusinessId()));
        return info;
    }

    /**
     * Sets the finish flag and the new tasks; the step fields come from the first task and stay
     * unset when there are none.
     */
    private void fill(EacApproveAbilityRspInfoBO info, Boolean isFinish, List<EacRuTaskBO> tasks) {
        info.setIsFinish(isFinish);
        info.setTaskList(JSON.parseArray(JSON.toJSONString(tasks), EacRuTaskAbilityBO.class));
        if (!tasks.isEmpty()) {
            info.setTacheInstId(tasks.get(0).getTacheInstId());
            info.setTacheCode(tasks.get(0).getTacheCode());
            info.setTacheName(tasks.get(0).getTacheName());
            Step step = stepOf(tasks.get(0).getProcDefId(), tasks.get(0).getTacheCode());
            info.setTacheDesc(step.getDescription());
            info.setTacheType(step.getStepType());
        }
    }

    /** The step of the definition that a task is at */
    public Step stepOf(String procDefId, String tacheCode) {
        // Null for a step code that is not in the definition.
        return workflowOf(procDefId).getWorkflow().getStepMap().get(tacheCode);
    }

    /** A business id as the number the responses carry, or null when it is none. */
    public static Long numeric(String businessId) {
        // isNumeric accepts digits only: "123" gives 123, while "-5", "1.0", blank and null give
        // null. Digit strings beyond the long range throw NumberFormatException.
        return StringUtils.isNumeric(businessId) ? Long.valueOf(businessId) : null;
    }

    private static int pageNo(Integer pageNo) {
        // Null or below 1 gives 1: 0 gives 1 and 3 stays 3.
        return pageNo == null || pageNo < 1 ? 1 : pageNo;
    }

    private static int pageSize(Integer pageSize) {
        // Null or below 1 gives 10, and no upper limit applies.
        return pageSize == null || pageSize < 1 ? 10 : pageSize;
    }
}
