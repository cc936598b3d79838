/*
 * Exposes step-local workflow variables, meaning variables tied to one step instance id, as a
 * Spring service that can check, set, read and delete them. Each method follows the same shape. It
 * creates a new response object and passes the request's fields to one StepService call. When that
 * call returns, it sets the success code, a fixed description and any fetched data. If the call
 * throws an Exception, the method prints the stack trace and returns the same response with the
 * error code and the exception message, so callers learn of failures only through the response
 * code and never as a thrown exception.
 */
package com.zenronix.osworkflow.ability.impl;

import com.zenronix.osworkflow.ability.OsworkflowRuntimeStepVariableHandleAbilityService;
import com.zenronix.osworkflow.ability.bo.DeleteVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesStepLocalRespBO;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.runtime.StepService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 步骤局部流程参数处理能力
 */
@Service
public class OsworkflowRuntimeStepVariableHandleAbilityServiceImpl implements OsworkflowRuntimeStepVariableHandleAbilityService {
    /**
     * Filled by Spring field injection. Every method in this class hands its real work to this
     * service, so it must be present before any call.
     */
    @Autowired
    private StepService osWorkflowStepService;

    @Override
    public ExistVariableStepLocalRespBO existVariableStepLocal(ExistVariableStepLocalReqBO existVariableStepLocalReqBO) {
        ExistVariableStepLocalRespBO existVariableStepLocalRespBO = new ExistVariableStepLocalRespBO();
        try {
            Boolean  existVariable = osWorkflowStepService.hasVariableLocal(existVariableStepLocalReqBO.getStepInstId(), existVariableStepLocalReqBO.getVariableName());
            // The success code is set only after the service call has returned, so an exception
            // thrown by the call never leaves a success code in the response.
            existVariableStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            existVariableStepLocalRespBO.setRespDesc("校验流程参数是否存在（步骤局部）成功");
            existVariableStepLocalRespBO.setExistVariable(existVariable);
            return existVariableStepLocalRespBO;
        } catch (Exception e) {
            // Only Exception subclasses are caught, so an Error still propagates. The trace goes
            // to standard error, and getMessage() may return null for exceptions built without a
            // message; that null then becomes the response description.
            e.printStackTrace();
            existVariableStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            existVariableStepLocalRespBO.setRespDesc(e.getMessage());
            return existVariableStepLocalRespBO;
        }
    }

    @Override
    public SetVariableStepLocalRespBO setVariableStepLocal(SetVariableStepLocalReqBO setVariableStepLocalReqBO) {
        SetVariableStepLocalRespBO setVariableStepLocalRespBO = new SetVariableStepLocalRespBO();
        try {
            osWorkflowStepService.setVariableLocal(setVariableStepLocalReqBO.getStepInstId(), setVariableStepLocalReqBO.getVariableName(), setVariableStepLocalReqBO.getVariableValue());
            setVariableStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            setVariableStepLocalRespBO.setRespDesc("设置流程参数（单个，步骤局部）成功");
            return setVariableStepLocalRespBO;
        } catch (Exception e) {
            e.printStackTrace();
            setVariableStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            setVariableStepLocalRespBO.setRespDesc(e.getMessage());
            return setVariableStepLocalRespBO;
        }
    }

    @Override
    public SetVariablesStepLocalRespBO setVariablesStepLocal(SetVariablesStepLocalReqBO setVariablesStepLocalReqBO) {
        SetVariablesStepLocalRespBO setVariablesStepLocalRespBO = new SetVariablesStepLocalRespBO();
        try {
            osWorkflowStepService.setVariablesLocal(setVariablesStepLocalReqBO.getStepInstId(), setVariablesStepLocalReqBO.getVariablesMap());
            setVariablesStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            setVariablesStepLocalRespBO.setRespDesc("设置流程参数（多个，步骤局部）成功");
            return setVariablesStepLocalRespBO;
        } catch (Exception e) {
            e.printStackTrace();
            setVariablesStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            setVariablesStepLocalRespBO.setRespDesc(e.getMessage());
            return setVariablesStepLocalRespBO;
        }
    }

