/*
 * Declares read operations on variables recorded in workflow history, grouped by scope into
 * process-level, step-local and task-local variables. Each scope offers the same three shapes: one
 * variable, several variables and all variables. Each shape pairs its own request BO with its own
 * response BO, so a caller chooses a method by scope first and then by how many variables it
 * wants. One extra query, getAllHisVariablePage, returns pages of OsRuVariableBO in an RspPage
 * instead of a dedicated response type.
 */
package com.zenronix.osworkflow.ability;

import com.quanovio.plugin.base.bo.RspPage;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableReqBO;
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
import com.zenronix.osworkflow.ability.bo.OsRuVariableBO;

/**
 * Any class implementing this interface must supply all ten methods, so adding a method here
 * breaks every implementation until it is added there too. getAllHisVariablePage takes
 * GetAllVariableReqBO and returns OsRuVariableBO items. These are the same types that the runtime
 * variable service uses for getAllVariable and getAllVariablePage, so a change to either class
 * affects history and runtime queries together. The other nine methods each have their own request
 * and response classes, so each of them can change on its own.
 */
public interface OsworkflowHistoryVariableQueryAbilityService {
    /**
     * 获取历史信息的单个变量接口
     *
     * @param getHisVariableReqBO
     * @return
     */

    GetHisVariableRespBO getHisVariable(GetHisVariableReqBO getHisVariableReqBO);

    /**
     * 获取历史信息的多个变量接口
     *
     * @param getHisVariablesReqBO
     * @return
     */
    GetHisVariablesRespBO getHisVariables(GetHisVariablesReqBO getHisVariablesReqBO);

    /**
     * 获取所有历史信息的变量接口
     *
     * @param getAllHisVariableReqBO
     * @return
     */
    GetAllHisVariableRespBO getHisAllVariable(GetAllHisVariableReqBO getAllHisVariableReqBO);


    /**
     * 历史环节上的流程变量-局部变量 分页查询
     * @param getAllVariableReqBO
     * @return
     */
    RspPage<OsRuVariableBO> getAllHisVariablePage(GetAllVariableReqBO getAllVariableReqBO);




    /**
     * 获取历史某环节的单个变量的接口-局部变量
     *
     * @param getHisVariableStepLocalReqBO
     * @return
     */
    GetHisVariableStepLocalRespBO getHisVariableStepLocal(GetHisVariableStepLocalReqBO getHisVariableStepLocalReqBO);

    /**
     * 获取历史某环节的多个变量的接口-局部变量
     *
     * @param getHisVariablesStepLocalReqBO
     * @return
     */
    GetHisVariablesStepLocalRespBO getHisVariablesStepLocal(GetHisVariablesStepLocalReqBO getHisVariablesStepLocalReqBO);

    /**
     * 获取历史环节的所有变量的接口-局部变量
     *
     * @param getAllHisVariableStepLocalReqBO
     * @return
     */
    GetAllHisVariableStepLocalRespBO getHisAllVariableStepLocal(GetAllHisVariableStepLocalReqBO getAllHisVariableStepLocalReqBO);





    /**
     * 获取历史环节的信息的单个变量接口
     *
     * @param getHisVariableTaskLocalReqBO
     * @return
     */

    GetHisVariableTaskLocalRespBO getHisVariableTaskLocal(GetHisVariableTaskLocalReqBO getHisVariableTaskLocalReqBO);

    /**
     * 获取历史环节的信息的多个变量接口
     *
     * @param getHisVariablesTaskLocalReqBO
     * @return
     */
    GetHisVariablesTaskLocalRespBO getHisVariablesTaskLocal(GetHisVariablesTaskLocalReqBO getHisVariablesTaskLocalReqBO);

    /**
     * 获取历史环节的所有变量接口
     *
     * @param getAllHisVariableTaskLocalReqBO
     * @return
     */
    GetAllHisVariableTaskLocalRespBO getHisAllVariableTaskLocal(GetAllHisVariableTaskLocalReqBO getAllHisVariableTaskLocalReqBO);


}
