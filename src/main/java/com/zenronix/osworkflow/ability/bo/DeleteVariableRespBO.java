/*
 * The answer to a variable delete has no own fields, and equality ignores the inherited fields.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除流程变量
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DeleteVariableRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;
}
