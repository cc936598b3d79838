package com.zenronix.osworkflow.iom.ext.ability;

import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepParallelForArtiReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepParallelForArtiRespBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepParallelReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepParallelRespBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepSerialForArtiReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepSerialForArtiRespBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepSerialReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.BackStepSerialRespBO;

/*
 * 流程引擎流程相关能力，回退
 * */
public interface OsExtWorkflowBackStepAbilityService {
    // 【串行】发往环节
    BackStepSerialForArtiRespBO backStepSerialForArti(BackStepSerialForArtiReqBO backStepSerialForArtiReqBO);

    // 【并行】发往环节
    BackStepParallelForArtiRespBO backStepParallelForArti(BackStepParallelForArtiReqBO backStepParallelForArtiReqBO);

    // 【串行】发往节点
    BackStepSerialRespBO backStepSerial(BackStepSerialReqBO backStepSerialReqBO);

    // 【并行】发往节点
    BackStepParallelRespBO backStepParallel(BackStepParallelReqBO backStepParallelReqBO);

}
