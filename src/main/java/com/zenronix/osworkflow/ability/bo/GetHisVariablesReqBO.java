/*
 * Asks for several historical variables of one instance at once, listed in variableNames.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 查询多个历史流程变量
 */
@Data
public class GetHisVariablesReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private List<String> variableNames;
}
