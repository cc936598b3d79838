package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.CompleteWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithOutInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithOutInstanceRespBO;

/**
 * 任务完成服务
 */
public interface OsworkflowTaskCompleteAbilityService {

    /**
     * 完成任务，流转至下一步<br/>
     *      流程方案：指定版本方案（同一流程实例的上一步骤、下一步骤、本步骤可能不是同一方案）<br/>
     *      下一步骤：指定方案中编号大于当前步骤中的任一步骤且不失效的步骤（跳跃）
     * @param reqBO : 请求BO
     * @return 完成此任务后，流程所处的步骤
     */
    CompleteWithOutInstanceRespBO completeWithOutInstance(CompleteWithOutInstanceReqBO reqBO);


    /**
     * 完成任务，不流转<br/>
     *     有效流程方案：方案必须和本步骤在同一版本之内，此条件为强制<br/>
     *     有效步骤：有效流程方案中，且未失效<br/>
     *     实例：指定实例<br/>
     *    <br/>
     *     目前起始节点和结束节点，和其他节点存在一定的差异
     * @param reqBO : 请求BO
     * @return 操作结果
     */
    CompleteWithInstanceRespBO completeWithInstance(CompleteWithInstanceReqBO reqBO);
}
