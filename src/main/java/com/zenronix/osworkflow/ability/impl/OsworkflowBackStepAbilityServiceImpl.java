/*
 * Exposes workflow rollback as an ability service. Each method hands the process instance and step
 * IDs to StepService, then turns the returned NextStepsResult into a TaskInfoWithInst carrying the
 * finish flag and the resulting tasks as TaskInfo objects. backHistory first looks the target step
 * up in the step history through HistoryService before rolling back. Results come back as response
 * codes and descriptions; exceptions are caught and reported with RESP_CODE_ERROR instead of being
 * thrown.
 */
package com.zenronix.osworkflow.ability.impl;

import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.history.HistoryStepInstance;
import com.zenronix.osworkflow.engine.history.HistoryService;
import com.zenronix.osworkflow.ability.util.JsonListUtil;
import com.zenronix.osworkflow.ability.bo.BackHistoryReqBO;
import com.zenronix.osworkflow.ability.OsworkflowBackStepAbilityService;
import com.zenronix.osworkflow.ability.bo.BackToLastStepReqBO;
import com.zenronix.osworkflow.ability.bo.BackToLastStepRespBO;
import com.zenronix.osworkflow.ability.bo.BackToSpecifiedStepReqBO;
import com.zenronix.osworkflow.ability.bo.BackToSpecifiedStepRespBO;
import com.zenronix.osworkflow.ability.bo.BackToStartStepReqBO;
import com.zenronix.osworkflow.ability.bo.BackToStartStepRespBO;
import com.zenronix.osworkflow.ability.bo.TaskInfo;
import com.zenronix.osworkflow.ability.bo.TaskInfoWithInst;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.StepService;
import com.zenronix.osworkflow.engine.runtime.Task;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OsworkflowBackStepAbilityServiceImpl implements OsworkflowBackStepAbilityService {

	/**
	 * Performs the actual step rollbacks; this class only adapts their results into response BOs.
	 */
	@Autowired
	private StepService osWorkflowStepService;

	/**
	 * Used only by backHistory, to read the step history of the instance.
	 */
	@Autowired
	private HistoryService historyService;

	@Override
	public BackToLastStepRespBO backToLastStep(BackToLastStepReqBO backToLastStepReqBO) {
		BackToLastStepRespBO respBO = new BackToLastStepRespBO();
		try {
			NextStepsResult nextStepsResult = osWorkflowStepService.backToLastStep(backToLastStepReqBO.getProcInstId(),
					backToLastStepReqBO.getStepId());
			// A null result from StepService is read as a failed rollback and gets a
			// method-specific error code, separate from the generic RESP_CODE_ERROR used for
			// exceptions.
			if (nextStepsResult != null) {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("回退上一步成功");
				TaskInfoWithInst taskInfoWithInst = new TaskInfoWithInst();
				taskInfoWithInst.setIsfinish(nextStepsResult.getIsfinish());
				List<TaskInfo> taskInfoList = new ArrayList<TaskInfo>();
				// Each engine Task is copied into a TaskInfo through JsonUtil.convert; an empty
				// task list gives an empty, non-null taskInfoList.
				for (Task task : nextStepsResult.getTaskList()) {
					TaskInfo taskInfo = JsonUtil.convert(task, TaskInfo.class);
					taskInfoList.add(taskInfo);
				}
				taskInfoWithInst.setTaskInfoList(taskInfoList);
				respBO.setTaskInfoWithInst(taskInfoWithInst);
			} else {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_BACK_TO_LAST_STEP_ERROR);
				respBO.setRespDesc("回退上一步失败");
			}
			return respBO;
		} catch (Exception e) {
			e.printStackTrace();
			// Exceptions from StepService or from the task conversion are reported with
			// RESP_CODE_ERROR and the exception message; nothing propagates to the caller.
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public BackToStartStepRespBO backToStartStep(BackToStartStepReqBO backToStartStepReqBO) {
		BackToStartStepRespBO respBO = new BackToStartStepRespBO();
		try {
			NextStepsResult nextStepsResult = osWorkflowStepService.backToStartStep(backToStartStepReqBO.getProcInstId(),
					backToStartStepReqBO.getStepId());
			if (nextStepsResult != null) {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("回退起始步骤成功");
				TaskInfoWithInst taskInfoWithInst = new TaskInfoWithInst();
				taskInfoWithInst.setIsfinish(nextStepsResult.getIsfinish());
				List<TaskInfo> taskInfoList = new ArrayList<TaskInfo>();
				for (Task task : nextStepsResult.getTaskList()) {
					TaskInfo taskInfo = JsonUtil.convert(task, TaskInfo.class);
					taskInfoList.add(taskInfo);
				}
				taskInfoWithInst.setTaskInfoList(taskInfoList);
				respBO.setTaskInfoWithInst(taskInfoWithInst);
			} else {
				// The start-step error code lets callers tell this failure apart from the other
				// rollback kinds.
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_BACK_TO_START_STEP_ERROR);
				respBO.setRespDesc("回退起始步骤失败");
			}
			return respBO;
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public BackToSpecifiedStepRespBO backToSpecifiedStep(BackToSpecifiedStepReqBO backToSpecifiedStepReqBO) {
		BackToSpecifiedStepRespBO respBO = new BackToSpecifiedStepRespBO();
		try {
			// Unlike the two methods above, the caller names both the step being left and the step
			// to return to.
			NextStepsResult nextStepsResult = osWorkflowStepService.backToSpecifiedStep(
					backToSpecifiedStepReqBO.getProcInstId(), backToSpecifiedStepReqBO.getCurrentStepId(),
					backToSpecifiedStepReqBO.getBackStepId());
			if (nextStepsResult != null) {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
				respBO.setRespDesc("回退指定步骤成功");
				TaskInfoWithInst taskInfoWithInst = new TaskInfoWithInst();
				taskInfoWithInst.setIsfinish(nextStepsResult.getIsfinish());
				List<TaskInfo> taskInfoList = new ArrayList<TaskInfo>();
				for (Task task : nextStepsResult.getTaskList()) {
					TaskInfo taskInfo = JsonUtil.convert(task, TaskInfo.class);
					taskInfoList.add(taskInfo);
				}
				taskInfoWithInst.setTaskInfoList(taskInfoList);
				respBO.setTaskInfoWithInst(taskInfoWithInst);
			} else {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_BACK_TO_SPECIFIED_STEP_ERROR);
				respBO.setRespDesc("回退指定步骤失败");
			}
			return respBO;
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

	@Override
	public BackToLastStepRespBO backHistory(BackHistoryReqBO backHistoryReqBO) {
		// The response reuses the last-step response type, so callers read the same shape as from
		// backToLastStep.
		BackToLastStepRespBO respBO = new BackToLastStepRespBO();
		try {
			// Only a step the instance has already left can be gone back to.
			List<HistoryStepInstance> visited = historyService.newHistoryStepQueryBuilder()
					.procInstId(backHistoryReqBO.getProcInstId()).stepId(backHistoryReqBO.getBackStepId()).list();
			// The check is on null alone; any non-null list lets the rollback go ahead.
			if (visited == null) {
				respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_BACK_TO_SPECIFIED_STEP_ERROR);
				respBO.setRespDesc("回退历史步骤失败：该步骤未经过");
				return respBO;
			}
			// This is the same StepService call as in backToSpecifiedStep: getStepId is passed as
			// the current step and getBackStepId as the target.
			NextStepsResult nextStepsResult = osWorkflowStepService.backToSpecifiedStep(backHistoryReqBO.getProcInstId(),
					backHistoryReqBO.getStepId(), backHistoryReqBO.getBackStepId());
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("回退历史步骤成功");
			TaskInfoWithInst taskInfoWithInst = new TaskInfoWithInst();
			taskInfoWithInst.setIsfinish(nextStepsResult.getIsfinish());
			// JsonListUtil.convertList builds the TaskInfo list here, in place of the per-task
			// loop the other methods use.
			taskInfoWithInst.setTaskInfoList(JsonListUtil.convertList(nextStepsResult.getTaskList(), TaskInfo.class));
			respBO.setTaskInfoWithInst(taskInfoWithInst);
			return respBO;
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}
}
