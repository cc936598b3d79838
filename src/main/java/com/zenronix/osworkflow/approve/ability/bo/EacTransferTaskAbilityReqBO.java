/*
 * Names the task to transfer, the new handler by id and name with its org, and the advice to
 * record for the transfer.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 转办请求
 */
@Data
public class EacTransferTaskAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long taskId;

    private String userId;

    private String userName;

    private String orgId;

    private String orgName;

    private String approveAdvice;
}
