/*
 * Carries the ids of pending tasks that a recall works on; Lombok supplies accessors.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class EacApproveForRecallAbilityReqBO implements Serializable {
    /**
     * 待办任务主键
     */
    private List<Long> taskIdList;
}
