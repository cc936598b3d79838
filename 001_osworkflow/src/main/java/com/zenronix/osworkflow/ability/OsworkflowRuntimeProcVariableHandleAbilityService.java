/*
 * Declares the get, set, existence-check and delete operations on variables of a running process
 * instance. Each operation pairs a request BO with a matching response BO. Get, set and delete
 * each come in a single-variable form and a multi-variable form. Reading all variables is offered
 * both whole and paged. The paged form returns RspPage of OsRuVariableBO and takes the same
 * GetAllVariableReqBO as the unpaged form.
 */
package com.zenronix.osworkflow.ability;

import com.quanovio.plugin.base.bo.RspPage;
import com.zenronix.osworkflow.ability.bo.DeleteVariableReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariableRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesRespBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableReqBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesRespBO;
import com.zenronix.osworkflow.ability.bo.OsRuVariableBO;
import com.zenronix.osworkflow.ability.bo.SetVariableReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariableRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesRespBO;

/**
 * existVariable lets a caller check a variable before calling getVariable or deleteVariable, but
 * nothing in these signatures enforces that order. GetAllVariableReqBO is shared by
 * getAllVariable, getAllVariablePage and the history service's getAllHisVariablePage. Any field
 * added to it for one of these calls therefore also reaches the other two.
 */
public interface OsworkflowRuntimeProcVariableHandleAbilityService {


    /**
     * 查询流程实例所有变量
     *
     * @param getAllVariableReqBO
     * @return
     */
    GetAllVariableRespBO getAllVariable(GetAllVariableReqBO getAllVariableReqBO);

    /**
     * 查询流程实例所有变量-分页查询
     * @param getAllVariableReqBO
     * @return
     */
    RspPage<OsRuVariableBO> getAllVariablePage(GetAllVariableReqBO getAllVariableReqBO);



    /**
     * 获取流程实例单个变量
     *
     * @param getVariableReqBO
     * @return
     */
    GetVariableRespBO getVariable(GetVariableReqBO getVariableReqBO);

    /**
     * 获取流程实例多个变量
     *
     * @param getVariablesReqBO
     * @return
     */
    GetVariablesRespBO getVariables(GetVariablesReqBO getVariablesReqBO);

    /**
     * 设置流程实例单个变量
     *
     * @param setVariableReqBO
     * @return
     */
    SetVariableRespBO setVariable(SetVariableReqBO setVariableReqBO);

    /**
     * 设置流程实例多个变量
     *
     * @param setVariablesReqBO
     * @return
     */
    SetVariablesRespBO setVariables(SetVariablesReqBO setVariablesReqBO);

    /**
     * 流程实例是否存在该变量
     *
     * @param existVariableReqBO
     * @return
     */
    ExistVariableRespBO existVariable(ExistVariableReqBO existVariableReqBO);

    /**
     * 删除流程实例的一个变量
     *
     * @param deleteVariableReqBO
     * @return
     */
    DeleteVariableRespBO deleteVariable(DeleteVariableReqBO deleteVariableReqBO);

    /**
     * 删除流程实例的多个变量
     *
     * @param deleteVariablesReqBO
     * @return
     */
    DeleteVariablesRespBO deleteVariables(DeleteVariablesReqBO deleteVariablesReqBO);
}
