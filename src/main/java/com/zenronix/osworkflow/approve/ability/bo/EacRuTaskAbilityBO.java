/*
 * Adds a Business object to the to-do task fields. EacProjectServiceImpl fills a list of these
 * through a JSON copy of its new tasks. Equals, hashCode and toString include the inherited
 * fields.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import com.zenronix.osworkflow.ability.bo.Business;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 审批待办任务, with its business information
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class EacRuTaskAbilityBO extends EacApproveTaskInfoAbilityBO {

    private static final long serialVersionUID = 1L;

    private Business business;
}
