/*
 * Filters for historical process instances by id, name pattern, business id, definition,
 * create-time and finish-time ranges, finish type and system code.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 查询历史流程实例
 */
@Data
public class QueryHistoryProcInstReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String procInstNameLike;

    private String businessId;

    private String procDefId;

    private String procDefKey;

    private String procDefNameLike;

    /**
     * Each time filter is a pair of start and end Dates, and a bound that is not set remains null.
     */
    private Date createTimeStart;

    private Date createTimeEnd;

    private Date finishTimeStart;

    private Date finishTimeEnd;

    private String finishType;

    private String sysCode;
}
