/*
 * Returns the instance's historical variables as a map from name to value. Equality compares only
 * that map, not the inherited codes.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询全部历史流程变量
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class GetAllHisVariableRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    private Map<String, Object> variables;
}
