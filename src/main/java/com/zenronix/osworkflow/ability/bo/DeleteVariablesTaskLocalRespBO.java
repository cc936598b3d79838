/*
 * The answer to a multi-variable task-local delete holds only the inherited respCode and respDesc.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除多个任务变量
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DeleteVariablesTaskLocalRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;
}
