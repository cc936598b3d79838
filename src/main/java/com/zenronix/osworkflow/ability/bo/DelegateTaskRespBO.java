/*
 * The delegation answer has no own fields, and its equals ignores the inherited code and
 * description.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 委派任务
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DelegateTaskRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;
}
