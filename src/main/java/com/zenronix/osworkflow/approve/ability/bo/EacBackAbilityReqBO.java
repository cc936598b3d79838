/*
 * Wraps the back items, each an EacBackAbilityReqInfoBO naming a task, its back type and its
 * advice.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 回退请求
 */
@Data
public class EacBackAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<EacBackAbilityReqInfoBO> data;
}
