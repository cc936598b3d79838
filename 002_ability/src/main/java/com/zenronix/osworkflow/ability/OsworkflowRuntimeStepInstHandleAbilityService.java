package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.SetStepDueDateReqBO;
import com.zenronix.osworkflow.ability.bo.SetStepDueDateRespBO;
import com.zenronix.osworkflow.ability.bo.VerifyStartStepReqBO;
import com.zenronix.osworkflow.ability.bo.VerifyStartStepRespBO;

/**
 * 运行步骤操作服务
 */
public interface OsworkflowRuntimeStepInstHandleAbilityService {

    /**
     * 设置超期时间
     * @param reqBO : 请求BO
     * @return 设置后的超期时间和超期宽限时间
     */
    SetStepDueDateRespBO setStepDueDate(SetStepDueDateReqBO reqBO);


    /**
     * 验证第N步骤可启动
     * @param reqBO : 请求BO
     * @return 步骤是否可启动
     */
    VerifyStartStepRespBO verifyStartStep(VerifyStartStepReqBO reqBO);
}
