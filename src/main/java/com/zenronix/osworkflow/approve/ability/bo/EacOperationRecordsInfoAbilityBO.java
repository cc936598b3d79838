package com.zenronix.osworkflow.approve.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 操作记录, with its action and its duration as text
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class EacOperationRecordsInfoAbilityBO extends EacOperLogAbilityReqBO {

    private static final long serialVersionUID = 1L;

    private String actionStr;

    /**
     * The duration is kept as text, and nothing here ties it to the inherited Date fields.
     */
    private String allTimeDesc;
}
