/*
 * Names the step instance whose current local variables should all be returned.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询全部步骤变量
 */
@Data
public class GetAllVariableStepLocalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String stepInstId;
}
