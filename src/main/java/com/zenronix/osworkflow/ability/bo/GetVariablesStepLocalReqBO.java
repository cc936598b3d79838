/*
 * Names a step instance and a list of its current local variable names to read.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 查询多个步骤变量
 */
@Data
public class GetVariablesStepLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String stepInstId;

    private List<String> variableNames;
}
