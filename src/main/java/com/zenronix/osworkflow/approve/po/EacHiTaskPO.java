package com.zenronix.osworkflow.approve.po;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 审批已办任务表 EAC_HI_TASK: an approval task that left EAC_RU_TASK, with the same id.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class EacHiTaskPO extends EacRuTaskPO {

    /**
     * Because callSuper is true, equals and hashCode cover every inherited EacRuTaskPO field as
     * well as finishTime and finishType.
     */
    private static final long serialVersionUID = 1L;

    private Date finishTime;

    /** COMPLETE when its handler approved it; null when recall, back or suspension archived it **/
    private String finishType;
}
