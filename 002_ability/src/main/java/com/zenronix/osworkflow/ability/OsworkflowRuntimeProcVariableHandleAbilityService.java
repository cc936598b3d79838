package com.zenronix.osworkflow.ability;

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
import com.zenronix.osworkflow.ability.bo.SetVariableReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariableRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesRespBO;

/**
 * 运行变量操作服务<br>
 * 变量参数只有流程一级，API全称比较长带，故做一下命名规范，便于记忆：<br>
 * getVariable/getVariables/getAllVariable/setVariable/setVariables/existVariable/deleteVariable/deleteVariables
 */
public interface OsworkflowRuntimeProcVariableHandleAbilityService {

    /**
     * 获得所有流程变量
     * @param reqBO : 请求BO
     * @return 所有流程变量
     */
    GetAllVariableRespBO getAllVariable(GetAllVariableReqBO reqBO);

    /**
     * 获得一个流程变量
     * @param reqBO : 请求BO 
     * @return 流程变量
     */
    GetVariableRespBO getVariable(GetVariableReqBO reqBO);

    /**
     * 获得多个流程变量
     * @param reqBO : 请求BO
     * @return 多个流程变量
     */
    GetVariablesRespBO getVariables(GetVariablesReqBO reqBO);

    /**
     * 设置一个流程变量
     * @param reqBO : 请求BO
     * @return 设置变量结果
     */
    SetVariableRespBO setVariable(SetVariableReqBO reqBO);

    /**
     * 设置多个流程变量
     * @param reqBO : 请求BO
     * @return 设置变量结果
     */
    SetVariablesRespBO setVariables(SetVariablesReqBO reqBO);

    /**
     * 判断一个变量是否存在
     * @param reqBO : 请求BO
     * @return 变量是否存在
     */
    ExistVariableRespBO existVariable(ExistVariableReqBO reqBO);

    /**
     * 删除一个变量
     * @param reqBO : 请求BO
     */
    DeleteVariableRespBO deleteVariable(DeleteVariableReqBO reqBO);

    /**
     * 删除多个变量
     * @param reqBO : 请求BO
     */
    DeleteVariablesRespBO deleteVariables(DeleteVariablesReqBO reqBO);
}
