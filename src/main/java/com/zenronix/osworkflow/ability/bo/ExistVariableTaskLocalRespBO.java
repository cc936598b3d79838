/*
 * Returns the task-local presence check in the boxed Boolean isExist, so Lombok generates
 * getIsExist and setIsExist.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 任务变量是否存在
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ExistVariableTaskLocalRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    private Boolean isExist;
}
