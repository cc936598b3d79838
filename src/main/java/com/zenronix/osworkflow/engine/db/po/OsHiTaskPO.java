/*
 * Extends the running task PO with four fields; the callSuper settings make Lombok's equals,
 * hashCode and toString include the inherited ones as well.
 */
package com.zenronix.osworkflow.engine.db.po;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 工作流引擎-历史任务表 OS_HI_TASK: a finished task, with who finished it
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OsHiTaskPO extends OsRuTaskPO {

    private static final long serialVersionUID = 1L;

    private String userId;

    private String userName;

    private String finishType;

    private Date finishTime;
}
