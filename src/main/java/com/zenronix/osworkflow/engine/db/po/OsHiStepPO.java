/*
 * History step row: the running step's properties plus how and when it finished; equals and
 * hashCode cover inherited fields too.
 */
package com.zenronix.osworkflow.engine.db.po;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 工作流引擎历史步骤表 OS_HI_STEP
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OsHiStepPO extends OsRuStepPO {

    private static final long serialVersionUID = 1L;

    private String finishType;

    private Date finishTime;
}
