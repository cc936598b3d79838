package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.StartWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.StartWithInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.StartWithOutInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.StartWithOutInstanceRespBO;

/**
 * 流程启动服务
 */
public interface OsworkflowStartProcAbilityService {
    /**
     * 不存在流程实例，启动流程（启动流程，在流程中发起一个新实例）<br/>
     *      有效流程方案：包括高版本方案、lowestVersion内最高版本方案<br/>
     *      有效步骤：有效流程方案中的第1步骤，且未失效
     * @param reqBO : 请求BO
     * @return 流程启动后，可完成的任务列表，或所处的步骤
     */
    StartWithOutInstanceRespBO startWithOutInstance(StartWithOutInstanceReqBO reqBO);


    /**
     * 已存在流程实例，启动流程（增加步骤的并行度，在流程中启动一个新步骤）<br/>
     *      有效流程方案：包括高版本方案、lowestVersion内最高版本方案<br/>
     *      有效步骤：有效流程方案中，且未失效<br/>
     *      实例：指定实例<br/>
     *      并行、阻塞：根据步骤配置的并行阻塞配置，或在使用此能力的时候，通过参数告诉调用方<br/>
     * @param reqBO : 请求BO
     * @return 流程启动后，可完成的任务列表，或所处的步骤
     */
    StartWithInstanceRespBO startWithInstance(StartWithInstanceReqBO reqBO);
}
