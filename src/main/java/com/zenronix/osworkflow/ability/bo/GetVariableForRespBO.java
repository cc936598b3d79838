/*
 * Result for one process instance within a batch variable lookup.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;

/**
 * 流程变量查询BO返回子BO
 *
 */
@Data
public class GetVariableForRespBO extends OsworkflowRespBaseBO {
    private static final long serialVersionUID = -1488153062092572038L;

    /**
     * Ties this value back to its process instance.
     */
    private String procInstId;
    /**
     * Typed as Object, so the variable can hold a value of any type.
     */
    private Object variable;
}
