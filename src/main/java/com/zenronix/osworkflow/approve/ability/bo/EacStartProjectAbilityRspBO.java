/*
 * Returns the start result items in data; equals and hashCode compare only this list, not the
 * EacRspBaseBO fields.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 审批方案启动结果, one item per business id
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EacStartProjectAbilityRspBO extends EacRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<EacStartProjectAbilityRspInfoBO> data;
}
