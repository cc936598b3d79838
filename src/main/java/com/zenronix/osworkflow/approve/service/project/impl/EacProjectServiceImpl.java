/*
 * Starts approval instances on the workflow engine: one per business id, or a single one when no
 * id is given. For each instance it builds an engine start from the request and logs the starter's
 * submit. It then passes the engine result to logAutoTasks and newTasks on EacRuTaskServiceImpl,
 * and gathers a result item plus any engine messages. Both public methods share one loop and
 * differ only in which engine start call they use. Each public call runs in one transaction,
 * rolled back on any exception.
 */
package com.zenronix.osworkflow.approve.service.project.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.osworkflow.approve.ability.bo.EacRuTaskAbilityBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspInfoBO;
import com.zenronix.osworkflow.approve.po.EacRuTaskPO;
import com.zenronix.osworkflow.approve.service.project.EacProjectService;
import com.zenronix.osworkflow.approve.service.project.bo.EacStartProjectReqBO;
import com.zenronix.osworkflow.approve.service.project.bo.EacStartProjectRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacRuTaskBO;
import com.zenronix.osworkflow.approve.service.rutask.impl.EacRuTaskServiceImpl;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.engine.repository.Step;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.ProcessStartBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 审批方案服务实现类: an instance per business id (kept on its approval tasks and records, and in the
 * process variable businessId of its first step), the starter's submit in the operation log, and an
 * approval task per handler of its first tasks.
 */
@Service
public class EacProjectServiceImpl implements EacProjectService {

    /**
     * The engine's process service; only its start builder is used here.
     */
    @Autowired
    private ProcessService osWorkflowProcessService;

    /**
     * Wired as the concrete class; start calls its log, logAutoTasks, newTasks and stepOf on this
     * bean.
     */
    @Autowired
    private EacRuTaskServiceImpl eacRuTaskService;

    /**
     * Starts through the engine's startWithInstance; rollbackFor = Exception also rolls back on
     * checked exceptions, which Spring's default would let commit.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public EacStartProjectRspBO startProject(EacStartProjectReqBO reqBO) {
        return start(reqBO, false);
    }

    /**
     * Runs the same loop, but the engine starts each instance with startWithInstanceByMq.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public EacStartProjectRspBO startProjectByMq(EacStartProjectReqBO reqBO) {
        return start(reqBO, true);
    }

    /**
     * Builds one response for all business ids; data and mqList start empty so the returned lists
     * are never null, even when nothing is added.
     */
    private EacStartProjectRspBO start(EacStartProjectReqBO reqBO, boolean byMq) {
        EacStartProjectRspBO rspBO = new EacStartProjectRspBO();
        rspBO.setData(new ArrayList<>());
        rspBO.setMqList(new ArrayList<>());
        // A null or empty id list still starts one instance, because singletonList(null) gives the
        // loop one pass with a null id. For example, [] gives one start with businessId null, and
        // ["A","B"] gives two starts.
        List<String> businessIdList = CollectionUtils.isEmpty(reqBO.getBusinessIdList())
                ? Collections.singletonList(null) : reqBO.getBusinessIdList();
        for (String businessId : businessIdList) {
            // A fresh map on each pass keeps one start's businessId out of the next and never
            // writes into the caller's map.
            Map<String, Object> variables = reqBO.getVariables() == null ? new HashMap<>() : new HashMap<>(reqBO.getVariables());
            // Only a non-null id is put as the variable businessId, overriding the caller's value;
            // a null id leaves any businessId the caller supplied in place.
            if (businessId != null) {
                variables.put("businessId", businessId);
            }
            // The caller's subVariables map is passed unchanged to every start, while variables
            // and businessId differ per pass.
            ProcessStartBuilder startBuilder = osWorkflowProcessService.newProcessStartBuilder().procDefId(reqBO.getProcDefId())
                    .procDefKey(reqBO.getProcDefKey()).sysCode(reqBO.getSysCode()).variables(variables)
                    .subVariables(reqBO.getSubVariables()).businessId(businessId).partitionKey(reqBO.getPartitionKey())
                    .functionId(reqBO.getFunctionId()).orgId(reqBO.getOrgId()).orgTreeId(reqBO.getOrgTreeId());
            // Below, only the instance id, task list, finish flag and message list of this result
            // are read.
            NextStepsResult nextStepsResult = byMq ? startBuilder.startWithInstanceByMq() : startBuilder.startWithInstance();
            // The starter's submit: the handler fields of the request, the remark as its advice.
            EacRuTaskPO starter = JsonUtil.convert(reqBO, EacRuTaskPO.class);
            // The approval instance id is set to the engine's process instance id, the same value
            // as procInstId.
            starter.setProcInstId(nextStepsResult.getProcInstId());
            starter.setApproveInstId(nextStepsResult.getProcInstId());
            starter.setBusinessId(businessId);
            // When the engine returns no task, the definition ids and system code keep what the
            // conversion copied from the request. Otherwise they come from the first engine task,
            // and projectId is set equal to that procDefId.
            if (!nextStepsResult.getTaskList().isEmpty()) {
                starter.setProcDefId(nextStepsResult.getTaskList().get(0).getProcDefId());
                starter.setProcDefKey(nextStepsResult.getTaskList().get(0).getProcDefKey());
                starter.setProjectId(starter.getProcDefId());
                starter.setSysCode(nextStepsResult.getTaskList().get(0).getSysCode());
            }
            // The submit is logged from the starter row before any approval task of this instance
            // is created.
            eacRuTaskService.log(starter, "submit", reqBO.getRemark());
            eacRuTaskService.logAutoTasks(nextStepsResult, businessId);
            // The returned list is what the response reports; its first element, if there is one,
            // supplies the step fields below.
            List<EacRuTaskBO> tasks = eacRuTaskService.newTasks(nextStepsResult.getTaskList(), businessId);
            EacStartProjectAbilityRspInfoBO info = new EacStartProjectAbilityRspInfoBO();
            // The engine's finish flag passes through as is; notFindFlag is set false on every
            // item built here.
            info.setIsFinish(nextStepsResult.getIsfinish());
            info.setNotFindFlag(false);
            // A fastjson round trip copies each task into EacRuTaskAbilityBO, matching properties
            // by name and dropping any property without a counterpart.
            info.setTaskList(JSON.parseArray(JSON.toJSONString(tasks), EacRuTaskAbilityBO.class));
            info.setProjectId(starter.getProjectId());
            info.setApproveInstId(nextStepsResult.getProcInstId());
            // The step fields describe the first new task only; when there is no task they stay
            // unset.
            if (!tasks.isEmpty()) {
                info.setTacheInstId(tasks.get(0).getTacheInstId());
                info.setTacheCode(tasks.get(0).getTacheCode());
                info.setTacheName(tasks.get(0).getTacheName());
                // Looks up the step definition by the task's definition id and step code, to get
                // its description and type.
                Step step = eacRuTaskService.stepOf(tasks.get(0).getProcDefId(), tasks.get(0).getTacheCode());
                info.setTacheDesc(step.getDescription());
                info.setTacheType(step.getStepType());
            }
            // The business id goes through EacRuTaskServiceImpl.numeric instead of being copied as
            // the raw string.
            info.setBusinessId(EacRuTaskServiceImpl.numeric(businessId));
            rspBO.getData().add(info);
            // The engine may return no message list, and a null one is skipped; otherwise each
            // pass's messages are appended in business-id order.
            if (nextStepsResult.getMqList() != null) {
                rspBO.getMqList().addAll(nextStepsResult.getMqList());
            }
        }
        return rspBO;
    }
}
