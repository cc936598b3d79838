/*
 * Starts workflow processes through the runtime ProcessService builder and turns the engine's
 * results into response objects. It also has one check that finds the sub-process a start step
 * would launch. Each start method copies the request fields onto a fresh builder and ends with one
 * terminal call: without instance, with instance, or with instance by MQ. A null result maps to a
 * start-specific error code, and any exception maps to RESP_CODE_ERROR with its message, so
 * callers get a response rather than an exception. The MQ variant also hands the result's queued
 * messages to a runnable that sends them one by one through the MQ producer. Before sending, it
 * filters the task lists in those messages when background auto-step handling is off.
 */
package com.zenronix.osworkflow.ability.impl;

import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.constants.CommonConstant.AutoUser;
import com.zenronix.osworkflow.engine.constants.CommonConstant.MqTag;
import com.zenronix.osworkflow.engine.utils.OsworkflowXmlParseUtil;
import com.zenronix.osworkflow.engine.runtime.StepInstance;
import com.zenronix.osworkflow.engine.repository.ProcDefAndParsingInfo;
import com.zenronix.osworkflow.engine.inside.OsworkflowXmlParseService;
import com.zenronix.osworkflow.ability.bo.StartCheckSubProcessRespBO;
import com.zenronix.osworkflow.ability.bo.StartCheckSubProcessReqBO;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.osworkflow.ability.OsworkflowStartProcAbilityService;
import com.zenronix.osworkflow.ability.bo.StartWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.StartWithInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.StartWithOutInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.StartWithOutInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.StepInfoWithOutInst;
import com.zenronix.osworkflow.ability.bo.TaskInfo;
import com.zenronix.osworkflow.ability.bo.TaskInfoWithInst;
import com.zenronix.osworkflow.ability.util.JsonListUtil;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.engine.inside.OsworkflowMqProducerService;
import com.zenronix.osworkflow.engine.runtime.MqInfo;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.StepWithOutInstance;
import com.zenronix.osworkflow.engine.runtime.Task;
import com.zenronix.osworkflow.engine.utils.ExecutorProcessPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class OsworkflowStartProcAbilityServiceImpl implements OsworkflowStartProcAbilityService {

	/**
	 * Milliseconds slept before each queued MQ message is sent, passed straight to Thread.sleep;
	 * the default is 1000.
	 */
	@Value("${os.mqIntervalTime:1000}")
	private Long osMqIntervalTime;
	
	/**
	 * 流程实例服务（运行时）
	 */
	@Autowired
	private ProcessService osWorkflowProcessService;
	
	/**
	 * Used only inside the MQ runnable, to send each MqInfo by its tag and content.
	 */
	@Autowired
	private OsworkflowMqProducerService osworkflowMqProducerService;

	/**
	 * Used only by startCheckSubProcess, to load parsed definitions by key and system code.
	 */
	@Autowired
	private OsworkflowXmlParseService osworkflowXmlParseService;
	
	/**
	 * 是否后台处理自动步骤
	 */
	@Value("${osworkflow.backAutoStep:true}")
	private Boolean backAutoStep;

	/**
	 * Starts a process without creating an instance and returns the engine's StepWithOutInstance;
	 * request fields go onto the builder unchanged, including getPartitonKey as the request spells
	 * it.
	 */
	@Override
	public StartWithOutInstanceRespBO startWithOutInstance(StartWithOutInstanceReqBO startWithOutInstanceReqBO) {
		StartWithOutInstanceRespBO respBO = new StartWithOutInstanceRespBO();
		
		try {
			StepWithOutInstance stepWithOutInstance = this.osWorkflowProcessService.newProcessStartBuilder()
                    .procDefId(startWithOutInstanceReqBO.getProcDefId())
                    .procDefKey(startWithOutInstanceReqBO.getProcDefKey())
                    .sysCode(startWithOutInstanceReqBO.getSysCode())
                    .variables(startWithOutInstanceReqBO.getVariables())
                    .partitionKey(startWithOutInstanceReqBO.getPartitonKey())
                    .functionId(startWithOutInstanceReqBO.getFunctionId())
                    .menuId(startWithOutInstanceReqBO.getMenuId())
                    .orgId(startWithOutInstanceReqBO.getOrgId())
                    .orgTreeId(startWithOutInstanceReqBO.getOrgTreeId())
                    .startWithOutInstance();

			// A null step is not an exception here; it gets the start-without-instance error code,
			// so callers can tell it apart from a thrown failure, which gets RESP_CODE_ERROR
			// below.
			if (stepWithOutInstance != null) {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("流程启动(无实例)成功");
				// The response holds only the JSON-converted copy of the engine step.
				StepInfoWithOutInst stepInfoWithOutInst = JsonUtil.convert(stepWithOutInstance, StepInfoWithOutInst.class);
				respBO.setStepInfoWithOutInst(stepInfoWithOutInst);
			} else {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_START_PROC_WITHOUT_INST_ERROR);
				respBO.setRespDesc("流程启动(无实例)失败");
			}
			return respBO;
		} catch (Exception e) {
			// Every exception ends here, including one thrown during conversion; the exception
			// message becomes the response description.
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	/**
	 * Starts a process and creates its instance, passing the instance name and business id on top
	 * of the fields used without an instance.
	 */
	@Override
	public StartWithInstanceRespBO startWithInstance(StartWithInstanceReqBO startWithInstanceReqBO) {
		StartWithInstanceRespBO respBO = new StartWithInstanceRespBO();
		
		try {
			NextStepsResult nextStepsResult = this.osWorkflowProcessService.newProcessStartBuilder()
                    .procDefId(startWithInstanceReqBO.getProcDefId())
                    .procDefKey(startWithInstanceReqBO.getProcDefKey())
                    .sysCode(startWithInstanceReqBO.getSysCode())
                    .variables(startWithInstanceReqBO.getVariables())
                    .procInstName(startWithInstanceReqBO.getProcInstName())
                    .businessId(startWithInstanceReqBO.getBusinessId())
                    .partitionKey(startWithInstanceReqBO.getPartitonKey())
                    .functionId(startWithInstanceReqBO.getFunctionId())
                    .menuId(startWithInstanceReqBO.getMenuId())
                    .orgId(startWithInstanceReqBO.getOrgId())
                    .orgTreeId(startWithInstanceReqBO.getOrgTreeId())
                    .startWithInstance();

			if (nextStepsResult != null) {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("流程启动(有实例)成功");
				// WriteMapNullValue keeps null fields in the intermediate JSON, and fields with
				// matching names are copied into TaskInfoWithInst; the task list is then rebuilt
				// separately as TaskInfo objects.
				TaskInfoWithInst taskInfoWithInst = JSON.parseObject(
						JSON.toJSONString(nextStepsResult, SerializerFeature.WriteMapNullValue), TaskInfoWithInst.class);
				List<TaskInfo> taskInfoList = new ArrayList<>();
				// Each engine Task goes through the same serialize-and-parse round trip, keeping
				// list order.
				for (Task task : nextStepsResult.getTaskList()) {
					TaskInfo taskInfo = JSON.parseObject(JSON.toJSONString(task, SerializerFeature.WriteMapNullValue),
							TaskInfo.class);
					taskInfoList.add(taskInfo);
				}
				taskInfoWithInst.setTaskInfoList(taskInfoList);
				respBO.setTaskInfoWithInst(taskInfoWithInst);
			} else {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_START_PROC_WITH_INST_ERROR);
				respBO.setRespDesc("流程启动(有实例)失败");
			}
			return respBO;
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	/**
	 * Like startWithInstance, but it uses the MQ terminal call, also passes subVariables, and then
	 * sends the result's queued MQ messages from a runnable once the response is filled in.
	 */
	@Override
	public StartWithInstanceRespBO startWithInstanceByMq(StartWithInstanceReqBO startWithInstanceReqBO) {
		StartWithInstanceRespBO respBO = new StartWithInstanceRespBO();
		
		try {
			NextStepsResult nextStepsResult = this.osWorkflowProcessService.newProcessStartBuilder()
                    .procDefId(startWithInstanceReqBO.getProcDefId())
                    .procDefKey(startWithInstanceReqBO.getProcDefKey())
                    .sysCode(startWithInstanceReqBO.getSysCode())
                    .variables(startWithInstanceReqBO.getVariables())
                    .subVariables(startWithInstanceReqBO.getSubVariables())
                    .procInstName(startWithInstanceReqBO.getProcInstName())
                    .businessId(startWithInstanceReqBO.getBusinessId())
                    .partitionKey(startWithInstanceReqBO.getPartitonKey())
                    .functionId(startWithInstanceReqBO.getFunctionId())
                    .menuId(startWithInstanceReqBO.getMenuId())
                    .orgId(startWithInstanceReqBO.getOrgId())
                    .orgTreeId(startWithInstanceReqBO.getOrgTreeId())
                    .startWithInstanceByMq();

			if (nextStepsResult != null) {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("流程启动(有实例)成功");
				
				TaskInfoWithInst taskInfoWithInst = JSON.parseObject(
						JSON.toJSONString(nextStepsResult, SerializerFeature.WriteMapNullValue), TaskInfoWithInst.class);

				// Unlike startWithInstance, a null task list is tolerated here; it leaves the task
				// info list as the round trip set it.
				if(nextStepsResult.getTaskList() != null) {
					List<TaskInfo> taskInfoList = JsonListUtil.convertList(nextStepsResult.getTaskList(), TaskInfo.class);
					taskInfoWithInst.setTaskInfoList(taskInfoList);
				}
				
				respBO.setTaskInfoWithInst(taskInfoWithInst);
				
				// The lambda captures nextStepsResult, so it sends exactly the messages this start
				// returned; a null mqList sends nothing.
				Runnable run = () -> {
		            if(nextStepsResult.getMqList() != null) {
		            	for(MqInfo mqInfo: nextStepsResult.getMqList()) {
		            		try {
		            			// The sleep comes before every message, including the first, so n
		            			// messages take at least n intervals. Any exception from the
		            			// sleep, an interrupt included, is ignored and the message is
		            			// still sent.
		            			Thread.sleep(osMqIntervalTime);
		            		}catch(Exception e1) {}
		            		
		            		// Messages whose tag contains the engine prefix are sent as they are.
		            		// Other messages are rewritten only when backAutoStep is false, and
		            		// its default is true.
		            		if(!mqInfo.getTag().contains(MqTag.MQ_TAG_ENGINE_PREFIX)) {
		            			//非流程触发的mq消息，需要判断是否后台处理自动步骤
		            			if(!backAutoStep) {
	            				//处理不后台处理自动步骤的情形
			            			List<Task> completedTaskList = new ArrayList<Task>();
			            			List<Task> taskList = new ArrayList<Task>();
			            			
			        		    	// The content is parsed as a NextStepsResult, filtered, and
			        		    	// written back with JSON.toJSONString; without
			        		    	// WriteMapNullValue, null fields are left out of the new
			        		    	// content.
			        		    	NextStepsResult nextStepsResultTemp = (NextStepsResult)JSON.parseObject(mqInfo.getContent(), NextStepsResult.class);
			        		    	
			        		    	Map<String, Integer> completedTaskMap = new HashMap<String, Integer>();
			        		    	
			        		    	if(nextStepsResultTemp.getCompletedTaskList() != null) {
			                    		for(Task task:nextStepsResultTemp.getCompletedTaskList()) {
			            					// A task counts as the auto user's only when both its
			            					// user id and its user name match the AutoUser
			            					// constants. Such completed tasks are dropped, and the
			            					// rest are recorded in completedTaskMap as 0.
			            					if (AutoUser.AUTO_USER_ID.equals(task.getUserId()) && AutoUser.AUTO_USER_NAME.equals(task.getUserName())) {
			            						continue;
			            					}
			            					
			            					completedTaskList.add(task);
			            					
			            					//记录缺省在taskList 里 
			            					completedTaskMap.put(task.getTaskId(), 0);
			                    		}
			        		    	}
			        		    	
			                    	nextStepsResultTemp.setCompletedTaskList(completedTaskList);

			        		    	if(nextStepsResultTemp.getTaskList() != null) {
			                    		for(Task task:nextStepsResultTemp.getTaskList()) {
			            					//跳过自动步骤产生的任务
			            					if (AutoUser.AUTO_USER_ID.equals(task.getUserId()) && AutoUser.AUTO_USER_NAME.equals(task.getUserName())) {
			            						continue;
			            					}

			        								// A live task that is also in the completed list is
			        								// marked 1 and kept out of taskList. Example:
			        								// completed [B, C] and tasks [B, D, auto E] give
			        								// taskList [D] and the map B=1, C=0.
			        								if(completedTaskMap.containsKey(task.getTaskId())) {
			        									completedTaskMap.put(task.getTaskId(), 1);
			        									continue;
			        								}
			        								
			        								taskList.add(task);
			                    		}
			        		    	}
			                     	nextStepsResultTemp.setTaskList(taskList);
			                     	
			                     	if(nextStepsResultTemp.getCompletedTaskList() != null) {
			        		    		List<Task> newCompletedTaskList = new ArrayList<Task>();
			        		    		
			        		    		for(Task task:nextStepsResultTemp.getCompletedTaskList()) {
			        		    			// Completed tasks marked 1 are removed as well, so a
			        		    			// task present in both lists ends up in neither; in
			        		    			// the example the completed list becomes [C].
			        		    			if((completedTaskMap.get(task.getTaskId()) != null) && (completedTaskMap.get(task.getTaskId()).intValue() == 1)) {
			        		    				continue;
			        		    			}
			        		    			newCompletedTaskList.add(task);
			        		    		}
			        		    		
				                     	nextStepsResultTemp.setCompletedTaskList(newCompletedTaskList);		            				
			        		    	}

			                     	mqInfo.setContent(JSON.toJSONString(nextStepsResultTemp));
				            	}
		            		}
		            		
		            		// Every message is sent in list order, whether rewritten or not, with
		            		// the same tag it arrived with.
		            		osworkflowMqProducerService.sendMqMessage( mqInfo.getTag(), mqInfo.getContent());
		            	}
		            }
				};
				
				// The runnable is handed to the ExecutorProcessPool singleton rather than run
				// inline; the response was already filled in above.
				ExecutorProcessPool.getInstance().executeByCustomThread(run);
				
			} else {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_START_PROC_WITH_INST_ERROR);
				respBO.setRespDesc("流程启动(有实例)失败");
			}
			return respBO;
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	/**
	 * Reports which sub-process definition a start would enter. It loads the definition by key and
	 * system code, picks a step, and returns a list holding at most one procDefId.
	 */
	@Override
	public StartCheckSubProcessRespBO startCheckSubProcess(StartCheckSubProcessReqBO startCheckSubProcessReqBO) {
		StartCheckSubProcessRespBO respBO = new StartCheckSubProcessRespBO();
		try {
			// The step is the one named, or else the first step the variables lead to; the answer is
			// the newest definition of the sub-process it starts, if any.
			ProcDefAndParsingInfo procDefAndParsingInfo = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefKey(
					startCheckSubProcessReqBO.getProcDefKey(), startCheckSubProcessReqBO.getSysCode());
			if (procDefAndParsingInfo == null) {
				// A missing parent definition returns the literal code 1001 and sets no id list,
				// unlike the other outcomes.
				respBO.setRespCode("1001");
				respBO.setRespDesc("未查询到流程定义");
				return respBO;
			}
			StepInstance step = startCheckSubProcessReqBO.getStepId() != null
					? OsworkflowXmlParseUtil.getStepInstance(procDefAndParsingInfo.getWorkflow(), startCheckSubProcessReqBO.getStepId(), false)
					: OsworkflowXmlParseUtil.getFirstStepByCondition(procDefAndParsingInfo.getWorkflow(), startCheckSubProcessReqBO.getVariables(), false);
			List<String> prodefIdList = new ArrayList<>();
			// The sub-process is looked up with the parent definition's own sysCode, not the
			// request's. An unknown sub-process key leaves the list empty and still reports
			// success.
			if (step.getSubProcess() != null) {
				ProcDefAndParsingInfo subProcess = osworkflowXmlParseService.getProcDefAndParsingInfoByProcDefKey(
						step.getSubProcess(), procDefAndParsingInfo.getSysCode());
				if (subProcess != null) {
					prodefIdList.add(subProcess.getProcDefId());
				}
			}
			respBO.setProdefIdList(prodefIdList);
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("子流程校验成功");
			return respBO;
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}
}
