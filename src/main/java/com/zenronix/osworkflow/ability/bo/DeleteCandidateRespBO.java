/*
 * The answer to removing a candidate carries only the inherited respCode and respDesc.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除任务候选人
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DeleteCandidateRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;
}
