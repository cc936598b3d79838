/*
 * Response holding an approval step's node code and node name on top of the inherited base
 * response fields.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import lombok.Data;

/**
 * 审批步骤信息RspBO
 *
 */

@Data
public class EacQueryApproveStepInfoRspBO extends EacRspBaseBO {
    private static final long serialVersionUID = 8624337524361988712L;

    private String tacheCode; // 节点标识
    private String tacheName; // 节点名称

}
