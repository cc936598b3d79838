package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.BackToLastStepReqBO;
import com.zenronix.osworkflow.ability.bo.BackToLastStepRespBO;
import com.zenronix.osworkflow.ability.bo.BackToSpecifiedStepReqBO;
import com.zenronix.osworkflow.ability.bo.BackToSpecifiedStepRespBO;
import com.zenronix.osworkflow.ability.bo.BackToStartStepReqBO;
import com.zenronix.osworkflow.ability.bo.BackToStartStepRespBO;

/**
 * 返回步骤服务
 */
public interface OsworkflowBackStepAbilityService {

    /**
     * 返回上一步骤<br>
     * 优先返回上一可用步骤，如上一步骤不可用，则继续返回上一步骤，直到返回上一可用步骤为止
     * @param reqBO : 请求BO
     * @return 上一可用步骤主要信息
     */
    BackToLastStepRespBO backToLastStep(BackToLastStepReqBO reqBO);


    /**
     * 返回开始步骤<br>
     * 优先返回开始步骤，如开始步骤不可用，则继续返回其上一步骤，直到返回上一可用步骤为止
     * @param reqBO : 请求BO
     * @return 上一可用步骤主要信息
     */
    BackToStartStepRespBO backToStartStep(BackToStartStepReqBO reqBO);


    /**
     * 返回指定步骤<br>
     * 优先返回指定步骤，如指定步骤不可用，则继续返回其上一步骤，直到返回上一可用步骤为止
     * @param reqBO : 请求BO
     * @return 上一可用步骤主要信息
     */
    BackToSpecifiedStepRespBO backToSpecifiedStep(BackToSpecifiedStepReqBO reqBO);
}
