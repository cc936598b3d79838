/*
 * Adapts ability-layer approval requests to the running-task service and answers each call with a
 * response code and description. Approve, join-sign, back, suspension and the step queries copy
 * request and result objects by matching JSON property names with fastjson, delegate to
 * EacRuTaskService, and turn exceptions into error responses. Recall, back-to-previous-handler and
 * the recall and cancel checks work on the running-task, history-task, previous-step and
 * history-step tables directly. They delete running rows, archive them into history, move the
 * engine instance back, insert replacement tasks with fresh sequence ids and write an operation
 * log row. The MQ variants then publish the resulting task lists, some of them on a pool thread
 * after the response has been built.
 */
package com.zenronix.osworkflow.approve.ability.impl;

import com.zenronix.osworkflow.approve.ability.bo.EacBackHistoryAbilityReqBO;
import com.alibaba.fastjson.JSON;
import com.zenronix.osworkflow.approve.ability.EacRuTaskAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacAllStepInfoAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveAbilityRspInfoBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveForCancelAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveForCancelAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveForCancelBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveForRecallAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveForRecallAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveForRecallBO;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveTaskInfoAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacBackAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacBackAbilityReqInfoBO;
import com.zenronix.osworkflow.approve.ability.bo.EacEnableBackAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacEnableBackAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacEnableBackInfoAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacJoinSignApproveAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacJoinSignApproveAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacJoinSignTaskAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRecallAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRecallAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRuInstAbilityListReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRuInstAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRuInstAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacRuTaskAbilityBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStepInfoAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStepInfoAbilityRspBO;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.constants.CommonConstant.AutoUser;
import com.zenronix.osworkflow.engine.constants.CommonConstant.MqTag;
import com.zenronix.osworkflow.engine.constants.CommonConstant.Status;
import com.zenronix.osworkflow.engine.repository.Step;
import com.zenronix.osworkflow.approve.dao.EacHiTaskMapper;
import com.zenronix.osworkflow.approve.dao.EacOperLogMapper;
import com.zenronix.osworkflow.approve.dao.EacRuTaskMapper;
import com.zenronix.osworkflow.approve.exception.EacJdbcException;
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
import com.zenronix.osworkflow.approve.service.rutask.bo.EacJoinSignApproveReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacJoinSignApproveRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacRuInstReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacRuTaskBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacStepInfoReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacStepInfoRspBO;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.engine.db.dao.OsHiStepMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuPrevMapper;
import com.zenronix.osworkflow.engine.db.po.OsHiStepPO;
import com.zenronix.osworkflow.engine.db.po.OsRuPrevPO;
import com.zenronix.osworkflow.ability.bo.Business;
import com.zenronix.osworkflow.engine.repository.ProcDefAndParsingInfo;
import com.zenronix.osworkflow.engine.exception.OsworkflowException;
import com.zenronix.osworkflow.engine.exception.OsworkflowParamVerifyException;
import com.zenronix.osworkflow.engine.inside.OsworkflowMqProducerService;
import com.zenronix.osworkflow.engine.inside.OsworkflowXmlParseService;
import com.zenronix.osworkflow.engine.inside.OsworkflowSequence;
import com.zenronix.osworkflow.engine.runtime.MqInfo;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.StepService;
import com.zenronix.osworkflow.engine.runtime.Task;
import com.zenronix.osworkflow.engine.runtime.TaskService;
import com.zenronix.osworkflow.engine.utils.ExecutorProcessPool;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
* @Description: 审批任务领域能力层实现
**/
@Service
public class EacRuTaskAbilityServiceImpl implements EacRuTaskAbilityService {

    private static final Logger log = LoggerFactory.getLogger(EacRuTaskAbilityServiceImpl.class);

    /**
     * 发送mq间隔时间,单位毫秒
     */
    @Value("${os.mqIntervalTime:1000}")
    private Long osMqIntervalTime;

    /**
     * 为true时mq消息不过滤自动提交任务直接发送
     */
    @Value("${osworkflow.backAutoStep:true}")
    private Boolean backAutoStep;

    /**
     * 核心线程池大小
     */
    @Value("${os.corePoolSize:50}")
    private Integer corePoolSize;

    /**
     * 最大线程数
     */
    @Value("${os.maximumPoolSize:100}")
    private Integer maximumPoolSize;

    /**
     * Does the core approval, join-sign, back, suspension and step-query work, and also supplies
     * the process variables that fill the business value on tasks created by recall and
     * recallForBack.
     */
    @Autowired
    private EacRuTaskService eacRuTaskService;

    /**
     * Every outgoing message from approveByMq, joinSignApproveByMq and recallByMq goes through
     * this producer as a tag plus a JSON string.
     */
    @Autowired
    private OsworkflowMqProducerService osworkflowMqProducerService;

    /**
     * Resolves a process definition id to its parsed workflow; the step map decides whether recall
     * or cancel is allowed, and the base info supplies the Business block attached to newly
     * created tasks.
     */
    @Autowired
    private OsworkflowXmlParseService osworkflowXmlParseService;

    /**
     * History task table: recall and recallForBack archive deleted running tasks into it and copy
     * handlers back out of it, and the recall and cancel checks read it.
     */
    @Autowired
    private EacHiTaskMapper eacHiTaskMapper;

    /**
     * Previous-step records per process instance; the recall check reads the last record of each
     * instance and the cancel check reads the second one.
     */
    @Autowired
    private OsRuPrevMapper osRuPrevMapper;

    /**
     * Receives one operation log row for each task that recall or recallForBack actually handles;
     * entries that end in an error code get none.
     */
    @Autowired
    private EacOperLogMapper eacOperLogMapper;

    /**
     * Running task table, queried by task id, instance id or before-task id, and deleted from and
     * inserted into during recall and back.
     */
    @Autowired
    private EacRuTaskMapper eacRuTaskMapper;

    /**
     * Engine step history, used to find the step instance reached after moving an instance back
     * and, in backHistory, to confirm that the target step was passed.
     */
    @Autowired
    private OsHiStepMapper osHiStepMapper;

    /**
     * backToLastStep moves an engine instance back from a given step and returns the tasks it
     * creates; only the first of those tasks is read.
     */
    @Autowired
    private StepService osWorkflowStepService;

    @Autowired
    private TaskService osWorkflowTaskService;

    @Autowired
    private ProcessService osWorkflowProcessService;

