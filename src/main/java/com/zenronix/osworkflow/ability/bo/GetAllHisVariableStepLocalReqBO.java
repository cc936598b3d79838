/*
 * Names the step instance whose complete historical local variables are requested.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询全部历史步骤变量
 */
@Data
public class GetAllHisVariableStepLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String stepInstId;
}
