/*
 * Performs the join-sign operation on a running approval task: it turns the ability request into
 * the service request, delegates to the run-time task service, and wraps the returned task
 * information in a response. Failures are caught and reported through the response's error code
 * rather than thrown.
 */
package com.zenronix.osworkflow.approve.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.osworkflow.approve.ability.EacJoinSignTaskAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveTaskInfoAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacJoinSignTaskAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacJoinSignTaskAbilityRspBO;
import com.zenronix.osworkflow.approve.service.rutask.EacRuTaskService;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacJoinSignTaskReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacJoinSignTaskRspBO;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EacJoinSignTaskAbilityServiceImpl implements EacJoinSignTaskAbilityService {

    private static final Logger log = LoggerFactory.getLogger(EacJoinSignTaskAbilityServiceImpl.class);

    @Autowired
    private EacRuTaskService eacRuTaskService;


    @Override
    public EacJoinSignTaskAbilityRspBO joinSignTask(EacJoinSignTaskAbilityReqBO eacJoinSignTaskAbilityReqBO) {
        EacJoinSignTaskAbilityRspBO eacJoinSignTaskAbilityRspBO = new EacJoinSignTaskAbilityRspBO();

        try {
            // The fastjson round trip copies fields by matching property names, so a field renamed
            // on only one side is silently dropped rather than failing.
            EacJoinSignTaskReqBO eacJoinSignTaskReqBO = JSON.parseObject(JSON.toJSONString(eacJoinSignTaskAbilityReqBO), EacJoinSignTaskReqBO.class);
            EacJoinSignTaskRspBO eacJoinSignTaskRspBO = eacRuTaskService.joinSignTask(eacJoinSignTaskReqBO);
            // The service response is reparsed as the task-info request type only to reach its
            // task-info list, so that list must have the same property name in both types.
            EacApproveTaskInfoAbilityReqBO eacApproveTaskInfoAbilityReqBO = JSON.parseObject(JSON.toJSONString(eacJoinSignTaskRspBO), EacApproveTaskInfoAbilityReqBO.class);
            eacJoinSignTaskAbilityRspBO.setTaskInfo(eacApproveTaskInfoAbilityReqBO.getEacApproveTaskInfoAbilityBOS());
            eacJoinSignTaskAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            eacJoinSignTaskAbilityRspBO.setRespDesc("加签成功");
        } catch (Exception e) {
            e.printStackTrace();
            log.error(e.getMessage());
            eacJoinSignTaskAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            eacJoinSignTaskAbilityRspBO.setRespDesc(e.getMessage());
        }
        return eacJoinSignTaskAbilityRspBO;
    }


}
