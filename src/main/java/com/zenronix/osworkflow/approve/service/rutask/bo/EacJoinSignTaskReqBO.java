/*
 * Adds another handler at the task's step.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 加签请求
 */
@Data
public class EacJoinSignTaskReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long taskId;

    /**
     * Blank means "afterJoin". "beforeJoin" is checked against the step's before-countersign
     * switch, and any other value against the after-countersign switch.
     */
    private String joinSignType;

    private String userId;

    private String userName;

    private String orgId;

    private String orgName;

    private String approveAdvice;
}
