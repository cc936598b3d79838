package com.zenronix.osworkflow.engine.db.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 工作流引擎-审批信息表(步骤跳转记录) OS_RU_PREV
 */
@Data
public class OsRuPrevPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String procInstId;

    private String stepInstId;

    private String stepId;

    /**
     * lastStepId holds a step id, while lastStepDataId below holds the id of a jump record; the
     * two are not interchangeable.
     */
    private String lastStepId;

    /** The id of the jump record of the step entered from **/
    private String lastStepDataId;

    private String startStepId;

    private String sysCode;

    private Date createTime;

    private Date updateTime;
}
