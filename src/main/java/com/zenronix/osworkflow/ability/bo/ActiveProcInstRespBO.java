/*
 * The activation answer has no fields of its own, and its equality ignores the inherited respCode
 * and respDesc, so any two instances compare equal.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 激活流程实例
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ActiveProcInstRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;
}
