/*
 * Request holding a process instance id and a list of Long member ids.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 修改审批步骤信息入参
 */
@Data
public class EacResetApproveTaskListAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 1559033387117883376L;

    private String procInstId;
    List<Long> memIdList;
}
