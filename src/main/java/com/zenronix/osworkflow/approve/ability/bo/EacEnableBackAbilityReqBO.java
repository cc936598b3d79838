/*
 * Names, by taskId, the task whose reachable back steps are queried.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 可回退步骤查询
 */
@Data
public class EacEnableBackAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long taskId;
}
