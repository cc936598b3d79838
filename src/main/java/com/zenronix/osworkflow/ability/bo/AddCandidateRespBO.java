/*
 * The add-candidate answer carries no data beyond respCode and respDesc, and equals skips those
 * inherited fields.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 添加任务候选人
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AddCandidateRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;
}
