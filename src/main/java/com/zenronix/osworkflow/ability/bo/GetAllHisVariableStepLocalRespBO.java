/*
 * Holds the step's historical local variables as a map from name to value. The generated equals
 * leaves out respCode and respDesc.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询全部历史步骤变量
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class GetAllHisVariableStepLocalRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    private Map<String, Object> variables;
}
