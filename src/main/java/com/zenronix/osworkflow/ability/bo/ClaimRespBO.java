/*
 * The claim answer holds only the inherited respCode and respDesc.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 认领任务
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ClaimRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;
}
