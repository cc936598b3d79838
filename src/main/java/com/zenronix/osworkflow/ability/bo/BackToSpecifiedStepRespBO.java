/*
 * The answer to a move back to a named step holds the task that results. Equals and hashCode use
 * only taskInfoWithInst, not respCode or respDesc.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 回退指定步骤
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BackToSpecifiedStepRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    private TaskInfoWithInst taskInfoWithInst;
}
