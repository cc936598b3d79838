/*
 * The answer to a return to the start holds the task with instance data that results. Lombok
 * equality leaves out the inherited response fields.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 回退起始步骤
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BackToStartStepRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    private TaskInfoWithInst taskInfoWithInst;
}
