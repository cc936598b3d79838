/*
 * Adds finishTime and finishType to the to-do task fields, matching the history row EacHiTaskPO;
 * equals, hashCode and toString include the inherited fields.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 审批已办任务
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class EacHiTaskAbilityBO extends EacApproveTaskInfoAbilityBO {

    private static final long serialVersionUID = 1L;

    private Date finishTime;

    private String finishType;
}
