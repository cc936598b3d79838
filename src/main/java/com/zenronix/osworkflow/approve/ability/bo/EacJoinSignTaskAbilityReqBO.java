package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 加签: another approval task at the same step for the user; joinSignType beforeJoin or afterJoin
 */
@Data
public class EacJoinSignTaskAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long taskId;

    /**
     * This is free text. Nothing here limits it to beforeJoin or afterJoin, and null is accepted.
     */
    private String joinSignType;

    private String userId;

    private String userName;

    private String orgId;

    private String orgName;

    private String approveAdvice;
}
