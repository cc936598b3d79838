/*
 * Declares three ways to complete a process task: without a process BO, with one directly, and
 * with one through MQ.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.CompleteWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithOutInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.CompleteWithOutInstanceRespBO;

/**
 * completeWithInstance and completeWithInstanceByMq share CompleteWithInstanceReqBO and
 * CompleteWithInstanceRespBO. Switching between direct completion and MQ completion therefore
 * leaves the request and response handling unchanged.
 */
public interface OsworkflowTaskCompleteAbilityService {


    /**
     * 无流程BO的情况下完成流程任务
     *
     * @param osWithOutInstanceReqBO
     * @return
     */
    CompleteWithOutInstanceRespBO completeWithOutInstance(CompleteWithOutInstanceReqBO osWithOutInstanceReqBO);


    /**
     * 有流程BO的情况下完成流程任务
     *
     * @param osWithInstanceReqBO
     * @return
     */
    CompleteWithInstanceRespBO completeWithInstance(CompleteWithInstanceReqBO osWithInstanceReqBO);


    /**
     * 通过MQ异步方式完成流程任务
     * @param osWithInstanceReqBO
     * @return
     */
    CompleteWithInstanceRespBO completeWithInstanceByMq(CompleteWithInstanceReqBO osWithInstanceReqBO);



}
