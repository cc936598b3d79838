/*
 * Only the part for the branch taken is set: eacJoinSignTaskRspBO after a join-sign,
 * eacApproveRspBO after an approval.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 加签审批结果: either part may be null
 */
@Data
public class EacJoinSignApproveRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private EacJoinSignTaskRspBO eacJoinSignTaskRspBO;

    private EacApproveRspBO eacApproveRspBO;
}
