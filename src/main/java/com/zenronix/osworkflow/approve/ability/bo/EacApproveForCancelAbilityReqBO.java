/*
 * Carries the approval instance ids that a cancel query works on; Lombok @Data supplies accessors
 * and equality.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class EacApproveForCancelAbilityReqBO implements Serializable {
    /**
     * 审批instId列表
     */
    private List<String> approveInstIdList;
}
