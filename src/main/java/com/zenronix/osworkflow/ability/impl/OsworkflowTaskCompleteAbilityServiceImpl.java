/*
 * Completes workflow tasks through the runtime TaskService builder and turns the engine's results
 * into response objects. Each method builds a fresh TaskCompleteBuilder, copies the request fields
 * onto it and ends with one terminal call. A null result becomes a completion-specific error code,
 * and any exception becomes RESP_CODE_ERROR with its message, so callers get a response instead of
 * an exception. With an instance, both the new tasks and the tasks completed along the way are
 * copied into TaskInfo objects. The MQ variant then sends the result's queued messages in order
 * from a runnable, filtering auto-user tasks the same way the start service does.
 */
package com.zenronix.osworkflow.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.osworkflow.ability.OsworkflowTaskCompleteAbilityService;
import com.zenronix.osworkflow.ability.bo.CompleteWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithOutInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithOutInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.StepInfoWithOutInst;
import com.zenronix.osworkflow.ability.bo.TaskInfo;
import com.zenronix.osworkflow.ability.bo.TaskInfoWithInst;
import com.zenronix.osworkflow.ability.util.JsonListUtil;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.constants.CommonConstant.AutoUser;
import com.zenronix.osworkflow.engine.constants.CommonConstant.MqTag;
import com.zenronix.osworkflow.engine.inside.OsworkflowMqProducerService;
import com.zenronix.osworkflow.engine.runtime.MqInfo;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.StepWithOutInstance;
import com.zenronix.osworkflow.engine.runtime.Task;
import com.zenronix.osworkflow.engine.runtime.TaskCompleteBuilder;
import com.zenronix.osworkflow.engine.runtime.TaskService;
import com.zenronix.osworkflow.engine.utils.ExecutorProcessPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class OsworkflowTaskCompleteAbilityServiceImpl implements OsworkflowTaskCompleteAbilityService {

	/**
	 * Milliseconds slept before each queued MQ message in completeWithInstanceByMq; the default is
	 * 1000.
	 */
	@Value("${os.mqIntervalTime:1000}")
	private Long osMqIntervalTime;
	
	/***
	 * 任务服务（运行时）
	 */
	@Autowired
	private TaskService osWorkflowTaskService;

	/**
	 * Used only by the runnable in completeWithInstanceByMq, to send each message by tag and
	 * content.
	 */
	@Autowired
	private OsworkflowMqProducerService osworkflowMqProducerService;
	
	/**
	 * 是否后台处理自动步骤
	 */
	@Value("${osworkflow.backAutoStep:true}")
	private Boolean backAutoStep;
	
	/**
	 * Completes a step of a definition with no running instance, passing procDefId, procDefKey,
	 * sysCode, stepId and variables to the builder, and returns the engine's StepWithOutInstance.
	 */
	@Override
	public CompleteWithOutInstanceRespBO completeWithOutInstance(CompleteWithOutInstanceReqBO completeWithOutInstanceReqBO) {
		CompleteWithOutInstanceRespBO respBO = new CompleteWithOutInstanceRespBO();
		
		try {
			TaskCompleteBuilder taskCompleteBuilder = osWorkflowTaskService.newTaskCompleteBuilder();
			
	        StepWithOutInstance stepWithOutInstance = taskCompleteBuilder
	                .procDefId(completeWithOutInstanceReqBO.getProcDefId())
	                .procDefKey(completeWithOutInstanceReqBO.getProcDefKey())
	                .sysCode(completeWithOutInstanceReqBO.getSysCode())
	                .stepId(completeWithOutInstanceReqBO.getStepId())
	                .variables(completeWithOutInstanceReqBO.getVariables())
	                .completeWithOutInstance();

			// A null step gets the without-instance error code, kept apart from exceptions, which
			// get RESP_CODE_ERROR.
			if (stepWithOutInstance != null) {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("完成任务（无实例）成功");
				// Only the converted copy is returned.
				StepInfoWithOutInst stepInfoWithOutInst = JsonUtil.convert(stepWithOutInstance, StepInfoWithOutInst.class);
				respBO.setStepInfoWithOutInst(stepInfoWithOutInst);
			} else {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_COMPLETE_TASK_WITHOUT_INST_ERROR);
				respBO.setRespDesc("完成任务（无实例）失败");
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
	 * Completes one task of a running instance by taskId; subVariables, parentVariables and
	 * disableSubProcess go to the builder unchanged.
	 */
	@Override
	public CompleteWithInstanceRespBO completeWithInstance(CompleteWithInstanceReqBO completeWithInstanceReqBO) {
		CompleteWithInstanceRespBO respBO = new CompleteWithInstanceRespBO();
		
		try {
			TaskCompleteBuilder taskCompleteBuilder = osWorkflowTaskService.newTaskCompleteBuilder();
			
	        NextStepsResult nextStepsResult = taskCompleteBuilder
	                .taskId(completeWithInstanceReqBO.getTaskId())
	                .variables(completeWithInstanceReqBO.getVariables())
	                .subVariables(completeWithInstanceReqBO.getSubVariables())
	                .parentVariables(completeWithInstanceReqBO.getParentVariables())
	                .disableSubProcess(completeWithInstanceReqBO.getDisableSubProcess())
	                .completeWithInstance();

			if (nextStepsResult != null) {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("完成任务（有实例）成功");
				// WriteMapNullValue keeps null fields in the intermediate JSON, and fields with
				// matching names land in TaskInfoWithInst; both task lists are then rebuilt as
				// TaskInfo objects.
				TaskInfoWithInst taskInfoWithInst = JSON.parseObject(
						JSON.toJSONString(nextStepsResult, SerializerFeature.WriteMapNullValue), TaskInfoWithInst.class);
				
				if(nextStepsResult.getTaskList() != null) {
					List<TaskInfo> taskInfoList = new ArrayList<>();
					for (Task task : nextStepsResult.getTaskList()) {
						TaskInfo taskInfo = JSON.parseObject(JSON.toJSONString(task, SerializerFeature.WriteMapNullValue),
								TaskInfo.class);
						taskInfoList.add(taskInfo);
					}
					taskInfoWithInst.setTaskInfoList(taskInfoList);
					// procInstId is set from the engine result only inside this branch, so with a
					// null task list it keeps whatever the round trip copied.
					taskInfoWithInst.setProcInstId(nextStepsResult.getProcInstId());
					
				}
				
				//已完成的任务，如果有的话，一定要返回
				if(!CollectionUtils.isEmpty(nextStepsResult.getCompletedTaskList())) {
					List<TaskInfo> completedTaskList = new ArrayList<>();
					for (Task task : nextStepsResult.getCompletedTaskList()) {
						TaskInfo taskInfo = JSON.parseObject(JSON.toJSONString(task, SerializerFeature.WriteMapNullValue),
								TaskInfo.class);
						completedTaskList.add(taskInfo);
					}
					taskInfoWithInst.setCompletedTaskList(completedTaskList);
				}
				
				respBO.setTaskInfoWithInst(taskInfoWithInst);
			} else {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_COMPLETE_TASK_WITH_INST_ERROR);
				respBO.setRespDesc("完成任务（有实例）失败");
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
	 * Like completeWithInstance, but it uses the MQ terminal call, converts the lists with
	 * JsonListUtil, and then sends the result's queued MQ messages.
	 */
	@Override
	public CompleteWithInstanceRespBO completeWithInstanceByMq(CompleteWithInstanceReqBO completeWithInstanceReqBO) {
		CompleteWithInstanceRespBO respBO = new CompleteWithInstanceRespBO();
		
		try {
			TaskCompleteBuilder taskCompleteBuilder = osWorkflowTaskService.newTaskCompleteBuilder();
			
	        NextStepsResult nextStepsResult = taskCompleteBuilder
	                .taskId(completeWithInstanceReqBO.getTaskId())
	                .variables(completeWithInstanceReqBO.getVariables())
	                .subVariables(completeWithInstanceReqBO.getSubVariables())
	                .parentVariables(completeWithInstanceReqBO.getParentVariables())
	                .disableSubProcess(completeWithInstanceReqBO.getDisableSubProcess())
	                .completeWithInstanceByMq();

			if (nextStepsResult != null) {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("完成任务（有实例）成功");
				
				TaskInfoWithInst taskInfoWithInst = JSON.parseObject(
						JSON.toJSONString(nextStepsResult, SerializerFeature.WriteMapNullValue), TaskInfoWithInst.class);
				
				//设置TaskInfo
				if(nextStepsResult.getTaskList() != null) {
					List<TaskInfo> taskInfoList = JsonListUtil.convertList(nextStepsResult.getTaskList(), TaskInfo.class);

					taskInfoWithInst.setTaskInfoList(taskInfoList);
				}

				//设置CompletedTaskList
				if(nextStepsResult.getCompletedTaskList() != null) {
					List<TaskInfo> completedTaskList = JsonListUtil.convertList(nextStepsResult.getCompletedTaskList(), TaskInfo.class);
					
					taskInfoWithInst.setCompletedTaskList(completedTaskList);
				}
				
				respBO.setTaskInfoWithInst(taskInfoWithInst);
				
				// The lambda captures nextStepsResult, so the runnable sends exactly the messages
				// this completion returned; a null mqList sends nothing.
				Runnable run = () -> {
		            if(nextStepsResult.getMqList() != null) {
		            	for(MqInfo mqInfo: nextStepsResult.getMqList()) {
		            		try {
		            			// The sleep comes before each message, so three messages wait at
		            			// least three intervals in total; exceptions from the sleep,
		            			// interrupts included, are ignored.
		            			Thread.sleep(osMqIntervalTime);
		            		}catch(Exception e1) {}

		            		// Engine-prefixed tags are forwarded untouched. Other messages are
		            		// rewritten only when backAutoStep is false, and its default is true.
		            		if(!mqInfo.getTag().contains(MqTag.MQ_TAG_ENGINE_PREFIX)) {
		            			//非流程触发的mq消息，需要判断是否后台处理自动步骤
		            			if(!backAutoStep) {
	            				//处理不后台处理自动步骤的情形
			            			List<Task> completedTaskList = new ArrayList<Task>();
			            			List<Task> taskList = new ArrayList<Task>();
			            			
			        		    	NextStepsResult nextStepsResultTemp = (NextStepsResult)JSON.parseObject(mqInfo.getContent(), NextStepsResult.class);
			        		    	
			        		    	Map<String, Integer> completedTaskMap = new HashMap<String, Integer>();
			        		    	
			        		    	if(nextStepsResultTemp.getCompletedTaskList() != null) {
			                    		for(Task task:nextStepsResultTemp.getCompletedTaskList()) {
			            					// Completed tasks owned by the auto user, matched on
			            					// both id and name, are dropped; every other completed
			            					// task is kept and entered in completedTaskMap as 0.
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

			        								// A live task whose id is also completed is marked 1
			        								// and left out. Example: completed [B, C] with tasks
			        								// [B, D, auto E] yields taskList [D].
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
			        		    			// Completed tasks marked 1 are removed too, so in the
			        		    			// example the completed list becomes [C] and B is in
			        		    			// neither list.
			        		    			if((completedTaskMap.get(task.getTaskId()) != null) && (completedTaskMap.get(task.getTaskId()).intValue() == 1)) {
			        		    				continue;
			        		    			}
			        		    			newCompletedTaskList.add(task);
			        		    		}
			        		    		
				                     	nextStepsResultTemp.setCompletedTaskList(newCompletedTaskList);		            				
			        		    	}
			        		    	
			                     	// The content is re-serialized without WriteMapNullValue, so
			                     	// null fields are absent from what is sent.
			                     	mqInfo.setContent(JSON.toJSONString(nextStepsResultTemp));
				            	}
		            		}
		            		
		            		osworkflowMqProducerService.sendMqMessage(mqInfo.getTag(), mqInfo.getContent());
		            	}
		            }
				};
				
				// The runnable is handed to the ExecutorProcessPool singleton rather than run
				// inline; the response was filled in before this call.
				ExecutorProcessPool.getInstance().executeByCustomThread(run);
				
			} else {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_COMPLETE_TASK_WITH_INST_ERROR);
				respBO.setRespDesc("完成任务（有实例）失败");
			}
			return respBO;
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}
}
