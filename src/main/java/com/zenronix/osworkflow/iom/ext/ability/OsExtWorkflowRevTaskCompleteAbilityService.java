/*
 * Declares a single operation that takes a CompleteRevTaskReqBO and answers with a
 * CompleteRevTaskRespBO holding the reverse-task main record.
 */
package com.zenronix.osworkflow.iom.ext.ability;

import com.zenronix.osworkflow.iom.ext.ability.bo.CompleteRevTaskReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.CompleteRevTaskRespBO;

/*
 * 流程引擎反向任务完成相关能力
 * */
public interface OsExtWorkflowRevTaskCompleteAbilityService {

    CompleteRevTaskRespBO completeRevTask(CompleteRevTaskReqBO completeRevTaskReqBO);

}
