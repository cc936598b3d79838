/*
 * Paged response whose items are EacHiTaskAbilityBO entries; it adds no fields of its own.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import lombok.Data;

@Data
public class EacQueryApproveHiTaskListAbilityRspBO extends EacRspPageBO<EacHiTaskAbilityBO> {
    private static final long serialVersionUID = 1756754572604196944L;
}
