/*
 * History variable row, identical in fields to the running variable PO it extends.
 */
package com.zenronix.osworkflow.engine.db.po;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 工作流引擎历史变量表 OS_HI_VARIABLE
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OsHiVariablePO extends OsRuVariablePO {

    private static final long serialVersionUID = 1L;
}
