package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.DeleteVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesTaskLocalRespBO;

/**
 * 运行任务本地变量操作服务<br>
 * 流程的3级变量，API全称比较长带，故做一下命名规范，便于记忆：<br>
 * existVariableTaskLocal/setVariableTaskLocal/setVariablesTaskLocal/getVariableTaskLocal/getVariablesTaskLocal/getAllVariableTaskLocal/deleteVariableTaskLocal/deleteVariablesTaskLocal
 */
public interface OsworkflowRuntimeTaskVariableHandleAbilityService {

    /**
     * 检查任务变量是否存在
     * @param reqBO : 请求BO 
     * @return 运行任务变量
     */
    ExistVariableTaskLocalRespBO existVariableTaskLocal(ExistVariableTaskLocalReqBO reqBO);

    /**
     * 设置一个任务变量
     * @param reqBO : 请求
     * @return 设置结果
     */
    SetVariableTaskLocalRespBO setVariableTaskLocal(SetVariableTaskLocalReqBO reqBO);

    /**
     * 设置多个任务变量
     * @param reqBO : 请求
     * @return 设置结果
     */
    SetVariablesTaskLocalRespBO setVariablesTaskLocal(SetVariablesTaskLocalReqBO reqBO);

    /**
     * 获取一个任务变量
     * @param reqBO : 请求
     * @return 任务变量
     */
    GetVariableTaskLocalRespBO getVariableTaskLocal(GetVariableTaskLocalReqBO reqBO);

    /**
     * 获取多个任务变量
     * @param reqBO : 请求
     * @return 任务变量
     */
    GetVariablesTaskLocalRespBO getVariablesTaskLocal(GetVariablesTaskLocalReqBO reqBO);

    /**
     * 获取所有任务变量
     * @param reqBO : 请求
     * @return 任务变量
     */
    GetAllVariableTaskLocalRespBO getAllVariableTaskLocal(GetAllVariableTaskLocalReqBO reqBO);

    /**
     * 删除一个任务变量
     * @param reqBO : 请求
     */
    DeleteVariableTaskLocalRespBO deleteVariableTaskLocal(DeleteVariableTaskLocalReqBO reqBO);

    /**
     * 删除多个任务变量
     * @param reqBO : 请求
     */
    DeleteVariablesTaskLocalRespBO deleteVariablesTaskLocal(DeleteVariablesTaskLocalReqBO reqBO);

}
