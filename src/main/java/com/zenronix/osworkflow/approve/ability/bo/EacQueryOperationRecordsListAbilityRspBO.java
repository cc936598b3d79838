/*
 * Paged response whose items are EacOperationRecordsInfoAbilityBO entries; it adds only a
 * serialVersionUID.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import lombok.Data;

@Data
public class EacQueryOperationRecordsListAbilityRspBO extends EacRspPageBO<EacOperationRecordsInfoAbilityBO> {
    private static final long serialVersionUID = 8966504156152241164L;
}
