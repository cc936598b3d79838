/*
 * Declares three ways to start a process: without an instance id, with one directly, and with one
 * through MQ.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.StartWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.StartWithInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.StartWithOutInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.StartWithOutInstanceRespBO;

/**
 * startWithInstance and startWithInstanceByMq take and return the same BO types. Callers can
 * therefore switch between the direct path and the MQ path without changing how they build
 * requests or read responses.
 */
public interface OsworkflowStartProcAbilityService {
    /**
     * 没有实体id情况下启流程接口
     *
     * @param startWithOutInstanceReqBO
     * @return
     */
    StartWithOutInstanceRespBO startWithOutInstance(StartWithOutInstanceReqBO startWithOutInstanceReqBO);

    /**
     * 有实体id情况下启流程接口
     *
     * @param startWithInstanceReqBO
     * @return
     */

    StartWithInstanceRespBO startWithInstance(StartWithInstanceReqBO startWithInstanceReqBO);


    /**
     * 通过MQ异步方式在有实体id情况下启流程接口
     *
     * @param startWithInstanceReqBO
     * @return
     */

    StartWithInstanceRespBO startWithInstanceByMq(StartWithInstanceReqBO startWithInstanceReqBO);


}
