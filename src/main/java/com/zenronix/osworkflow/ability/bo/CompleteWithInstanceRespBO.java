/*
 * The completion answer holds the next task together with its instance data. The generated equals
 * compares only that field.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 完成任务（有实例）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CompleteWithInstanceRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    private TaskInfoWithInst taskInfoWithInst;
}
