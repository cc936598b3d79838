/*
 * History process instance row: the running instance's properties plus the start and end step ids
 * and how and when it finished.
 */
package com.zenronix.osworkflow.engine.db.po;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 工作流引擎-历史流程实例表 OS_HI_PROCINST
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OsHiProcInstPO extends OsRuProcInstPO {

    private static final long serialVersionUID = 1L;

    private String startStepId;

    private String endStepId;

    private String finishType;

    private Date finishTime;
}