    @Override
    public GetVariableStepLocalRespBO getVariableStepLocal(GetVariableStepLocalReqBO getVariableStepLocalReqBO) {
        GetVariableStepLocalRespBO getVariableStepLocalRespBO = new GetVariableStepLocalRespBO();
        try {
            Object variable = osWorkflowStepService.getVariableLocal(getVariableStepLocalReqBO.getStepInstId(), getVariableStepLocalReqBO.getVariableName());
            getVariableStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            getVariableStepLocalRespBO.setRespDesc("获取流程参数（指定名称单个，步骤局部）成功");
            getVariableStepLocalRespBO.setVariable(variable);
            return getVariableStepLocalRespBO;
        } catch (Exception e) {
            e.printStackTrace();
            getVariableStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            getVariableStepLocalRespBO.setRespDesc(e.getMessage());
            return getVariableStepLocalRespBO;
        }
    }

    @Override
    public GetVariablesStepLocalRespBO getVariablesStepLocal(GetVariablesStepLocalReqBO getVariablesStepLocalReqBO) {
        GetVariablesStepLocalRespBO getVariablesStepLocalRespBO = new GetVariablesStepLocalRespBO();
        try {
            Map<String, Object> variables = osWorkflowStepService.getVariablesLocal(getVariablesStepLocalReqBO.getStepInstId(), getVariablesStepLocalReqBO.getVariableNames());
            getVariablesStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            getVariablesStepLocalRespBO.setRespDesc("获取流程参数（指定名称多个，步骤局部）成功");
            getVariablesStepLocalRespBO.setVariables(variables);
            return getVariablesStepLocalRespBO;
        } catch (Exception e) {
            e.printStackTrace();
            getVariablesStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            getVariablesStepLocalRespBO.setRespDesc(e.getMessage());
            return getVariablesStepLocalRespBO;
        }
    }

    @Override
    public GetAllVariableStepLocalRespBO getAllVariableStepLocal(GetAllVariableStepLocalReqBO getAllVariableStepLocalReqBO) {
        GetAllVariableStepLocalRespBO getAllVariableStepLocalRespBO = new GetAllVariableStepLocalRespBO();
        try {
            Map<String, Object> variables = osWorkflowStepService.getAllVariableLocal(getAllVariableStepLocalReqBO.getStepInstId());
            getAllVariableStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            getAllVariableStepLocalRespBO.setRespDesc("获取流程参数（全部，步骤局部）成功");
            getAllVariableStepLocalRespBO.setVariables(variables);
            return getAllVariableStepLocalRespBO;
        } catch (Exception e) {
            e.printStackTrace();
            getAllVariableStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            getAllVariableStepLocalRespBO.setRespDesc(e.getMessage());
            return getAllVariableStepLocalRespBO;
        }
    }

    /**
     * Removes one named variable from the step instance. As with the other writes, success means
     * only that deleteVariableLocal returned without throwing.
     */
    @Override

    public DeleteVariableStepLocalRespBO deleteVariableStepLocal(DeleteVariableStepLocalReqBO deleteVariableStepLocalReqBO) {
        DeleteVariableStepLocalRespBO deleteVariableStepLocalRespBO = new DeleteVariableStepLocalRespBO();
        try {
            osWorkflowStepService.deleteVariableLocal(deleteVariableStepLocalReqBO.getStepInstId(), deleteVariableStepLocalReqBO.getVariableName());
            deleteVariableStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            deleteVariableStepLocalRespBO.setRespDesc("删除流程参数（指定名称单个，步骤局部）成功");
            return deleteVariableStepLocalRespBO;
        } catch (Exception e) {
            e.printStackTrace();
            deleteVariableStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            deleteVariableStepLocalRespBO.setRespDesc(e.getMessage());
            return deleteVariableStepLocalRespBO;
        }
    }

    @Override
    public DeleteVariablesStepLocalRespBO deleteVariablesStepLocal(DeleteVariablesStepLocalReqBO deleteVariablesStepLocalReqBO) {
        DeleteVariablesStepLocalRespBO deleteVariablesStepLocalRespBO = new DeleteVariablesStepLocalRespBO();
        try {
            osWorkflowStepService.deleteVariablesLocal(deleteVariablesStepLocalReqBO.getStepInstId(), deleteVariablesStepLocalReqBO.getVariableNames());
            deleteVariablesStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            deleteVariablesStepLocalRespBO.setRespDesc("删除流程参数（指定名称多个，步骤局部）成功");
            return deleteVariablesStepLocalRespBO;
        } catch (Exception e) {
            e.printStackTrace();
            deleteVariablesStepLocalRespBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            deleteVariablesStepLocalRespBO.setRespDesc(e.getMessage());
            return deleteVariablesStepLocalRespBO;
        }
    }
}
