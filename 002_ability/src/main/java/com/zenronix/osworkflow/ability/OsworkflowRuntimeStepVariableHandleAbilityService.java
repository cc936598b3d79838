package com.zenronix.osworkflow.ability;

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

/**
 * 运行步骤本地变量操作服务<br>
 * 流程的2级变量，API全称比较长带，故做一下命名规范，便于记忆：<br>
 * existVariableStepLocal/setVariableStepLocal/setVariablesStepLocal/getVariableStepLocal/getVariablesStepLocal/getAllVariableStepLocal/deleteVariableStepLocal/deleteVariablesStepLocal
 */
public interface OsworkflowRuntimeStepVariableHandleAbilityService {

    /**
     * 检查步骤变量是否存在
     * @param reqBO : 请求BO
     * @return 变量是否存在
     */
    ExistVariableStepLocalRespBO existVariableStepLocal(ExistVariableStepLocalReqBO reqBO);

    /**
     * 设置一个步骤变量
     * @param reqBO : 请求BO
     * @return 设置结果
     */
    SetVariableStepLocalRespBO setVariableStepLocal(SetVariableStepLocalReqBO reqBO);

    /**
     * 设置多个步骤变量
     * @param reqBO : 请求BO
     * @return 设置结果
     */
    SetVariablesStepLocalRespBO setVariablesStepLocal(SetVariablesStepLocalReqBO reqBO);

    /**
     * 获取一个步骤变量
     * @param reqBO : 请求BO
     * @return 步骤变量
     */
    GetVariableStepLocalRespBO getVariableStepLocal(GetVariableStepLocalReqBO reqBO);

    /**
     * 获取多个步骤变量
     * @param reqBO : 请求BO
     * @return 步骤变量
     */
    GetVariablesStepLocalRespBO getVariablesStepLocal(GetVariablesStepLocalReqBO reqBO);

    /**
     * 获取所有步骤变量
     * @param reqBO : 请求BO
     * @return 所有步骤变量
     */
    GetAllVariableStepLocalRespBO getAllVariableStepLocal(GetAllVariableStepLocalReqBO reqBO);

    /**
     * 删除一个步骤变量
     * @param reqBO : 请求BO
     */
    DeleteVariableStepLocalRespBO deleteVariableStepLocal(DeleteVariableStepLocalReqBO reqBO);

    /**
     * 删除多个步骤变量
     * @param reqBO : 请求BO
     */
    DeleteVariablesStepLocalRespBO deleteVariablesStepLocal(DeleteVariablesStepLocalReqBO reqBO);

}
