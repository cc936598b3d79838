/*
 * One request for joinSignApproveByMq. A non-blank userId makes it a join-sign to that user;
 * otherwise the task is approved with the given result, advice and variables.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 加签或审批
 */
@Data
public class EacJoinSignApproveReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long taskId;

    private String joinSignType;

    private String userId;

    private String userName;

    private String orgId;

    private String orgName;

    private String approveAdvice;

    private String result;

    private Map<String, Object> variables;
}
