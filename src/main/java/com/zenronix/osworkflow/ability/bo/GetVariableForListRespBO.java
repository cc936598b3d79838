/*
 * Batch response that adds a list of variable results to the shared response base fields.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

import lombok.Data;

/**
 * 流程变量查询BO返回父BO
 *
 */
@Data
public class GetVariableForListRespBO extends OsworkflowRespBaseBO {
    private static final long serialVersionUID = -1488153062092572038L;

    /**
     * Holds the per-instance results for the batch lookup.
     */
    private List<GetVariableForRespBO> variableList;
}
