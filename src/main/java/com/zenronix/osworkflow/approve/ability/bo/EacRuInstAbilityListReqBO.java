/*
 * Wraps the items of a batch stop, each an EacRuInstAbilityReqBO for one instance.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 批量中止请求
 */
@Data
public class EacRuInstAbilityListReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<EacRuInstAbilityReqBO> data;
}
