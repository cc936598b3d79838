/*
 * Returns presence in isExist. Because the field is a boxed Boolean, Lombok names its accessors
 * getIsExist and setIsExist.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 流程变量是否存在
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ExistVariableRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    private Boolean isExist;
}
