/*
 * Wraps the approval results in data; equals and hashCode compare only this list and ignore the
 * EacRspBaseBO fields.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 审批结果, one item per instance
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EacApproveAbilityRspBO extends EacRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<EacApproveAbilityRspInfoBO> data;
}
