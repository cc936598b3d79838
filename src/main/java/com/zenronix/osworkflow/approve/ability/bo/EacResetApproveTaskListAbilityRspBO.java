/*
 * Response adding no fields of its own; all it carries comes from the base response class.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import lombok.Data;

/**
 * 修改审批步骤信息RspBO
 *
 */
@Data
public class EacResetApproveTaskListAbilityRspBO extends EacRspBaseBO {
    private static final long serialVersionUID = 5727486466311370578L;
}
