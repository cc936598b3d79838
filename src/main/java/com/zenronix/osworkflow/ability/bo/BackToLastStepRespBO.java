/*
 * The answer to moving back one step carries the resulting task with its instance data, and
 * equality compares only that task, never the inherited codes.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 回退上一步
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BackToLastStepRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    private TaskInfoWithInst taskInfoWithInst;
}
