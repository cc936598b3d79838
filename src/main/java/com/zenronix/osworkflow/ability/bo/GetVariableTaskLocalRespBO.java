/*
 * Returns the task-local value typed as Object. The inherited respCode and respDesc are left out
 * of equality.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询任务变量
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class GetVariableTaskLocalRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    private Object variable;
}
