/*
 * Carries in taskInfo the approval to-do tasks returned by a join-sign; equals and hashCode leave
 * out the EacRspBaseBO fields.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 加签结果
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EacJoinSignTaskAbilityRspBO extends EacRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<EacApproveTaskInfoAbilityBO> taskInfo;
}
