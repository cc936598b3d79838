/*
 * Changes the lifecycle of running process instances by suspending, reactivating or deleting one,
 * or deleting many at once. Each method forwards the request's id or id list to ProcessService and
 * returns a response carrying a success code and fixed description. If the call throws, the stack
 * trace is printed and the error code and exception message are set instead, so failures reach the
 * caller only through respCode.
 */
package com.zenronix.osworkflow.ability.impl;

import com.zenronix.osworkflow.ability.OsworkflowRuntimeProcInstHandleAbilityService;
import com.zenronix.osworkflow.ability.bo.ActiveProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.ActiveProcInstRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstBatchReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstBatchRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleRespBO;
import com.zenronix.osworkflow.ability.bo.SuspendProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.SuspendProcInstRespBO;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.runtime.ProcessService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stateless Spring bean; the only state is the injected ProcessService.
 */
@Service
public class OsworkflowRuntimeProcInstHandleAbilityServiceImpl implements OsworkflowRuntimeProcInstHandleAbilityService {

	/**
	 * Performs every state change here; this class adds only response wrapping.
	 */
	@Autowired
	private ProcessService osWorkflowProcessService;

	/**
	 * Suspends the instance by procInstId; when an exception occurs, the response carries the
	 * error code and no exception leaves this method.
	 */
	@Override
	public SuspendProcInstRespBO suspendProcInst(SuspendProcInstReqBO suspendProcInstReqBO) {
		SuspendProcInstRespBO suspendProcInstRespBO = new SuspendProcInstRespBO();
		try {
			osWorkflowProcessService.suspendProcessInstance(suspendProcInstReqBO.getProcInstId());
			suspendProcInstRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			suspendProcInstRespBO.setRespDesc("挂起流程实例成功");
		} catch (Exception e) {
			// The exception is printed and converted to an error response; a null message leaves
			// respDesc null.
			e.printStackTrace();
			suspendProcInstRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			suspendProcInstRespBO.setRespDesc(e.getMessage());
		}
		return suspendProcInstRespBO;
	}

	/**
	 * Reverses suspendProcInst for the given procInstId, using the same success and error
	 * reporting.
	 */
	@Override
	public ActiveProcInstRespBO activeProcInst(ActiveProcInstReqBO activeProcInstReqBO) {
		ActiveProcInstRespBO activeProcInstRespBO = new ActiveProcInstRespBO();
		try {
			osWorkflowProcessService.activeProcessInstance(activeProcInstReqBO.getProcInstId());
			activeProcInstRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			activeProcInstRespBO.setRespDesc("激活流程实例成功");
		} catch (Exception e) {
			e.printStackTrace();
			activeProcInstRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			activeProcInstRespBO.setRespDesc(e.getMessage());
		}
		return activeProcInstRespBO;
	}

	/**
	 * Deletes a single instance; any exception from ProcessService becomes an error response
	 * instead of propagating.
	 */
	@Override
	public DeleteProcInstSingleRespBO deleteProcInstSingle(DeleteProcInstSingleReqBO deleteProcInstSingleReqBO) {
		DeleteProcInstSingleRespBO deleteProcInstSingleRespBO = new DeleteProcInstSingleRespBO();
		try {
			osWorkflowProcessService.deleteProcessInstance(deleteProcInstSingleReqBO.getProcInstId());
			deleteProcInstSingleRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			deleteProcInstSingleRespBO.setRespDesc("删除流程实例（单条）成功");
		} catch (Exception e) {
			e.printStackTrace();
			deleteProcInstSingleRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			deleteProcInstSingleRespBO.setRespDesc(e.getMessage());
		}
		return deleteProcInstSingleRespBO;
	}

	/**
	 * Passes the whole id list to ProcessService in one call, so a failure yields one error
	 * response for the batch; this method does not report which ids were processed.
	 */
	@Override
	public DeleteProcInstBatchRespBO deleteProcInstBatch(DeleteProcInstBatchReqBO deleteProcInstBatchReqBO) {
		DeleteProcInstBatchRespBO deleteProcInstBatchRespBO = new DeleteProcInstBatchRespBO();
		try {
			osWorkflowProcessService.deleteProcessInstanceBatch(deleteProcInstBatchReqBO.getProcInstIds());
			deleteProcInstBatchRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			deleteProcInstBatchRespBO.setRespDesc("删除流程实例（多条）成功");
		} catch (Exception e) {
			e.printStackTrace();
			deleteProcInstBatchRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			deleteProcInstBatchRespBO.setRespDesc(e.getMessage());
		}
		return deleteProcInstBatchRespBO;
	}
}
