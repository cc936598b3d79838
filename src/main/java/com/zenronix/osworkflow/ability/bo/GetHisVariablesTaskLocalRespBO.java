/*
 * Returns the task's requested historical local variables keyed by name. Equals and hashCode
 * ignore respCode and respDesc.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询多个历史任务变量
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class GetHisVariablesTaskLocalRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    private Map<String, Object> variables;
}
