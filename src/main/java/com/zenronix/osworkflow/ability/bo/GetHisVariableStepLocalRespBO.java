/*
 * Returns the historical step-local value as an Object. Its Java type depends on what was stored,
 * so callers cast it.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询历史步骤变量
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class GetHisVariableStepLocalRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    private Object variable;
}
