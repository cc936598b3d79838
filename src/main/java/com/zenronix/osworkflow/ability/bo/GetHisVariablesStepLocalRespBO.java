/*
 * Returns the step's requested historical local variables keyed by name. The inherited response
 * fields are left out of equality.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询多个历史步骤变量
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class GetHisVariablesStepLocalRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    private Map<String, Object> variables;
}
