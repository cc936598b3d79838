/*
 * History identity-link row; it adds no fields and takes all its properties from the running
 * identity-link PO.
 */
package com.zenronix.osworkflow.engine.db.po;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 工作流引擎-身份链接关系历史表 OS_HI_INDENTITYLINK
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OsHiIndentitylinkPO extends OsRuIndentitylinkPO {

    private static final long serialVersionUID = 1L;
}
