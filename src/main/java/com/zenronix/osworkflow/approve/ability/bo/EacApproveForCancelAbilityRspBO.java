/*
 * Response carrying a list of EacApproveForCancelBO entries alongside whatever EacRspBaseBO holds.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code compare only the instance list and ignore fields inherited from
 * EacRspBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EacApproveForCancelAbilityRspBO  extends EacRspBaseBO {
    private static final long serialVersionUID = 5141189191286628223L;
    /**
     * 流程实例
     */
    private List<EacApproveForCancelBO> approveInstList;
}
