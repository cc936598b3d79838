/*
 * Names a step instance and a list of its historical local variable names to read in a single
 * request.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 查询多个历史步骤变量
 */
@Data
public class GetHisVariablesStepLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String stepInstId;

    private List<String> variableNames;
}
