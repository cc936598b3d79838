/*
 * Wraps a list of approval to-do tasks; the list may be null or empty, since nothing here checks
 * it.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 审批任务列表
 */
@Data
public class EacApproveTaskInfoAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<EacApproveTaskInfoAbilityBO> eacApproveTaskInfoAbilityBOS;
}
