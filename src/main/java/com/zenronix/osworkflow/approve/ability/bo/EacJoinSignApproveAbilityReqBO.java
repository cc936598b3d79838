package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 加签或审批: with a userId the task is join-signed to that user, otherwise it is approved
 */
@Data
public class EacJoinSignApproveAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long taskId;

    private String joinSignType;

    private String userId;

    private String userName;

    private String orgId;

    private String orgName;

    private String approveAdvice;

    private String result;

    /**
     * The caller's map reference is kept as is. Lombok's setter does not copy it, so later changes
     * by the caller show through here.
     */
    private Map<String, Object> variables;
}
