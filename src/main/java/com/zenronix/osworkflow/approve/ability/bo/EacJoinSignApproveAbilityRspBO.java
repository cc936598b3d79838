/*
 * Holds a join-sign result and an approval result side by side; equals and hashCode ignore the
 * EacRspBaseBO fields.
 */
package com.zenronix.osworkflow.approve.ability.bo;


import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 加签审批结果
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EacJoinSignApproveAbilityRspBO extends EacRspBaseBO {

    private static final long serialVersionUID = 1L;

    private EacJoinSignTaskAbilityRspBO eacJoinSignTaskAbilityRspBO;

    private EacApproveAbilityRspBO eacApproveAbilityRspBO;
}
