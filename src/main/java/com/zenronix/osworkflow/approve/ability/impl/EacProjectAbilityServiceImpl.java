/*
 * Starts approval processes in three ways, and each returns a response carrying a success or error
 * code instead of throwing. A direct start converts the request, delegates to the project service
 * and converts the result back. The MQ variant does the same start synchronously, then hands the
 * returned message list to a pooled worker thread. That thread paces the messages, optionally
 * filters them and publishes them after the response has already been returned. The instance-less
 * variant asks the engine's start builder which step a definition would begin at without creating
 * an instance, and reports that step.
 */
package com.zenronix.osworkflow.approve.ability.impl;

import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.constants.CommonConstant.AutoUser;
import com.zenronix.osworkflow.engine.constants.CommonConstant.MqTag;
import com.zenronix.osworkflow.engine.runtime.StepWithOutInstance;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspInfoBO;
import com.alibaba.fastjson.JSON;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;
import com.zenronix.osworkflow.approve.service.project.EacProjectService;
import com.zenronix.osworkflow.approve.service.project.bo.EacStartProjectReqBO;
import com.zenronix.osworkflow.approve.service.project.bo.EacStartProjectRspBO;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.engine.inside.OsworkflowMqProducerService;
import com.zenronix.osworkflow.engine.runtime.MqInfo;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.Task;
import com.zenronix.osworkflow.engine.utils.ExecutorProcessPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 启动流程服务实现类
 *
 *
 */
@Service
public class EacProjectAbilityServiceImpl implements EacProjectAbilityService {

    private static final Logger log = LoggerFactory.getLogger(EacProjectAbilityServiceImpl.class);

    /**
     * Pause in milliseconds before each queued message is handled in the MQ variant; the default
     * is 1000, so n messages take at least n seconds to drain.
     */
    @Value("${os.mqIntervalTime:1000}")
    private Long osMqIntervalTime;

    /**
     * When true (the default), messages are published exactly as produced; only when false are
     * non-engine messages filtered and finished results deferred.
     */
    @Value("${osworkflow.backAutoStep:true}")
    private Boolean backAutoStep;


    @Value("${os.corePoolSize:50}")
    private Integer corePoolSize;

    @Value("${os.maximumPoolSize:100}")
    private Integer maximumPoolSize;

    @Autowired
    private EacProjectService eacProjectService;

    @Autowired
    private ProcessService osWorkflowProcessService;

    @Autowired
    private OsworkflowMqProducerService osworkflowMqProducerService;

    @Override
    public EacStartProjectAbilityRspBO startProject(EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO) {
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO = new EacStartProjectAbilityRspBO();
        try {
            // JsonUtil.convert maps between the ability and service objects by field name;
            // whatever it does not carry across is absent from the service call.
            EacStartProjectReqBO eacStartProjectReqBO = JsonUtil.convert(eacStartProjectAbilityReqBO, EacStartProjectReqBO.class);
            EacStartProjectRspBO eacStartProjectRspBO = eacProjectService.startProject(eacStartProjectReqBO);
            // The converted service result replaces the fresh response, so on success all data
            // comes from it; if this line throws, the caller gets the empty object from above with
            // only the error fields set.
            eacStartProjectAbilityRspBO = JsonUtil.convert(eacStartProjectRspBO, EacStartProjectAbilityRspBO.class);
            eacStartProjectAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            eacStartProjectAbilityRspBO.setRespDesc("审批方案启动成功！");
        } catch (Exception e) {

            e.printStackTrace();
            log.error(e.getMessage());
            eacStartProjectAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            eacStartProjectAbilityRspBO.setRespDesc(e.getMessage());

        }
        return eacStartProjectAbilityRspBO;
    }