    /**
     * The request goes through a fastjson round trip into the service BO, so only properties whose
     * names match are carried across, and the result data comes back the same way. A failure of
     * any type becomes an error code with the exception message as the description instead of
     * propagating.
     */
    @Override
    public EacApproveAbilityRspBO approve(EacApproveAbilityReqBO reqBO) {
        EacApproveAbilityRspBO rspBO = new EacApproveAbilityRspBO();
        try {
            EacApproveReqBO eacApproveReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacApproveReqBO.class);
            EacApproveRspBO eacApproveRspBO = eacRuTaskService.approve(eacApproveReqBO);
            List<EacApproveAbilityRspInfoBO> approveAbilityRspInfoBOList = JSON.parseArray(JSON.toJSONString(eacApproveRspBO.getData()), EacApproveAbilityRspInfoBO.class);
            rspBO.setData(approveAbilityRspInfoBOList);
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("审批任务审批成功！");
        } catch (OsworkflowException e){
            e.printStackTrace();
            log.error(e.getMessage());
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            log.error(e.getMessage());
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.getMessage());
        }
        return rspBO;
    }

    /**
     * Runs the approval synchronously, then hands message sending to a pool thread and builds the
     * response at once. A success response therefore only means the approval ran; it does not mean
     * the messages were sent, and a send failure on the thread never reaches the caller.
     */
    @Override
    public EacApproveAbilityRspBO approveByMq(EacApproveAbilityReqBO reqBO) {
        EacApproveAbilityRspBO rspBO = new EacApproveAbilityRspBO();
        try {
            EacApproveReqBO eacApproveReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacApproveReqBO.class);
            EacApproveRspBO eacApproveRspBO = eacRuTaskService.approveByMq(eacApproveReqBO);
            // Messages are handled one at a time in the order the service returned them, and there
            // is a pause before each one.
            Runnable run = () -> {
                if(eacApproveRspBO.getMqList() != null){
                    List<NextStepsResult> afterNextStepsResultTemp = new ArrayList<>();
                    for(MqInfo mqInfo : eacApproveRspBO.getMqList()){
                        try{
                            // An interrupted pause is swallowed and the current message is still
                            // processed.
                            Thread.sleep(osMqIntervalTime);
                        }catch (Exception e){

                        }
                        // Engine-tagged messages, and every message when backAutoStep is true, are
                        // sent unchanged; the rest are parsed as a NextStepsResult and rewritten
                        // before sending.
                        if(mqInfo.getTag().contains(MqTag.MQ_TAG_ENGINE_PREFIX) || backAutoStep) {
                            osworkflowMqProducerService.sendMqMessage(mqInfo.getTag(), mqInfo.getContent());
                        }else{
                            List<Task> completedTaskList = new ArrayList<>();
                            List<Task> taskList = new ArrayList<>();
                            NextStepsResult nextStepsResultTemp = JSON.parseObject(mqInfo.getContent(),NextStepsResult.class);
                            // Holds the ids of the completed tasks that are kept, with value 0;
                            // the value becomes 1 when the same id also turns up in the open task
                            // list.
                            Map<String,Integer> completedTaskMap = new HashMap<>();
                            if(nextStepsResultTemp.getCompletedTaskList() != null){
                                // A task counts as auto-submitted only when both its user id and
                                // its user name equal the auto-user constants; matching just one
                                // of the two keeps the task.
                                for(Task task : nextStepsResultTemp.getCompletedTaskList()){
                                    //去除自动提交任务
                                    if(AutoUser.AUTO_USER_ID.equals(task.getUserId())
                                            && AutoUser.AUTO_USER_NAME.equals(task.getUserName()) ){
                                        continue;
                                    }
                                    completedTaskList.add(task);
                                    completedTaskMap.put(task.getTaskId(),0);
                                }
                            }
                            nextStepsResultTemp.setCompletedTaskList(completedTaskList);
                            if(nextStepsResultTemp.getTaskList() != null){
                                for(Task task : nextStepsResultTemp.getTaskList()){
                                    //去除自动提交任务
                                    if(AutoUser.AUTO_USER_ID.equals(task.getUserId())
                                            && AutoUser.AUTO_USER_NAME.equals(task.getUserName()) ){
                                        continue;
                                    }
                                    // A task found in both lists is dropped from the open list
                                    // here and, through the flag set to 1, from the completed list
                                    // below. Example: completed {A, B} and open {B, C} leave
                                    // completed {A} and open {C}.
                                    if(completedTaskMap.containsKey(task.getTaskId())){
                                        completedTaskMap.put(task.getTaskId(),1);
                                        continue;
                                    }
                                    taskList.add(task);
                                }
                            }
                            nextStepsResultTemp.setTaskList(taskList);
                            // Second pass over the already filtered completed list, which removes
                            // the ids flagged as also open.
                            if(nextStepsResultTemp.getCompletedTaskList() != null){
                                List<Task> newCompletedTaskList = new ArrayList<>();
                                for(Task task : nextStepsResultTemp.getCompletedTaskList()){
                                    if(completedTaskMap.get(task.getTaskId()) != null && completedTaskMap.get(task.getTaskId()).intValue() == 1){
                                        continue;
                                    }
                                    newCompletedTaskList.add(task);
                                }
                                nextStepsResultTemp.setCompletedTaskList(newCompletedTaskList);
                            }
                            // The rewritten result replaces the message content, so any later send
                            // of this mqInfo carries the reduced lists.
                            mqInfo.setContent(JSON.toJSONString(nextStepsResultTemp));
                            // Results marked finished are held back and sent after every other
                            // message in the list, so a consumer sees an instance's final message
                            // last.
                            if(nextStepsResultTemp.getIsfinish()){
                                afterNextStepsResultTemp.add(nextStepsResultTemp);
                            }else{
                                osworkflowMqProducerService.sendMqMessage(mqInfo.getTag(), mqInfo.getContent());
                            }
                        }
                    }
                    // Deferred sends use the tag held in the result itself and re-serialise it; no
                    // pause is applied between them.
                    if(afterNextStepsResultTemp != null && afterNextStepsResultTemp.size() > 0){
                        for(NextStepsResult nextStepsResult : afterNextStepsResultTemp){
                            osworkflowMqProducerService.sendMqMessage(nextStepsResult.getTag(), JSON.toJSONString(nextStepsResult));
                        }
                    }
                }
            };
            // The task runs on the shared custom pool and this method does not wait for it.
            ExecutorProcessPool.getInstance().executeByCustomThread(run);
            // The response data comes from the service result alone and does not depend on the
            // background sends.
            List<EacApproveAbilityRspInfoBO> approveAbilityRspInfoBOList = JSON.parseArray(JSON.toJSONString(eacApproveRspBO.getData()), EacApproveAbilityRspInfoBO.class);
            rspBO.setData(approveAbilityRspInfoBOList);
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("审批任务审批成功！");
        } catch (OsworkflowException e){
            e.printStackTrace();
            log.error(e.getMessage());
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            log.error(e.getMessage());
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.getMessage());
        }
        return rspBO;
    }

    /**
     * Unlike approveByMq, this method sends its messages synchronously in the calling thread, with
     * no pause and no auto-task filtering. Both result parts are optional: the join-sign task info
     * and the approval data are copied only when present, so a null service result still gives a
     * success response with both parts empty.
     */
    @Override
    public EacJoinSignApproveAbilityRspBO joinSignApproveByMq(EacJoinSignApproveAbilityReqBO reqBO) {
        EacJoinSignApproveAbilityRspBO rspBO = new EacJoinSignApproveAbilityRspBO();
        try {
            EacJoinSignApproveReqBO eacJoinSignApproveReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacJoinSignApproveReqBO.class);
            EacJoinSignApproveRspBO eacJoinSignApproveRspBO = eacRuTaskService.joinSignApproveByMq(eacJoinSignApproveReqBO);
            if(eacJoinSignApproveRspBO != null && eacJoinSignApproveRspBO.getEacJoinSignTaskRspBO() != null){
                // The join-sign task result is re-read as EacApproveTaskInfoAbilityReqBO only to
                // pull its task info list out by matching property names.
                EacApproveTaskInfoAbilityReqBO taskInfo = JSON.parseObject(JSON.toJSONString(eacJoinSignApproveRspBO.getEacJoinSignTaskRspBO()),EacApproveTaskInfoAbilityReqBO.class);
                EacJoinSignTaskAbilityRspBO eacJoinSignTaskAbilityRspBO = new EacJoinSignTaskAbilityRspBO();
                eacJoinSignTaskAbilityRspBO.setTaskInfo(taskInfo.getEacApproveTaskInfoAbilityBOS());
                rspBO.setEacJoinSignTaskAbilityRspBO(eacJoinSignTaskAbilityRspBO);
            }
            if(eacJoinSignApproveRspBO != null && eacJoinSignApproveRspBO.getEacApproveRspBO() != null){
                List<EacApproveAbilityRspInfoBO> approveAbilityRspInfoBOList = JSON.parseArray(JSON.toJSONString(eacJoinSignApproveRspBO.getEacApproveRspBO().getData()), EacApproveAbilityRspInfoBO.class);
                EacApproveAbilityRspBO eacApproveAbilityRspBO = new EacApproveAbilityRspBO();
                eacApproveAbilityRspBO.setData(approveAbilityRspInfoBOList);
                rspBO.setEacApproveAbilityRspBO(eacApproveAbilityRspBO);
                // The messages are sent after the response fields are filled; if a send throws,
                // the catch below replaces the success with an error even though the service call
                // has already completed.
                if(eacJoinSignApproveRspBO.getEacApproveRspBO().getMqList() != null) {
                    for (MqInfo mqInfo : eacJoinSignApproveRspBO.getEacApproveRspBO().getMqList()) {
                        osworkflowMqProducerService.sendMqMessage(mqInfo.getTag(), mqInfo.getContent());
                    }
                }
            }
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("审批任务加签审批成功！");
        } catch (OsworkflowException e){
            e.printStackTrace();
            log.error(e.getMessage());
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            log.error(e.getMessage());
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.getMessage());
        }
        return rspBO;
    }

    /**
     * Returns one of three outcomes: success; code "6666" when the service reports that the
     * process instance data no longer exists, which suspensionApproveList does not count as a
     * failure; or the error code with the exception message. The "6666" case is chosen by exact
     * message text, so rewording that message in the service turns it into a plain error.
     */
    @Override
    public EacRuInstAbilityRspBO suspensionApprove(EacRuInstAbilityReqBO eacRuInstReqBO) {
    	EacRuInstAbilityRspBO eacRuInstAbilityRspBO = new EacRuInstAbilityRspBO();
    	// The caller's BO is converted with JsonUtil.convert.
    	EacRuInstReqBO reqBO = JsonUtil.convert(eacRuInstReqBO, EacRuInstReqBO.class);
		// Only the service call is guarded; the conversion above sits outside the try, so a
		// conversion failure propagates to the caller.
		try {
			eacRuTaskService.suspensionApprove(reqBO);
		} catch (Exception e) {
			if("删除流程实例失败：流程实例数据不存在".equals(e.getMessage())) {
				//已经删除的不需要删除
				eacRuInstAbilityRspBO.setRespCode("6666");
				eacRuInstAbilityRspBO.setRespDesc(e.getMessage());
				return eacRuInstAbilityRspBO;
			}
			eacRuInstAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			eacRuInstAbilityRspBO.setRespDesc(e.getMessage());
			return eacRuInstAbilityRspBO;
		}
		eacRuInstAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
		eacRuInstAbilityRspBO.setRespDesc("审批流中止成功！");
		return eacRuInstAbilityRspBO;
    }

    /**
     * Every instance is attempted even after a failure. With several failures, the response
     * returned is that of the last failing instance in input order and the earlier messages are
     * lost. An empty data list returns batch success.
     */
    @Override
    public EacRuInstAbilityRspBO suspensionApproveList(EacRuInstAbilityListReqBO reqBO) {
        // Each instance is suspended on its own. A failed one ("8888") is reported once all are
        // done; one already gone ("6666") is not a failure.
        EacRuInstAbilityRspBO failedRspBO = null;
        for(EacRuInstAbilityReqBO abilityReqBO : reqBO.getData()){
            EacRuInstAbilityRspBO itemRspBO = suspensionApprove(abilityReqBO);
            if (OsworkflowRespConstant.RESP_CODE_ERROR.equals(itemRspBO.getRespCode())) {
                failedRspBO = itemRspBO;
            }
        }
        if (failedRspBO != null) {
            return failedRspBO;
        }
        EacRuInstAbilityRspBO eacRuInstAbilityRspBO = new EacRuInstAbilityRspBO();
        eacRuInstAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
        eacRuInstAbilityRspBO.setRespDesc("审批流批量中止成功！");
        return eacRuInstAbilityRspBO;
    }

    /**
     * Transactional with rollback on any exception, and with no catch of its own, so a thrown
     * exception from either part reaches the caller. Items typed "lastPerson" are gathered for
     * recallForBack; every other item goes to the service's back, which runs first.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public EacApproveAbilityRspBO back(EacBackAbilityReqBO reqBO) {
        EacApproveAbilityRspBO rspBO = new EacApproveAbilityRspBO();
        List<EacBackAbilityReqInfoBO> backData = new ArrayList<>();
        List<Long> recallTaskIdList = new ArrayList<>();
        String recallAdvice = null;
        for(EacBackAbilityReqInfoBO eacBackAbilityReqInfoBO : reqBO.getData()){
            if("lastPerson".equals(eacBackAbilityReqInfoBO.getType())){
                recallTaskIdList.add(eacBackAbilityReqInfoBO.getTaskId());
                if (recallAdvice == null) {
                    recallAdvice = eacBackAbilityReqInfoBO.getApproveAdvice();
                }
            }else {
                backData.add(eacBackAbilityReqInfoBO);
            }
        }
        if(backData != null && backData.size() > 0) {
            // The request's data list is replaced in place with the non-lastPerson items, so the
            // caller's request object is changed by this call.
            reqBO.setData(backData);
            EacBackReqBO eacBackReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacBackReqBO.class);
            EacApproveRspBO eacApproveRspBO = eacRuTaskService.back(eacBackReqBO);
            List<EacApproveAbilityRspInfoBO> approveAbilityRspInfoBOList = JSON.parseArray(JSON.toJSONString(eacApproveRspBO.getData()), EacApproveAbilityRspInfoBO.class);
            rspBO.setData(approveAbilityRspInfoBOList);
        }
        if(recallTaskIdList != null && recallTaskIdList.size() > 0){
            EacRecallAbilityReqBO eacRecallAbilityReqBO = new EacRecallAbilityReqBO();
            eacRecallAbilityReqBO.setTaskIdList(recallTaskIdList);
            // The recall advice is that of the first "lastPerson" item.
            eacRecallAbilityReqBO.setResult(recallAdvice);
            EacRecallAbilityRspBO eacRecallAbilityRspBO = recallForBack(eacRecallAbilityReqBO);
            // A recall error ends the call with recall's code and description; any data already
            // set from the service's back stays on the response.
            if (!OsworkflowRespConstant.RESP_CODE_SUCCESS.equals(eacRecallAbilityRspBO.getRespCode())) {
                rspBO.setRespCode(eacRecallAbilityRspBO.getRespCode());
                rspBO.setRespDesc(eacRecallAbilityRspBO.getRespDesc());
                return rspBO;
            }
            // All recalled tasks are appended as one extra entry with isFinish false.
            EacApproveAbilityRspInfoBO eacApproveAbilityRspInfoBO = new EacApproveAbilityRspInfoBO();
            eacApproveAbilityRspInfoBO.setIsFinish(false);
            // The approval instance id is taken from the first recreated task.
            eacApproveAbilityRspInfoBO.setApproveInstId(eacRecallAbilityRspBO.getTaskList().get(0).getApproveInstId());
            eacApproveAbilityRspInfoBO.setTaskList(eacRecallAbilityRspBO.getTaskList());
            // Data is null when there were no regular back items, so a new list is made; otherwise
            // the entry follows the service's entries.
            if(rspBO.getData() == null) {
                List<EacApproveAbilityRspInfoBO> data = new ArrayList<>();
                data.add(eacApproveAbilityRspInfoBO);
                rspBO.setData(data);
            }else{
                rspBO.getData().add(eacApproveAbilityRspInfoBO);
            }
        }
        rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("审批任务回退成功！");
        return rspBO;
    }

    /**
     * Lists the steps the instance can be sent back to, copied by matching property names; any
     * exception becomes an error response.
     */
    @Override
    public EacEnableBackAbilityRspBO enableBackStepList(EacEnableBackAbilityReqBO reqBO) {
        EacEnableBackAbilityRspBO rspBO = new EacEnableBackAbilityRspBO();
        try {
            EacEnableBackReqBO eacEnableBackReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacEnableBackReqBO.class);
            EacEnableBackRspBO eacEnableBackRspBO = eacRuTaskService.enableBackStepList(eacEnableBackReqBO);
            List<EacEnableBackInfoAbilityRspBO> approveAbilityRspInfoBOList = JSON.parseArray(JSON.toJSONString(eacEnableBackRspBO.getData()), EacEnableBackInfoAbilityRspBO.class);
            rspBO.setData(approveAbilityRspInfoBOList);
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("查询审批流可回退节点列表成功！");
        } catch (Exception e){
            e.printStackTrace();
            log.error(e.getMessage());
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.getMessage());
        }
        return rspBO;
    }

    /**
     * Converts the service's steps into the engine repository Step type through a JSON round trip;
     * failures become an error response.
     */
    @Override
    public EacStepInfoAbilityRspBO queryApproveStepList(EacStepInfoAbilityReqBO reqBO) {
        EacStepInfoAbilityRspBO rspBO = new EacStepInfoAbilityRspBO();
        try {
            EacStepInfoReqBO eacStepInfoReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacStepInfoReqBO.class);
            EacStepInfoRspBO eacStepInfoRspBO = eacRuTaskService.queryApproveStepList(eacStepInfoReqBO);
            List<Step> steps =  JSON.parseArray(JSON.toJSONString(eacStepInfoRspBO.getSteps()),Step.class);
            rspBO.setSteps(steps);
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("查询步骤详情成功！");
        } catch (Exception e){
            e.printStackTrace();
            log.error(e.getMessage());
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.getMessage());
        }
        return rspBO;
    }

    /**
     * Same flow as queryApproveStepList except for the request type and the service method called.
     */
    @Override
    public EacStepInfoAbilityRspBO queryApproveAllStepList(EacAllStepInfoAbilityReqBO reqBO) {
        EacStepInfoAbilityRspBO rspBO = new EacStepInfoAbilityRspBO();
        try {
            EacAllStepInfoReqBO eacAllStepInfoReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacAllStepInfoReqBO.class);
            EacStepInfoRspBO eacStepInfoRspBO = eacRuTaskService.queryApproveAllStepList(eacAllStepInfoReqBO);
            List<Step> steps =  JSON.parseArray(JSON.toJSONString(eacStepInfoRspBO.getSteps()),Step.class);
            rspBO.setSteps(steps);
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("查询步骤详情成功！");
        } catch (Exception e){
            e.printStackTrace();
            log.error(e.getMessage());
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.getMessage());
        }
        return rspBO;
    }

    /**
     * Builds one entry per requested task id, each starting with only the id set, and marks it
     * recallable in three phases: the task's step must allow handler recall, the instance's last
     * previous-step record must point at another record of the same instance, and the running
     * tasks must show that work passed on from this task. A null or empty id list skips every
     * check and returns success with no task list. Ids not found among completed history tasks
     * keep a bare entry with enableRecall unset.
     */
    @Override
    public EacApproveForRecallAbilityRspBO queryApproveForRecall(EacApproveForRecallAbilityReqBO reqBO){
        EacApproveForRecallAbilityRspBO rspBO = new EacApproveForRecallAbilityRspBO();
        if(reqBO.getTaskIdList() != null && reqBO.getTaskIdList().size() > 0) {
            try {
                //初始化返回
                Map<Long, EacApproveForRecallBO> approveForRecallMap = new HashMap<>();
                // Ids are map keys, so a repeated id yields a single entry.
                for(Long taskId : reqBO.getTaskIdList()){
                    EacApproveForRecallBO eacApproveForRecallBO = new EacApproveForRecallBO();
                    eacApproveForRecallBO.setTaskId(taskId);
                    approveForRecallMap.put(taskId,eacApproveForRecallBO);
                }
                //获取历史表任务
                List<EacHiTaskPO> eacHiTaskPOList = eacHiTaskMapper.selectByTaskIdsByComplete(reqBO.getTaskIdList());
                // procInstIdList collects the instance of each task whose step allows handler
                // recall, and taskIdProcInstIdListMap keeps the same pairing by task id for the
                // next phase.
                List<String> procInstIdList = new ArrayList<>();
                Map<Long, String> taskIdProcInstIdListMap = new HashMap<>();
                for (EacHiTaskPO eacHiTaskPO : eacHiTaskPOList) {
                    // Each history task resolves its own definition, and its step is looked up by
                    // the task's tache code in the parsed step map.
                    ProcDefAndParsingInfo procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefId(eacHiTaskPO.getProcDefId());
                    com.zenronix.osworkflow.engine.repository.Step step = (com.zenronix.osworkflow.engine.repository.Step) procDefAndParsingInfo.getWorkflow().getStepMap().get(eacHiTaskPO.getTacheCode());
                    // Recall needs all three: an approve block, a recall method and its
                    // handler-recall flag set to true. Otherwise the entry gets a refusal text and
                    // its instance is not queued for the later phases; both branches copy the
                    // join-sign type.
                    if (step.getApprove() != null && step.getApprove().getRecallTacheMethod() != null
                            && step.getApprove().getRecallTacheMethod().getHandlerRecall()) {
                        procInstIdList.add(eacHiTaskPO.getProcInstId());
                        taskIdProcInstIdListMap.put(eacHiTaskPO.getTaskId(), eacHiTaskPO.getProcInstId());
                        EacApproveForRecallBO eacApproveForRecallBOTemp = approveForRecallMap.get(eacHiTaskPO.getTaskId());
                        eacApproveForRecallBOTemp.setJoinSignType(eacHiTaskPO.getJoinSignType());
                        approveForRecallMap.put(eacHiTaskPO.getTaskId(),eacApproveForRecallBOTemp);
                    } else {
                        EacApproveForRecallBO eacApproveForRecallBOTemp = approveForRecallMap.get(eacHiTaskPO.getTaskId());
                        eacApproveForRecallBOTemp.setJoinSignType(eacHiTaskPO.getJoinSignType());
                        eacApproveForRecallBOTemp.setRunStepStr("资源图所在环节不允许撤回");
                        approveForRecallMap.put(eacHiTaskPO.getTaskId(),eacApproveForRecallBOTemp);
                    }
                }
                //获取历史步骤
                List<String> procInstIdRuPrevList = new ArrayList<>();
                if (procInstIdList != null && procInstIdList.size() > 0) {
                    Map<String,List<EacHiTaskPO>> procInstIdMap = new HashMap<>();
                    List<EacHiTaskPO> eacProcInstList = eacHiTaskMapper.selectByProcInstIdIds(procInstIdList);
                    for(EacHiTaskPO eacHiTaskPO : eacProcInstList){
                        if(procInstIdMap.containsKey(eacHiTaskPO.getProcInstId())){
                            List<EacHiTaskPO> eacHiTaskPOListTemp = procInstIdMap.get(eacHiTaskPO.getProcInstId());
                            eacHiTaskPOListTemp.add(eacHiTaskPO);
                            procInstIdMap.put(eacHiTaskPO.getProcInstId(),eacHiTaskPOListTemp);
                        }else{
                            List<EacHiTaskPO> eacHiTaskPOListTemp = new ArrayList<>();
                            eacHiTaskPOListTemp.add(eacHiTaskPO);
                            procInstIdMap.put(eacHiTaskPO.getProcInstId(),eacHiTaskPOListTemp);
                        }
                    }
                    //收集允许撤回任务的流程实例id
                    for(Long key : taskIdProcInstIdListMap.keySet()){
                        String procInstId = taskIdProcInstIdListMap.get(key);
                        procInstIdRuPrevList.add(procInstId);
                    }
                }
                //查询当前环节是否直接上个环节
                if (procInstIdRuPrevList != null && procInstIdRuPrevList.size() > 0) {
                    Map<String,List<OsRuPrevPO>> procInstIdMap = new HashMap<>();
                    List<OsRuPrevPO> osRuPrevPoList = osRuPrevMapper.selectByProcInstIdIds(procInstIdRuPrevList);
                    for(OsRuPrevPO osRuPrevPo : osRuPrevPoList){
                        if(procInstIdMap.containsKey(osRuPrevPo.getProcInstId())){
                            List<OsRuPrevPO> osRuPrevPoListTemp = procInstIdMap.get(osRuPrevPo.getProcInstId());
                            osRuPrevPoListTemp.add(osRuPrevPo);
                            procInstIdMap.put(osRuPrevPo.getProcInstId(),osRuPrevPoListTemp);
                        }else{
                            List<OsRuPrevPO> osRuPrevPoListTemp = new ArrayList<>();
                            osRuPrevPoListTemp.add(osRuPrevPo);
                            procInstIdMap.put(osRuPrevPo.getProcInstId(),osRuPrevPoListTemp);
                        }
                    }
                    // Runs over all history tasks found, not only the allowed ones; only tasks
                    // whose instance has grouped records go on to the checks.
                    for (EacHiTaskPO eacHiTaskPO : eacHiTaskPOList) {
                        List<OsRuPrevPO> osRuPrevPoListTemp = procInstIdMap.get(eacHiTaskPO.getProcInstId());
                        // At least two records are needed, so an instance with a single record is
                        // never recallable.
                        if(osRuPrevPoListTemp != null && osRuPrevPoListTemp.size() >= 2){
                            // i is the index of the last record; the loop looks for the record
                            // whose id, as a string, equals that record's lastStepDataId. Example:
                            // records with ids 10 and 11 where 11 holds "10" match on the first
                            // pass; with no match nothing is set.
                            int i = osRuPrevPoListTemp.size()-1;
                            for(OsRuPrevPO osRuPrevPo : osRuPrevPoListTemp){
                                if(osRuPrevPoListTemp.get(i).getLastStepDataId().equals(String.valueOf(osRuPrevPo.getId()))){
                                    EacRuTaskPO selectEacRuTaskPO = new EacRuTaskPO();
                                    selectEacRuTaskPO.setProcInstId(eacHiTaskPO.getProcInstId());
                                    // Running tasks of the same instance; when there are none the
                                    // entry stays not recallable.
                                    List<EacRuTaskPO> eacRuTaskPOS = eacRuTaskMapper.selectByCondition(selectEacRuTaskPO);
                                    if(!CollectionUtils.isEmpty(eacRuTaskPOS)) {
                                        // With an after-task id recorded, recall is allowed only
                                        // when some running task names this task as its
                                        // before-task id.
                                        if(!StringUtils.isEmpty(eacHiTaskPO.getAfterTaskId())){
                                            Boolean enableRecall = false;
                                            for(EacRuTaskPO eacRuTaskPO : eacRuTaskPOS){
                                                //当前任务后续有正在执行的任务并且之后节点的审批id是自己，说明已经传递
                                                if(eacHiTaskPO.getTaskId().equals(eacRuTaskPO.getBeforeTaskId())) {
                                                    enableRecall = true;
                                                    break;
                                                }
                                            }
                                            if(enableRecall){
                                                EacApproveForRecallBO eacApproveForRecallBOTemp = approveForRecallMap.get(eacHiTaskPO.getTaskId());
                                                eacApproveForRecallBOTemp.setEnableRecall(enableRecall);
                                                // The whole history row is kept as JSON so recall
                                                // can rebuild it without another lookup, and the
                                                // first running task's tache code becomes the step
                                                // that recall moves back from.
                                                eacApproveForRecallBOTemp.setEacHiTaskStr(JSON.toJSONString(eacHiTaskPO));
                                                eacApproveForRecallBOTemp.setCurrentStepId(eacRuTaskPOS.get(0).getTacheCode());
                                                approveForRecallMap.put(eacHiTaskPO.getTaskId(),eacApproveForRecallBOTemp);
                                            }
                                        }else{
                                            //当前任务不是上一环节的任务
                                            if(!eacHiTaskPO.getProcStepInstId().equals(eacRuTaskPOS.get(0).getProcStepInstId()) && !eacHiTaskPO.getTacheCode().equals(eacRuTaskPOS.get(0).getTacheCode())) {
                                                EacApproveForRecallBO eacApproveForRecallBOTemp = approveForRecallMap.get(eacHiTaskPO.getTaskId());
                                                eacApproveForRecallBOTemp.setEnableRecall(true);
                                                eacApproveForRecallBOTemp.setEacHiTaskStr(JSON.toJSONString(eacHiTaskPO));
                                                eacApproveForRecallBOTemp.setCurrentStepId(eacRuTaskPOS.get(0).getTacheCode());
                                                approveForRecallMap.put(eacHiTaskPO.getTaskId(),eacApproveForRecallBOTemp);
                                            }
                                        }
                                    }
                                    // Only the first matching record is acted on for each history
                                    // task.
                                    break;
                                }
                            }
                        }
                    }
                }
                List<EacApproveForRecallBO> taskList = new ArrayList<>();
                // Entries come out in HashMap iteration order, not in request order.
                for(Long key : approveForRecallMap.keySet()){
                    taskList.add(approveForRecallMap.get(key));
                }
                rspBO.setTaskList(taskList);
            } catch (Exception e) {
                e.printStackTrace();
                log.error(e.getMessage());
                rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc(e.getMessage());
                return rspBO;
            }
        }
        rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("查询审批可撤回情况成功！");
        return rspBO;
    }

    /**
     * Transactional with rollback on any exception. It runs queryApproveForRecall as a
     * precondition and fails if any entry is not recallable, before touching data. Each entry then
     * takes one of two paths, chosen by whether its stored history task has an after-task id, and
     * each handled entry gets a "recall" log row.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public EacRecallAbilityRspBO recall(EacRecallAbilityReqBO reqBO){
        EacRecallAbilityRspBO rspBO = new EacRecallAbilityRspBO();
        //修改当前任务，扭转流程
        //1,备份审批任务数据到审批历史表
        //2,新增新的审批任务数据
        //3,新增审批操作日志信息
        if(reqBO.getTaskIdList() != null && reqBO.getTaskIdList().size() > 0) {
            List<EacRuTaskAbilityBO> newTaskList = new ArrayList<>();
            List<EacRuTaskAbilityBO> newRecallTaskList = new ArrayList<>();
            //校验是否可以撤回
            EacApproveForRecallAbilityReqBO forRecallReqBO = new EacApproveForRecallAbilityReqBO();
            forRecallReqBO.setTaskIdList(reqBO.getTaskIdList());
            // An error from the check is returned as it is, with no data changed.
            EacApproveForRecallAbilityRspBO forRecallRspBO = queryApproveForRecall(forRecallReqBO);
            if (!OsworkflowRespConstant.RESP_CODE_SUCCESS.equals(forRecallRspBO.getRespCode())) {
                rspBO.setRespCode(forRecallRspBO.getRespCode());
                rspBO.setRespDesc(forRecallRspBO.getRespDesc());
                return rspBO;
            }
            // Every entry is checked before any change, so one non-recallable id stops the whole
            // request.
            for (EacApproveForRecallBO eacApproveForRecallBO : forRecallRspBO.getTaskList()) {
                if (!eacApproveForRecallBO.getEnableRecall()) {
                    throw new OsworkflowParamVerifyException("审批撤回失败：taskId[" + eacApproveForRecallBO.getTaskId() + "]撤回检验不通过！");
                }
            }
            for (EacApproveForRecallBO eacApproveForRecallBO : forRecallRspBO.getTaskList()) {
                // The history row is rebuilt from the JSON the check stored, so this loop works on
                // the row exactly as the check read it.
                EacHiTaskPO currentHiTaskPO = JSON.parseObject(eacApproveForRecallBO.getEacHiTaskStr(), EacHiTaskPO.class);
                // Without an after-task id the engine instance is moved back: every running task
                // of the instance is deleted, archived with a finish time, and replaced by tasks
                // for the previous step.
                if(StringUtils.isEmpty(currentHiTaskPO.getAfterTaskId())){
                    //获取任务
                    EacRuTaskPO selectEacRuTaskPO = new EacRuTaskPO();
                    selectEacRuTaskPO.setProcInstId(currentHiTaskPO.getProcInstId());
                    List<EacRuTaskPO> eacRuTaskPOS = eacRuTaskMapper.selectByCondition(selectEacRuTaskPO);
                    if(!CollectionUtils.isEmpty(eacRuTaskPOS)){
                        for (EacRuTaskPO ruTaskPO : eacRuTaskPOS) {
                            EacRuTaskPO deleteRuTaskPO = new EacRuTaskPO();
                            deleteRuTaskPO.setId(ruTaskPO.getId());
                            // Rows are deleted one at a time by primary id.
                            int delete = eacRuTaskMapper.delete(deleteRuTaskPO);
                            if (0 > delete) {
                                throw new EacJdbcException("审批在途任务数据删除失败！");
                            }
                        }
                        // The deleted running rows are reported as the recalled tasks.
                        List<EacRuTaskAbilityBO> newRecallTaskListTemp =  JSON.parseArray(JSON.toJSONString(eacRuTaskPOS)).toJavaList(EacRuTaskAbilityBO.class);
                        newRecallTaskList.addAll(newRecallTaskListTemp);
                        List<EacHiTaskPO> eacHiTaskPOcollect = eacRuTaskPOS.stream().map(bo -> {
                            EacHiTaskPO eacHiTaskPO1 = JsonUtil.convert(bo, EacHiTaskPO.class);
                            eacHiTaskPO1.setFinishTime(new Date());
                            return eacHiTaskPO1;
                        }).collect(Collectors.toList());
                        //备份数据到历史表
                        int i = eacHiTaskMapper.insertBatch(eacHiTaskPOcollect);
                        if (i != eacHiTaskPOcollect.size()) {
                            throw new EacJdbcException("审批历史任务数据插入失败！");
                        }
                        //流程回退到上步
                        NextStepsResult nextStepsResult = osWorkflowStepService.backToLastStep(currentHiTaskPO.getProcInstId(), eacApproveForRecallBO.getCurrentStepId());
                        EacRuInstReqBO eacRuInstReqBO = new EacRuInstReqBO();
                        eacRuInstReqBO.setApproveInstId(currentHiTaskPO.getProcInstId());
                        //获取所有正在执行任务信息
                        Task resultTask = nextStepsResult.getTaskList().get(0);
                        OsHiStepPO selectOsHiStepPo = new OsHiStepPO();
                        selectOsHiStepPo.setProcInstId(resultTask.getProcInstId());
                        selectOsHiStepPo.setPartitionKey(resultTask.getPartitionKey());
                        selectOsHiStepPo.setStepId(resultTask.getStepId());
                        // Engine history steps matching instance, partition key and step id; the
                        // first row's step instance id selects which earlier handlers are
                        // restored.
                        List<OsHiStepPO> osHiStepPoList = osHiStepMapper.selectByCondition(selectOsHiStepPo);
                        //查询历史数据
                        EacHiTaskPO selectEacHiTaskPO = new EacHiTaskPO();
                        selectEacHiTaskPO.setProcInstId(osHiStepPoList.get(0).getProcInstId());
                        selectEacHiTaskPO.setProcStepInstId(osHiStepPoList.get(0).getStepInstId());
                        //查询回退任务
                        List<EacHiTaskPO> eacHiTaskPOList = eacHiTaskMapper.selectForBack(selectEacHiTaskPO);
                        List<EacRuTaskBO> taskList = new ArrayList<>();
                        Date nowDate = new Date();
                        //查询数据不为空
                        if (CollectionUtils.isEmpty(eacHiTaskPOList)) {
                            throw new OsworkflowParamVerifyException("审批流配置未找到处理人，请重新配置！");
                        }
                        // One running task is created per restored handler: fresh row id and task
                        // id from the sequence, step and definition data from the engine task,
                        // identity data and before-task id from the history row.
                        for (EacHiTaskPO eacHiTaskPO : eacHiTaskPOList) {
                            EacRuTaskPO insertEacRuTaskPO = new EacRuTaskPO();
                            insertEacRuTaskPO.setId(OsworkflowSequence.getInstance().nextId());
                            insertEacRuTaskPO.setProcDefKey(resultTask.getProcDefKey());
                            insertEacRuTaskPO.setProcDefId(resultTask.getProcDefId());
                            insertEacRuTaskPO.setProcInstId(resultTask.getProcInstId());
                            insertEacRuTaskPO.setProcStepInstId(resultTask.getStepInstId());
                            insertEacRuTaskPO.setTaskId(OsworkflowSequence.getInstance().nextId());
                            // Project id and approval instance id are filled from the engine
                            // task's definition id and instance id.
                            insertEacRuTaskPO.setProjectId(resultTask.getProcDefId());
                            insertEacRuTaskPO.setApproveInstId(resultTask.getProcInstId());
                            insertEacRuTaskPO.setTacheInstId(resultTask.getTaskId());
                            insertEacRuTaskPO.setBusinessId(currentHiTaskPO.getBusinessId());
                            insertEacRuTaskPO.setTacheCode(resultTask.getStepId());
                            insertEacRuTaskPO.setTacheName(resultTask.getStepName());
                            insertEacRuTaskPO.setStatus(Status.STATUS_ACTIVE);
                            insertEacRuTaskPO.setCreateTime(nowDate);
                            insertEacRuTaskPO.setSysCode(resultTask.getSysCode());
                            insertEacRuTaskPO.setUserId(eacHiTaskPO.getUserId());
                            insertEacRuTaskPO.setUserName(eacHiTaskPO.getUserName());
                            insertEacRuTaskPO.setOrgId(eacHiTaskPO.getOrgId());
                            insertEacRuTaskPO.setOrgName(eacHiTaskPO.getOrgName());
                            insertEacRuTaskPO.setStationCode(eacHiTaskPO.getStationCode());
                            insertEacRuTaskPO.setStationName(eacHiTaskPO.getStationName());
                            insertEacRuTaskPO.setRoleId(eacHiTaskPO.getRoleId());
                            insertEacRuTaskPO.setRoleName(eacHiTaskPO.getRoleName());
                            insertEacRuTaskPO.setCompanyId(eacHiTaskPO.getCompanyId());
                            insertEacRuTaskPO.setCompanyName(eacHiTaskPO.getCompanyName());
                            insertEacRuTaskPO.setBeforeTaskId(eacHiTaskPO.getBeforeTaskId());
                            eacRuTaskMapper.insert(insertEacRuTaskPO);
                            EacRuTaskBO eacRuTaskBO = JsonUtil.convert(insertEacRuTaskPO, EacRuTaskBO.class);
                            // The definition is resolved again for each new task. When it has base
                            // info, the Business is filled from the instance variables:
                            // businessValue is the variable named by businessKey passed through
                            // String.valueOf, so a missing key gives the text "null".
                            ProcDefAndParsingInfo procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefId(resultTask.getProcDefId());
                            if(procDefAndParsingInfo.getWorkflow().getBaseInfo() != null) {
                                Map<String, Object> allVariable = eacRuTaskService.variablesOf(resultTask.getProcInstId());
                                Business business = procDefAndParsingInfo.getWorkflow().getBaseInfo().getBusiness();
                                if (allVariable != null) {
                                    String businessValue = String.valueOf(allVariable.get(business.getBusinessKey()));
                                    business.setBusinessValue(businessValue);
                                    business.setBusinessId(insertEacRuTaskPO.getBusinessId());
                                }
                                eacRuTaskBO.setBusiness(business);
                            }
                            taskList.add(eacRuTaskBO);
                        }
                        // The new tasks are converted to ability BOs by a JSON round trip and
                        // added to the response list.
                        List<EacRuTaskAbilityBO> newTaskListTemp =  JSON.parseArray(JSON.toJSONString(taskList)).toJavaList(EacRuTaskAbilityBO.class);
                        newTaskList.addAll(newTaskListTemp);
                    }
                }else{
                    //查询下一环节任务
                    EacRuTaskPO selectEacRuTaskPO = new EacRuTaskPO();
                    // With an after-task id, the running task that names this task as its
                    // before-task id is the one that took over the work.
                    selectEacRuTaskPO.setBeforeTaskId(currentHiTaskPO.getTaskId());
                    List<EacRuTaskPO> eacRuTaskPOList = eacRuTaskMapper.selectByCondition(selectEacRuTaskPO);
                    // Exactly one following task must exist. None or several leave the data
                    // unchanged, log nothing and set an error description.
                    if(eacRuTaskPOList != null && eacRuTaskPOList.size() == 1) {
                        EacRuTaskPO deleteRuTaskPO = new EacRuTaskPO();
                        deleteRuTaskPO.setId(eacRuTaskPOList.get(0).getId());
                        int delete = eacRuTaskMapper.delete(deleteRuTaskPO);
                        if (0 > delete) {
                            throw new EacJdbcException("审批在途任务数据删除失败！");
                        }
                        // The deleted following task is reported as the recalled task.
                        List<EacRuTaskAbilityBO> newRecallTaskListTemp =  JSON.parseArray(JSON.toJSONString(eacRuTaskPOList)).toJavaList(EacRuTaskAbilityBO.class);
                        newRecallTaskList.addAll(newRecallTaskListTemp);
                        //修改当前任务
                        EacRuTaskPO insertEacRuTaskPO = new EacRuTaskPO();
                        // The recreated task copies the history row's step instance, tache,
                        // definition and handler data; only the row id, task id, status and create
                        // time are new.
                        insertEacRuTaskPO.setId(OsworkflowSequence.getInstance().nextId());
                        insertEacRuTaskPO.setProcDefKey(currentHiTaskPO.getProcDefKey());
                        insertEacRuTaskPO.setProcDefId(currentHiTaskPO.getProcDefId());
                        insertEacRuTaskPO.setProcInstId(currentHiTaskPO.getProcInstId());
                        insertEacRuTaskPO.setProcStepInstId(currentHiTaskPO.getProcStepInstId());
                        insertEacRuTaskPO.setTaskId(OsworkflowSequence.getInstance().nextId());
                        insertEacRuTaskPO.setProjectId(currentHiTaskPO.getProjectId());
                        insertEacRuTaskPO.setApproveInstId(currentHiTaskPO.getApproveInstId());
                        insertEacRuTaskPO.setTacheInstId(currentHiTaskPO.getTacheInstId());
                        insertEacRuTaskPO.setBusinessId(currentHiTaskPO.getBusinessId());
                        insertEacRuTaskPO.setTacheCode(currentHiTaskPO.getTacheCode());
                        insertEacRuTaskPO.setTacheName(currentHiTaskPO.getTacheName());
                        insertEacRuTaskPO.setStatus(Status.STATUS_ACTIVE);
                        insertEacRuTaskPO.setCreateTime(new Date());
                        insertEacRuTaskPO.setSysCode(currentHiTaskPO.getSysCode());
                        insertEacRuTaskPO.setUserId(currentHiTaskPO.getUserId());
                        insertEacRuTaskPO.setUserName(currentHiTaskPO.getUserName());
                        insertEacRuTaskPO.setOrgId(currentHiTaskPO.getOrgId());
                        insertEacRuTaskPO.setOrgName(currentHiTaskPO.getOrgName());
                        insertEacRuTaskPO.setStationCode(currentHiTaskPO.getStationCode());
                        insertEacRuTaskPO.setStationName(currentHiTaskPO.getStationName());
                        insertEacRuTaskPO.setRoleId(currentHiTaskPO.getRoleId());
                        insertEacRuTaskPO.setRoleName(currentHiTaskPO.getRoleName());
                        insertEacRuTaskPO.setCompanyId(currentHiTaskPO.getCompanyId());
                        insertEacRuTaskPO.setCompanyName(currentHiTaskPO.getCompanyName());
                        insertEacRuTaskPO.setBeforeTaskId(currentHiTaskPO.getBeforeTaskId());
                        eacRuTaskMapper.insert(insertEacRuTaskPO);
                        List<EacRuTaskBO> taskList = new ArrayList<>();
                        EacRuTaskBO eacRuTaskBO = JsonUtil.convert(insertEacRuTaskPO, EacRuTaskBO.class);
                        ProcDefAndParsingInfo procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefId(insertEacRuTaskPO.getProcDefId());
                        if(procDefAndParsingInfo.getWorkflow().getBaseInfo() != null) {
                            Map<String, Object> allVariable = eacRuTaskService.variablesOf(insertEacRuTaskPO.getProcInstId());
                            Business business = procDefAndParsingInfo.getWorkflow().getBaseInfo().getBusiness();
                            if (allVariable != null) {
                                String businessValue = String.valueOf(allVariable.get(business.getBusinessKey()));
                                business.setBusinessValue(businessValue);
                                business.setBusinessId(insertEacRuTaskPO.getBusinessId());
                            }
                            eacRuTaskBO.setBusiness(business);
                        }
                        taskList.add(eacRuTaskBO);
                        List<EacRuTaskAbilityBO> newTaskListTemp =  JSON.parseArray(JSON.toJSONString(taskList)).toJavaList(EacRuTaskAbilityBO.class);
                        newTaskList.addAll(newTaskListTemp);
                    }else if(eacRuTaskPOList != null && eacRuTaskPOList.size() > 1){
                        rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
                        rspBO.setRespDesc("审批撤回失败：查询到多条审批任务！");
                        // continue skips the log row, but later entries are still processed and
                        // the task lists are still set, so the response keeps this error code
                        // alongside whatever the other entries produced.
                        continue;
                    }else{
                        rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
                        rspBO.setRespDesc("审批撤回失败：找不到后续审批任务！");
                        continue;
                    }
                }
                //记录日志
                EacOperLogPO eacOperLogPO = new EacOperLogPO();
                // The log id comes from the sequence and is stored again as the string logId.
                long id = OsworkflowSequence.getInstance().nextId();
                eacOperLogPO.setId(id);
                eacOperLogPO.setProcDefKey(currentHiTaskPO.getProcDefKey());
                eacOperLogPO.setProcDefId(currentHiTaskPO.getProcDefId());
                eacOperLogPO.setProcInstId(currentHiTaskPO.getProcInstId());
                eacOperLogPO.setProcStepInstId(currentHiTaskPO.getProcStepInstId());
                eacOperLogPO.setLogId(String.valueOf(id));
                eacOperLogPO.setProjectId(currentHiTaskPO.getProjectId());
                eacOperLogPO.setApproveInstId(currentHiTaskPO.getApproveInstId());
                eacOperLogPO.setTacheInstId(currentHiTaskPO.getTacheInstId());
                eacOperLogPO.setTacheCode(currentHiTaskPO.getTacheCode());
                eacOperLogPO.setTacheName(currentHiTaskPO.getTacheName());
                eacOperLogPO.setBusinessId(currentHiTaskPO.getBusinessId());
                eacOperLogPO.setTaskId(currentHiTaskPO.getTaskId());
                eacOperLogPO.setCreateTime(new Date());
                eacOperLogPO.setSysCode(currentHiTaskPO.getSysCode());
                // The result text is the request's result as given; recallForBack adds a prefix
                // instead.
                eacOperLogPO.setAction("recall");
                eacOperLogPO.setResult(reqBO.getResult());
                eacOperLogPO.setUserId(currentHiTaskPO.getUserId());
                eacOperLogPO.setUserName(currentHiTaskPO.getUserName());
                eacOperLogPO.setOrgId(currentHiTaskPO.getOrgId());
                eacOperLogPO.setOrgName(currentHiTaskPO.getOrgName());
                eacOperLogPO.setStationCode(currentHiTaskPO.getStationCode());
                eacOperLogPO.setStationName(currentHiTaskPO.getStationName());
                eacOperLogPO.setRoleId(currentHiTaskPO.getRoleId());
                eacOperLogPO.setRoleName(currentHiTaskPO.getRoleName());
                eacOperLogPO.setCompanyId(currentHiTaskPO.getCompanyId());
                eacOperLogPO.setCompanyName(currentHiTaskPO.getCompanyName());
                // The log keeps the history task's creation time next to the log's own time.
                eacOperLogPO.setTaskCreateTime(currentHiTaskPO.getCreateTime());
                eacOperLogMapper.insert(eacOperLogPO);
            }
            // The lists are set even when empty, whenever a non-empty id list was given.
            rspBO.setTaskList(newTaskList);
            rspBO.setRecallTaskList(newRecallTaskList);
        }
        // Success is set only when no entry recorded an error, so a null or empty id list also
        // returns success, with no lists.
        if (rspBO.getRespCode() == null) {
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("审批撤回成功！");
        }
        return rspBO;
    }

    /**
     * Sends running tasks back one step by task id; back uses it for "lastPerson" items. Every id
     * must match a running task or the call throws before any change. A task without a before-task
     * id moves the engine instance back; one with a before-task id is replaced by a new copy of
     * that predecessor from history. Each handled task gets a "back" log row.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public EacRecallAbilityRspBO recallForBack(EacRecallAbilityReqBO reqBO) {
        EacRecallAbilityRspBO rspBO = new EacRecallAbilityRspBO();
        if(reqBO.getTaskIdList() != null && reqBO.getTaskIdList().size() > 0) {
            List<EacRuTaskAbilityBO> newTaskList = new ArrayList<>();
            List<EacRuTaskAbilityBO> newRecallTaskList = new ArrayList<>();
            //获取当前任务，任一任务不存在则校验不通过
            List<EacRuTaskPO> currentEacRuTaskPOList = eacRuTaskMapper.selectByTaskIds(reqBO.getTaskIdList());
            // Ids are compared through String.valueOf. Example: ids [5, 7] with only task 5
            // running throws on 7 before anything is deleted.
            for(Long taskId : reqBO.getTaskIdList()){
                boolean exceptionFlag = true;
                for(EacRuTaskPO eacRuTaskPO : currentEacRuTaskPOList){
                    if(String.valueOf(eacRuTaskPO.getTaskId()).equals(String.valueOf(taskId))){
                        exceptionFlag = false;
                        break;
                    }
                }
                if(exceptionFlag){
                    throw new OsworkflowParamVerifyException("审批回退失败：taskId[" + taskId + "]回退检验不通过！");
                }
            }
            // Iterates over the rows the mapper returned, in its order, rather than over the
            // request ids.
            for (EacRuTaskPO currentEacRuTaskPO : currentEacRuTaskPOList) {
                // Without a before-task id this takes the same engine path as recall, but the step
                // left is this task's own tache code.
                if (StringUtils.isEmpty(currentEacRuTaskPO.getBeforeTaskId())) {
                    //获取任务
                    EacRuTaskPO selectEacRuTaskPO = new EacRuTaskPO();
                    selectEacRuTaskPO.setProcInstId(currentEacRuTaskPO.getProcInstId());
                    // Every running task of the instance is deleted and archived, including tasks
                    // not named in the request.
                    List<EacRuTaskPO> eacRuTaskPOS = eacRuTaskMapper.selectByCondition(selectEacRuTaskPO);
                    if (!CollectionUtils.isEmpty(eacRuTaskPOS)) {
                        for (EacRuTaskPO ruTaskPO : eacRuTaskPOS) {
                            EacRuTaskPO deleteRuTaskPO = new EacRuTaskPO();
                            deleteRuTaskPO.setId(ruTaskPO.getId());
                            int delete = eacRuTaskMapper.delete(deleteRuTaskPO);
                            if (0 > delete) {
                                throw new EacJdbcException("审批在途任务数据删除失败！");
                            }
                        }
                        List<EacRuTaskAbilityBO> newRecallTaskListTemp = JSON.parseArray(JSON.toJSONString(eacRuTaskPOS)).toJavaList(EacRuTaskAbilityBO.class);
                        newRecallTaskList.addAll(newRecallTaskListTemp);
                        List<EacHiTaskPO> eacHiTaskPOcollect = eacRuTaskPOS.stream().map(bo -> {
                            EacHiTaskPO eacHiTaskPO1 = JsonUtil.convert(bo, EacHiTaskPO.class);
                            eacHiTaskPO1.setFinishTime(new Date());
                            return eacHiTaskPO1;
                        }).collect(Collectors.toList());
                        //备份数据到历史表
                        int i = eacHiTaskMapper.insertBatch(eacHiTaskPOcollect);
                        if (i != eacHiTaskPOcollect.size()) {
                            throw new EacJdbcException("审批历史任务数据插入失败！");
                        }
                        //流程回退到上步
                        NextStepsResult nextStepsResult = osWorkflowStepService.backToLastStep(currentEacRuTaskPO.getProcInstId(), currentEacRuTaskPO.getTacheCode());
                        EacRuInstReqBO eacRuInstReqBO = new EacRuInstReqBO();
                        eacRuInstReqBO.setApproveInstId(currentEacRuTaskPO.getProcInstId());
                        //获取所有正在执行任务信息
                        Task resultTask = nextStepsResult.getTaskList().get(0);
                        OsHiStepPO selectOsHiStepPo = new OsHiStepPO();
                        selectOsHiStepPo.setProcInstId(resultTask.getProcInstId());
                        selectOsHiStepPo.setPartitionKey(resultTask.getPartitionKey());
                        selectOsHiStepPo.setStepId(resultTask.getStepId());
                        List<OsHiStepPO> osHiStepPoList = osHiStepMapper.selectByCondition(selectOsHiStepPo);
                        //查询历史数据
                        EacHiTaskPO selectEacHiTaskPO = new EacHiTaskPO();
                        selectEacHiTaskPO.setProcInstId(osHiStepPoList.get(0).getProcInstId());
                        selectEacHiTaskPO.setProcStepInstId(osHiStepPoList.get(0).getStepInstId());
                        //查询回退任务
                        List<EacHiTaskPO> eacHiTaskPOList = eacHiTaskMapper.selectForBack(selectEacHiTaskPO);
                        List<EacRuTaskBO> taskList = new ArrayList<>();
                        Date nowDate = new Date();
                        //查询数据不为空
                        if (CollectionUtils.isEmpty(eacHiTaskPOList)) {
                            throw new OsworkflowParamVerifyException("审批流配置未找到处理人，请重新配置！");
                        }
                        // Same field mapping as in recall, except that the history row's
                        // after-task id is also copied onto the new task.
                        for (EacHiTaskPO eacHiTaskPO : eacHiTaskPOList) {
                            EacRuTaskPO insertEacRuTaskPO = new EacRuTaskPO();
                            insertEacRuTaskPO.setId(OsworkflowSequence.getInstance().nextId());
                            insertEacRuTaskPO.setProcDefKey(resultTask.getProcDefKey());
                            insertEacRuTaskPO.setProcDefId(resultTask.getProcDefId());
                            insertEacRuTaskPO.setProcInstId(resultTask.getProcInstId());
                            insertEacRuTaskPO.setProcStepInstId(resultTask.getStepInstId());
                            insertEacRuTaskPO.setTaskId(OsworkflowSequence.getInstance().nextId());
                            insertEacRuTaskPO.setProjectId(resultTask.getProcDefId());
                            insertEacRuTaskPO.setApproveInstId(resultTask.getProcInstId());
                            insertEacRuTaskPO.setTacheInstId(resultTask.getTaskId());
                            insertEacRuTaskPO.setBusinessId(currentEacRuTaskPO.getBusinessId());
                            insertEacRuTaskPO.setTacheCode(resultTask.getStepId());
                            insertEacRuTaskPO.setTacheName(resultTask.getStepName());
                            insertEacRuTaskPO.setStatus(Status.STATUS_ACTIVE);
                            insertEacRuTaskPO.setCreateTime(nowDate);
                            insertEacRuTaskPO.setSysCode(resultTask.getSysCode());
                            insertEacRuTaskPO.setUserId(eacHiTaskPO.getUserId());
                            insertEacRuTaskPO.setUserName(eacHiTaskPO.getUserName());
                            insertEacRuTaskPO.setOrgId(eacHiTaskPO.getOrgId());
                            insertEacRuTaskPO.setOrgName(eacHiTaskPO.getOrgName());
                            insertEacRuTaskPO.setStationCode(eacHiTaskPO.getStationCode());
                            insertEacRuTaskPO.setStationName(eacHiTaskPO.getStationName());
                            insertEacRuTaskPO.setRoleId(eacHiTaskPO.getRoleId());
                            insertEacRuTaskPO.setRoleName(eacHiTaskPO.getRoleName());
                            insertEacRuTaskPO.setCompanyId(eacHiTaskPO.getCompanyId());
                            insertEacRuTaskPO.setCompanyName(eacHiTaskPO.getCompanyName());
                            //存下处理任务之后的id
                            insertEacRuTaskPO.setAfterTaskId(eacHiTaskPO.getAfterTaskId());
                            //存下当前任务的前一条任务id
                            insertEacRuTaskPO.setBeforeTaskId(eacHiTaskPO.getBeforeTaskId());
                            eacRuTaskMapper.insert(insertEacRuTaskPO);
                            EacRuTaskBO eacRuTaskBO = JsonUtil.convert(insertEacRuTaskPO, EacRuTaskBO.class);
                            ProcDefAndParsingInfo procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefId(resultTask.getProcDefId());
                            if(procDefAndParsingInfo.getWorkflow().getBaseInfo() != null) {
                                // As in recall, businessValue is the variable named by businessKey
                                // after String.valueOf, so an absent variable becomes "null".
                                Map<String, Object> allVariable = eacRuTaskService.variablesOf(resultTask.getProcInstId());
                                Business business = procDefAndParsingInfo.getWorkflow().getBaseInfo().getBusiness();
                                if (allVariable != null) {
                                    String businessValue = String.valueOf(allVariable.get(business.getBusinessKey()));
                                    business.setBusinessValue(businessValue);
                                    business.setBusinessId(insertEacRuTaskPO.getBusinessId());
                                }
                                eacRuTaskBO.setBusiness(business);
                            }
                            taskList.add(eacRuTaskBO);
                        }
                        List<EacRuTaskAbilityBO> newTaskListTemp =  JSON.parseArray(JSON.toJSONString(taskList)).toJavaList(EacRuTaskAbilityBO.class);
                        newTaskList.addAll(newTaskListTemp);
                    }
                } else {
                    //查询前一条历史任务
                    EacHiTaskPO selectEacHiTaskPO = new EacHiTaskPO();
                    // The predecessor is looked up in history by taskId. Exactly one match is
                    // required; otherwise the task stays and nothing is logged.
                    selectEacHiTaskPO.setTaskId(currentEacRuTaskPO.getBeforeTaskId());
                    List<EacHiTaskPO> eacHiTaskPOList = eacHiTaskMapper.selectByCondition(selectEacHiTaskPO);
                    if (eacHiTaskPOList != null && eacHiTaskPOList.size() == 1) {
                        EacRuTaskPO deleteRuTaskPO = new EacRuTaskPO();
                        deleteRuTaskPO.setId(currentEacRuTaskPO.getId());
                        // The current running task is deleted here without being archived to
                        // history.
                        int delete = eacRuTaskMapper.delete(deleteRuTaskPO);
                        if (0 > delete) {
                            throw new EacJdbcException("审批在途任务数据删除失败！");
                        }
                        // The recalled list reports the predecessor's history row, not the deleted
                        // running task.
                        List<EacRuTaskAbilityBO> newRecallTaskListTemp = JSON.parseArray(JSON.toJSONString(eacHiTaskPOList)).toJavaList(EacRuTaskAbilityBO.class);
                        newRecallTaskList.addAll(newRecallTaskListTemp);
                        //修改当前任务
                        EacRuTaskPO insertEacRuTaskPO = new EacRuTaskPO();
                        // The new task copies the predecessor with new ids, active status and the
                        // current time; its after-task id is left unset.
                        insertEacRuTaskPO.setId(OsworkflowSequence.getInstance().nextId());
                        insertEacRuTaskPO.setProcDefKey(eacHiTaskPOList.get(0).getProcDefKey());
                        insertEacRuTaskPO.setProcDefId(eacHiTaskPOList.get(0).getProcDefId());
                        insertEacRuTaskPO.setProcInstId(eacHiTaskPOList.get(0).getProcInstId());
                        insertEacRuTaskPO.setProcStepInstId(eacHiTaskPOList.get(0).getProcStepInstId());
                        insertEacRuTaskPO.setTaskId(OsworkflowSequence.getInstance().nextId());
                        insertEacRuTaskPO.setProjectId(eacHiTaskPOList.get(0).getProjectId());
                        insertEacRuTaskPO.setApproveInstId(eacHiTaskPOList.get(0).getApproveInstId());
                        insertEacRuTaskPO.setTacheInstId(eacHiTaskPOList.get(0).getTacheInstId());
                        insertEacRuTaskPO.setBusinessId(eacHiTaskPOList.get(0).getBusinessId());
                        insertEacRuTaskPO.setTacheCode(eacHiTaskPOList.get(0).getTacheCode());
                        insertEacRuTaskPO.setTacheName(eacHiTaskPOList.get(0).getTacheName());
                        insertEacRuTaskPO.setStatus(Status.STATUS_ACTIVE);
                        insertEacRuTaskPO.setCreateTime(new Date());
                        insertEacRuTaskPO.setSysCode(eacHiTaskPOList.get(0).getSysCode());
                        insertEacRuTaskPO.setUserId(eacHiTaskPOList.get(0).getUserId());
                        insertEacRuTaskPO.setUserName(eacHiTaskPOList.get(0).getUserName());
                        insertEacRuTaskPO.setOrgId(eacHiTaskPOList.get(0).getOrgId());
                        insertEacRuTaskPO.setOrgName(eacHiTaskPOList.get(0).getOrgName());
                        insertEacRuTaskPO.setStationCode(eacHiTaskPOList.get(0).getStationCode());
                        insertEacRuTaskPO.setStationName(eacHiTaskPOList.get(0).getStationName());
                        insertEacRuTaskPO.setRoleId(eacHiTaskPOList.get(0).getRoleId());
                        insertEacRuTaskPO.setRoleName(eacHiTaskPOList.get(0).getRoleName());
                        insertEacRuTaskPO.setCompanyId(eacHiTaskPOList.get(0).getCompanyId());
                        insertEacRuTaskPO.setCompanyName(eacHiTaskPOList.get(0).getCompanyName());
                        insertEacRuTaskPO.setBeforeTaskId(eacHiTaskPOList.get(0).getBeforeTaskId());
                        eacRuTaskMapper.insert(insertEacRuTaskPO);
                        List<EacRuTaskBO> taskList = new ArrayList<>();
                        EacRuTaskBO eacRuTaskBO = JsonUtil.convert(insertEacRuTaskPO, EacRuTaskBO.class);
                        ProcDefAndParsingInfo procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefId(insertEacRuTaskPO.getProcDefId());
                        if(procDefAndParsingInfo.getWorkflow().getBaseInfo() != null) {
                            Map<String, Object> allVariable = eacRuTaskService.variablesOf(insertEacRuTaskPO.getProcInstId());
                            Business business = procDefAndParsingInfo.getWorkflow().getBaseInfo().getBusiness();
                            if (allVariable != null) {
                                String businessValue = String.valueOf(allVariable.get(business.getBusinessKey()));
                                business.setBusinessValue(businessValue);
                                business.setBusinessId(insertEacRuTaskPO.getBusinessId());
                            }
                            eacRuTaskBO.setBusiness(business);
                        }
                        taskList.add(eacRuTaskBO);
                        List<EacRuTaskAbilityBO> newTaskListTemp =  JSON.parseArray(JSON.toJSONString(taskList)).toJavaList(EacRuTaskAbilityBO.class);
                        newTaskList.addAll(newTaskListTemp);
                    } else if (eacHiTaskPOList != null && eacHiTaskPOList.size() > 1) {
                        rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
                        rspBO.setRespDesc("审批撤回失败：查询到多条审批任务！");
                        // continue skips the log row for this task; later tasks are still handled
                        // and the error code stays on the response.
                        continue;
                    } else {
                        rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
                        rspBO.setRespDesc("审批撤回失败：找不到后续审批任务！");
                        continue;
                    }
                }
                //记录日志
                EacOperLogPO eacOperLogPO = new EacOperLogPO();
                long id = OsworkflowSequence.getInstance().nextId();
                eacOperLogPO.setId(id);
                eacOperLogPO.setProcDefKey(currentEacRuTaskPO.getProcDefKey());
                eacOperLogPO.setProcDefId(currentEacRuTaskPO.getProcDefId());
                eacOperLogPO.setProcInstId(currentEacRuTaskPO.getProcInstId());
                eacOperLogPO.setProcStepInstId(currentEacRuTaskPO.getProcStepInstId());
                eacOperLogPO.setLogId(String.valueOf(id));
                eacOperLogPO.setProjectId(currentEacRuTaskPO.getProjectId());
                eacOperLogPO.setApproveInstId(currentEacRuTaskPO.getApproveInstId());
                eacOperLogPO.setTacheInstId(currentEacRuTaskPO.getTacheInstId());
                eacOperLogPO.setTacheCode(currentEacRuTaskPO.getTacheCode());
                eacOperLogPO.setTacheName(currentEacRuTaskPO.getTacheName());
                eacOperLogPO.setBusinessId(currentEacRuTaskPO.getBusinessId());
                eacOperLogPO.setTaskId(currentEacRuTaskPO.getTaskId());
                eacOperLogPO.setCreateTime(new Date());
                eacOperLogPO.setSysCode(currentEacRuTaskPO.getSysCode());
                // Logged as action "back" against the task that was sent back, with the request
                // result after a fixed prefix.
                eacOperLogPO.setAction("back");
                eacOperLogPO.setResult("回退：" + reqBO.getResult());
                eacOperLogPO.setUserId(currentEacRuTaskPO.getUserId());
                eacOperLogPO.setUserName(currentEacRuTaskPO.getUserName());
                eacOperLogPO.setOrgId(currentEacRuTaskPO.getOrgId());
                eacOperLogPO.setOrgName(currentEacRuTaskPO.getOrgName());
                eacOperLogPO.setStationCode(currentEacRuTaskPO.getStationCode());
                eacOperLogPO.setStationName(currentEacRuTaskPO.getStationName());
                eacOperLogPO.setRoleId(currentEacRuTaskPO.getRoleId());
                eacOperLogPO.setRoleName(currentEacRuTaskPO.getRoleName());
                eacOperLogPO.setCompanyId(currentEacRuTaskPO.getCompanyId());
                eacOperLogPO.setCompanyName(currentEacRuTaskPO.getCompanyName());
                eacOperLogPO.setTaskCreateTime(currentEacRuTaskPO.getCreateTime());
                eacOperLogMapper.insert(eacOperLogPO);
            }
            rspBO.setTaskList(newTaskList);
            rspBO.setRecallTaskList(newRecallTaskList);
        }
        // Success is set only when no task hit the several-or-none predecessor case.
        if (rspBO.getRespCode() == null) {
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("审批撤回成功！");
        }
        return rspBO;
    }

    /**
     * One entry per requested instance id, keyed by that id. For each instance the first running
     * task whose step allows handler cancel is checked: the instance needs at least two
     * previous-step records, the task's tache code must equal the second record's step id, and no
     * history task may exist for the same approval instance and step instance. Only then is
     * enableCancel set. Instances with no running task, or fewer than two records, keep a bare
     * entry; a null or empty list returns success with no list.
     */
    @Override
    public EacApproveForCancelAbilityRspBO queryApproveForCancel(EacApproveForCancelAbilityReqBO reqBO) {
        EacApproveForCancelAbilityRspBO rspBO = new EacApproveForCancelAbilityRspBO();
        if(reqBO.getApproveInstIdList() != null && reqBO.getApproveInstIdList().size() > 0) {
            try {
                //初始化返回
                Map<String, EacApproveForCancelBO> approveForCancelMap = new HashMap<>();
                for(String approveInstId : reqBO.getApproveInstIdList()){
                    EacApproveForCancelBO eacApproveForCancelBO = new EacApproveForCancelBO();
                    eacApproveForCancelBO.setApproveInstId(approveInstId);
                    approveForCancelMap.put(approveInstId,eacApproveForCancelBO);
                }
                //获取任务表任务
                List<EacRuTaskPO> eacRuTaskPOList = eacRuTaskMapper.selectByProcInstIdIds(reqBO.getApproveInstIdList());
                List<String> procInstIdList = new ArrayList<>();
                List<EacRuTaskPO> procInstTaskPOList = new ArrayList<>();
                for (EacRuTaskPO eacRuTaskPO : eacRuTaskPOList) {
                    // procInstIdList also serves as a seen set, but only allowed instances are
                    // added to it, so a refused instance has its later tasks checked again.
                    if(!procInstIdList.contains(eacRuTaskPO.getProcInstId())){
                        ProcDefAndParsingInfo procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefId(eacRuTaskPO.getProcDefId());
                        com.zenronix.osworkflow.engine.repository.Step step = (com.zenronix.osworkflow.engine.repository.Step) procDefAndParsingInfo.getWorkflow().getStepMap().get(eacRuTaskPO.getTacheCode());
                        // Cancel needs an approve block, a submit-user method and its
                        // handler-cancel flag set to true.
                        if (step.getApprove() != null && step.getApprove().getSubmitUserMethod() != null
                                && step.getApprove().getSubmitUserMethod().getHandlerCancel()) {
                            procInstIdList.add(eacRuTaskPO.getProcInstId());
                            procInstTaskPOList.add(eacRuTaskPO);
                        } else {
                            EacApproveForCancelBO eacApproveForCancelBOTemp = approveForCancelMap.get(eacRuTaskPO.getProcInstId());
                            eacApproveForCancelBOTemp.setRunStepStr("资源图不允许撤销");
                            approveForCancelMap.put(eacRuTaskPO.getProcInstId(),eacApproveForCancelBOTemp);
                        }
                    }
                }
                //查询当前环节是否为第一个环节
                if (procInstIdList != null && procInstIdList.size() > 0) {
                    Map<String,List<OsRuPrevPO>> procInstIdMap = new HashMap<>();
                    List<OsRuPrevPO> osRuPrevPoList = osRuPrevMapper.selectByProcInstIdIds(procInstIdList);
                    for(OsRuPrevPO osRuPrevPo : osRuPrevPoList){
                        if(procInstIdMap.containsKey(osRuPrevPo.getProcInstId())){
                            List<OsRuPrevPO> osRuPrevPoListTemp = procInstIdMap.get(osRuPrevPo.getProcInstId());
                            osRuPrevPoListTemp.add(osRuPrevPo);
                            procInstIdMap.put(osRuPrevPo.getProcInstId(),osRuPrevPoListTemp);
                        }else{
                            List<OsRuPrevPO> osRuPrevPoListTemp = new ArrayList<>();
                            osRuPrevPoListTemp.add(osRuPrevPo);
                            procInstIdMap.put(osRuPrevPo.getProcInstId(),osRuPrevPoListTemp);
                        }
                    }
                    for (EacRuTaskPO eacRuTaskPO : procInstTaskPOList) {
                        List<OsRuPrevPO> osRuPrevPoListTemp = procInstIdMap.get(eacRuTaskPO.getProcInstId());
                        if(osRuPrevPoListTemp != null && osRuPrevPoListTemp.size() >= 2){
                            // Index 1 is the second record of the group. Example: step ids [X, S1]
                            // with the task at S1 passes on to the history check; a task at S2 is
                            // refused with the not-first-step text.
                            if(eacRuTaskPO.getTacheCode().equals(osRuPrevPoListTemp.get(1).getStepId())){
                                EacHiTaskPO selectEacHiTaskPO = new EacHiTaskPO();
                                selectEacHiTaskPO.setApproveInstId(eacRuTaskPO.getApproveInstId());
                                selectEacHiTaskPO.setProcStepInstId(eacRuTaskPO.getProcStepInstId());
                                // Any history task for this approval instance and step instance
                                // blocks cancel.
                                List<EacHiTaskPO> eacHiTaskPOList = eacHiTaskMapper.selectByCondition(selectEacHiTaskPO);
                                if(eacHiTaskPOList != null && eacHiTaskPOList.size() > 0){
                                    //有人审批后不允许撤销
                                    EacApproveForCancelBO eacApproveForCancelBOTemp = approveForCancelMap.get(eacRuTaskPO.getProcInstId());
                                    eacApproveForCancelBOTemp.setRunStepStr("所在环节实例已经被审批过");
                                    approveForCancelMap.put(eacRuTaskPO.getProcInstId(),eacApproveForCancelBOTemp);
                                }else{
                                    EacApproveForCancelBO eacApproveForCancelBOTemp = approveForCancelMap.get(eacRuTaskPO.getProcInstId());
                                    eacApproveForCancelBOTemp.setEnableCancel(true);
                                    approveForCancelMap.put(eacRuTaskPO.getProcInstId(),eacApproveForCancelBOTemp);
                                }
                            }else{
                                EacApproveForCancelBO eacApproveForCancelBOTemp = approveForCancelMap.get(eacRuTaskPO.getProcInstId());
                                eacApproveForCancelBOTemp.setRunStepStr("所在环节不是第一个环节");
                                approveForCancelMap.put(eacRuTaskPO.getProcInstId(),eacApproveForCancelBOTemp);
                            }
                        }
                    }
                }
                List<EacApproveForCancelBO> approveInstList = new ArrayList<>();
                // Entries come out in HashMap iteration order, not in request order.
                for(String key : approveForCancelMap.keySet()){
                    approveInstList.add(approveForCancelMap.get(key));
                }
                rspBO.setApproveInstList(approveInstList);
            } catch (Exception e) {
                e.printStackTrace();
                log.error(e.getMessage());
                rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc(e.getMessage());
                return rspBO;
            }
        }
        rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("查询审批可撤销情况成功！");
        return rspBO;
    }

    /**
     * Checks that the task is running and that engine history holds the requested step for its
     * instance, then sends one "specifiedStep" item to the service's back. The item is filled from
     * the request by JsonUtil.convert, so it takes its fields from matching names. Unlike back it
     * is not transactional, and any exception becomes an error response.
     */
    @Override
    public EacApproveAbilityRspBO backHistory(EacBackHistoryAbilityReqBO reqBO) {
        EacApproveAbilityRspBO rspBO = new EacApproveAbilityRspBO();
        try {
            // Only a step the instance has already left can be gone back to.
            EacRuTaskPO selectEacRuTaskPO = new EacRuTaskPO();
            selectEacRuTaskPO.setTaskId(reqBO.getTaskId());
            List<EacRuTaskPO> eacRuTaskPOList = eacRuTaskMapper.selectByCondition(selectEacRuTaskPO);
            OsHiStepPO selectOsHiStepPO = new OsHiStepPO();
            // With no running task the instance id stays null, but the isEmpty test below
            // short-circuits before the history query runs.
            selectOsHiStepPO.setProcInstId(eacRuTaskPOList.isEmpty() ? null : eacRuTaskPOList.get(0).getProcInstId());
            selectOsHiStepPO.setStepId(reqBO.getBackStepId());
            if (eacRuTaskPOList.isEmpty() || osHiStepMapper.selectByCondition(selectOsHiStepPO).isEmpty()) {
                rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("审批任务回退失败：步骤[" + reqBO.getBackStepId() + "]未经过！");
                return rspBO;
            }
            EacBackAbilityReqInfoBO item = JsonUtil.convert(reqBO, EacBackAbilityReqInfoBO.class);
            item.setType("specifiedStep");
            EacBackReqBO eacBackReqBO = new EacBackReqBO();
            // The item list is built with List.of and so cannot be modified.
            eacBackReqBO.setData(List.of(item));
            rspBO.setData(JSON.parseArray(JSON.toJSONString(eacRuTaskService.back(eacBackReqBO).getData()), EacApproveAbilityRspInfoBO.class));
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("审批任务回退成功！");
        } catch (Exception e) {
            e.printStackTrace();
            log.error(e.getMessage());
            rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.getMessage());
        }
        return rspBO;
    }

    /**
     * Runs recall and, on success with at least one new task, sends one message from a pool
     * thread. The tag is the first new task's sysCode, or an empty string when it is null, and the
     * content holds that task's instance id and both task lists. Exceptions thrown by recall are
     * not caught here and reach the caller.
     */
    @Override
    public EacRecallAbilityRspBO recallByMq(EacRecallAbilityReqBO reqBO) {
        EacRecallAbilityRspBO rspBO = recall(reqBO);
        if (OsworkflowRespConstant.RESP_CODE_SUCCESS.equals(rspBO.getRespCode()) && !CollectionUtils.isEmpty(rspBO.getTaskList())) {
            String tag = rspBO.getTaskList().get(0).getSysCode();
            Map<String, Object> content = new HashMap<>();
            content.put("procInstId", rspBO.getTaskList().get(0).getProcInstId());
            content.put("taskList", rspBO.getTaskList());
            content.put("recallTaskList", rspBO.getRecallTaskList());
            // The send runs after the response is built and is not awaited, so a failed send is
            // never reported to the caller.
            ExecutorProcessPool.getInstance().executeByCustomThread(() -> osworkflowMqProducerService.sendMqMessage(
                    tag == null ? "" : tag, JSON.toJSONString(content)));
        }
        return rspBO;
    }
}
