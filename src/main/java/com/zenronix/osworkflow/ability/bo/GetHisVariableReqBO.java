/*
 * Names one historical variable of a process instance to look up by variableName.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询历史流程变量
 */
@Data
public class GetHisVariableReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String variableName;
}