    @Override
    public EacStartProjectAbilityRspBO startProjectByMq(EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO) {
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO = new EacStartProjectAbilityRspBO();
        try {
            EacStartProjectReqBO eacStartProjectReqBO = JsonUtil.convert(eacStartProjectAbilityReqBO, EacStartProjectReqBO.class);
            // The start completes on the calling thread and only publishing is deferred, so a
            // failure here returns an error and nothing is queued.
            EacStartProjectRspBO eacStartProjectRspBO = eacProjectService.startProjectByMq(eacStartProjectReqBO);
            // The task captures the service result and this bean's fields and runs after
            // startProjectByMq has returned, so its failures are not reflected in the response.
            Runnable run = () -> {

                if (eacStartProjectRspBO.getMqList() != null) {
                    List<NextStepsResult> afterNextStepsResultTemp = new ArrayList<>();

                    // Messages are handled in list order, and each waits the configured interval
                    // first; an interrupted sleep is ignored and handling carries on.
                    for (MqInfo mqInfo : eacStartProjectRspBO.getMqList()) {

                        try {
                            Thread.sleep(osMqIntervalTime);
                        } catch (Exception e1) {

                        }

                        // Messages whose tag contains the engine prefix pass through unchanged;
                        // the rest are rewritten only when backAutoStep is false.
                        if (!mqInfo.getTag().contains(MqTag.MQ_TAG_ENGINE_PREFIX) && !backAutoStep) {

                            List<Task> completedTaskList = new ArrayList<Task>();
                            List<Task> taskList = new ArrayList<Task>();
                            NextStepsResult nextStepsResultTemp = JSON.parseObject(mqInfo.getContent(), NextStepsResult.class);
                            // drop auto-processed tasks; tasks present in both lists are removed from both
                            Map<String, Integer> completedTaskMap = new HashMap<>();
                            if (nextStepsResultTemp.getCompletedTaskList() != null) {

                                for (Task task : nextStepsResultTemp.getCompletedTaskList()) {

                                    // A task counts as auto-processed only when both the user id
                                    // and the user name match the automatic user.
                                    if (AutoUser.AUTO_USER_ID.equals(task.getUserId()) && AutoUser.AUTO_USER_NAME.equals(task.getUserName())) {
                                        continue;
                                    }
                                    completedTaskList.add(task);
                                    // Each kept completed task starts at 0 in the map; it changes
                                    // to 1 when the same id also appears among the pending tasks.
                                    completedTaskMap.put(task.getTaskId(), 0);
                                }

                            }

                            nextStepsResultTemp.setCompletedTaskList(completedTaskList);
                            if (nextStepsResultTemp.getTaskList() != null) {

                                for (Task task : nextStepsResultTemp.getTaskList()) {

                                    if (AutoUser.AUTO_USER_ID.equals(task.getUserId()) && AutoUser.AUTO_USER_NAME.equals(task.getUserName())) {
                                        continue;
                                    }

                                    if (completedTaskMap.containsKey(task.getTaskId())) {
                                        completedTaskMap.put(task.getTaskId(), 1);
                                        continue;
                                    }

                                    taskList.add(task);

                                }
                            }
                            nextStepsResultTemp.setTaskList(taskList);
                            // Example: completed [A, B(auto)] and pending [A, C] give completed
                            // [A] with A→0; the pending pass skips A (A→1) and keeps C; this pass
                            // then removes A, leaving completed [] and pending [C].
                            if (nextStepsResultTemp.getCompletedTaskList() != null) {
                                List<Task> newCompletedTaskList = new ArrayList<>();
                                for (Task task : nextStepsResultTemp.getCompletedTaskList()) {


                                    if (completedTaskMap.get(task.getTaskId()) != null && completedTaskMap.get(task.getTaskId()) == 1) {
                                        continue;
                                    }

                                    newCompletedTaskList.add(task);
                                }
                                nextStepsResultTemp.setCompletedTaskList(newCompletedTaskList);
                            }
                            // The filtered result is written back into the message so that the
                            // immediate send below publishes the rewritten content.
                            mqInfo.setContent(JSON.toJSONString(nextStepsResultTemp));
                            // Finished results are held back and published after all other
                            // messages, under the result's own tag rather than the message tag,
                            // and without the per-message pause.
                            if (nextStepsResultTemp.getIsfinish()) {

                                afterNextStepsResultTemp.add(nextStepsResultTemp);

                                continue;
                            }


                        }


                        osworkflowMqProducerService.sendMqMessage(mqInfo.getTag(), mqInfo.getContent());

                    }

                    if (afterNextStepsResultTemp != null && afterNextStepsResultTemp.size() > 0) {

                        for (NextStepsResult nextStepsResult : afterNextStepsResultTemp) {

                            osworkflowMqProducerService.sendMqMessage(nextStepsResult.getTag(), JSON.toJSONString(nextStepsResult));
                        }
                    }
                }
            };
            // The task is submitted to the shared ExecutorProcessPool instance through its
            // custom-thread path, so the caller does not wait for the paced sends.
            ExecutorProcessPool.getInstance().executeByCustomThread(run);
            eacStartProjectAbilityRspBO = JsonUtil.convert(eacStartProjectRspBO, EacStartProjectAbilityRspBO.class);
            eacStartProjectAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            eacStartProjectAbilityRspBO.setRespDesc("审批方案启动成功！");

        } catch (Exception e) {

            e.printStackTrace();
            log.error(e.getMessage());
            eacStartProjectAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            eacStartProjectAbilityRspBO.setRespDesc(e.getMessage());

        }

        return eacStartProjectAbilityRspBO;
    }

    @Override
    public EacStartProjectAbilityRspBO startProjectWithoutInstance(EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO) {
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO = new EacStartProjectAbilityRspBO();
        try {
            // The builder receives the definition id, key, system code and variables;
            // startWithOutInstance evaluates the starting step without creating an instance.
            StepWithOutInstance stepWithOutInstance = osWorkflowProcessService.newProcessStartBuilder()
                    .procDefId(eacStartProjectAbilityReqBO.getProcDefId())
                    .procDefKey(eacStartProjectAbilityReqBO.getProcDefKey())
                    .sysCode(eacStartProjectAbilityReqBO.getSysCode())
                    .variables(eacStartProjectAbilityReqBO.getVariables())
                    .startWithOutInstance();
            EacStartProjectAbilityRspInfoBO info = new EacStartProjectAbilityRspInfoBO();
            info.setIsFinish(stepWithOutInstance.getIsFinish());
            info.setNotFindFlag(false);
            // The project id field is filled with the process definition id, and notFindFlag is
            // always false on this success path.
            info.setProjectId(stepWithOutInstance.getProcDefId());
            info.setTacheCode(stepWithOutInstance.getStepId());
            info.setTacheName(stepWithOutInstance.getStepName());
            info.setTacheDesc(stepWithOutInstance.getStepDesc());
            info.setTacheType(stepWithOutInstance.getStepType());
            // List.of gives an unmodifiable single-element list, so callers cannot add to data.
            eacStartProjectAbilityRspBO.setData(List.of(info));
            eacStartProjectAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            eacStartProjectAbilityRspBO.setRespDesc("审批方案启动(无实例)成功！");
        } catch (Exception e) {
            e.printStackTrace();
            log.error(e.getMessage());
            eacStartProjectAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            eacStartProjectAbilityRspBO.setRespDesc(e.getMessage());
        }
        return eacStartProjectAbilityRspBO;
    }
}
