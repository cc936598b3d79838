package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.GetAllHisVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesTaskLocalRespBO;

/**
 * 历史变量查询服务<br>
 * 变量参数有4级：流程、步骤、任务，关系有继承关系<br>
 * 3、4级无法获取到2级的变量，3级虽然继承关系要上溯到1级，但是网关场景在当前机构运行，如果当前子机构要获取上级机构的变量，还需要上级机构传递，故也无法获取，只能获取到1、2、3、4级独自设定的变量<br><br>
 * API全称比较长带，故做一下命名规范，便于记忆：<br>
 * 1、对于level1获取历史变量：    getHisVariable/getHisVariables/getHisAllVariable<br>
 * 2、对于level2获取历史变量：    getHisVariableStepLocal/getHisVariablesStepLocal/getHisAllVariableStepLocal<br>
 * 3、对于level3获取历史变量：    getHisVariableTaskLocal/getHisVariablesTaskLocal/getHisAllVariableTaskLocal<br><br>
 */
public interface OsworkflowHistoryVariableQueryAbilityService {

    /**
     * 获取1级变量的值<br>
     * @param reqBO : 请求
     * @return 1级变量的值
     */
    GetHisVariableRespBO getHisVariable(GetHisVariableReqBO reqBO);

    /**
     * 批量获取多个1级变量<br>
     * @param reqBO : 请求
     * @return 1级变量值列表
     */
    GetHisVariablesRespBO getHisVariables(GetHisVariablesReqBO reqBO);

    /**
     * 获取所有1级变量<br>
     * @param reqBO : 请求
     * @return 所有1级变量
     */
    GetAllHisVariableRespBO getHisAllVariable(GetAllHisVariableReqBO reqBO);


    /**
     * 获取2级变量的值<br>
     * @param reqBO : 请求
     * @return 2级变量的值
     */
    GetHisVariableStepLocalRespBO getHisVariableStepLocal(GetHisVariableStepLocalReqBO reqBO);

    /**
     * 批量获取多个2级变量<br>
     * @param reqBO : 请求
     * @return 2级变量值列表
     */
    GetHisVariablesStepLocalRespBO getHisVariablesStepLocal(GetHisVariablesStepLocalReqBO reqBO);

    /**
     * 获取所有2级变量<br>
     * @param reqBO : 请求
     * @return 所有2级变量
     */
    GetAllHisVariableStepLocalRespBO getHisAllVariableStepLocal(GetAllHisVariableStepLocalReqBO reqBO);


    /**
     * 获取3级变量的值<br>
     * @param reqBO : 请求
     * @return 3级变量的值
     */
    GetHisVariableTaskLocalRespBO getHisVariableTaskLocal(GetHisVariableTaskLocalReqBO reqBO);

    /**
     * 批量获取多个3级变量<br>
     * @param reqBO : 请求
     * @return 3级变量值列表
     */
    GetHisVariablesTaskLocalRespBO getHisVariablesTaskLocal(GetHisVariablesTaskLocalReqBO reqBO);

    /**
     * 获取所有3级变量<br>
     * @param reqBO : 请求
     * @return 所有3级变量
     */
    GetAllHisVariableTaskLocalRespBO getHisAllVariableTaskLocal(GetAllHisVariableTaskLocalReqBO reqBO);
}
