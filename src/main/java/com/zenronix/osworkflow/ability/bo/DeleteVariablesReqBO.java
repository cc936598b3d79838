/*
 * Lists several variable names of one process instance to delete together, instead of a single
 * variableName.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 删除多个流程变量
 */
@Data
public class DeleteVariablesReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private List<String> variableNames;
}
