/*
 * Paged response whose items are EacApproveTaskInfoAbilityBO entries; it declares no fields beyond
 * inherited ones.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import lombok.Data;

@Data
public class EacQueryApproveTaskListAbilityRspBO extends EacRspPageBO<EacApproveTaskInfoAbilityBO> {
    private static final long serialVersionUID = -174543715376509898L;
}
