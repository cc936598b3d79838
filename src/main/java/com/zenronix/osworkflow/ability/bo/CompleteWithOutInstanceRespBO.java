/*
 * The answer to a completion without an instance carries step information instead of a task.
 * Equality ignores the inherited respCode and respDesc.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 完成任务（无实例）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CompleteWithOutInstanceRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    private StepInfoWithOutInst stepInfoWithOutInst;
}
