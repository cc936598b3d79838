/*
 * Filters for historical step instances by their process, step and definition identifiers, name
 * patterns, step type, sysCode, finish type and ranges of create, due and finish times, with
 * paging.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 分页查询历史步骤实例
 */
@Data
public class QueryHistoryStepInstListPageReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String stepInstId;

    private String stepId;

    private String stepNameLike;

    private String stepType;

    private String procDefId;

    private String procDefKey;

    private String procDefNameLike;

    private String sysCode;

    private String finishType;

    private Date createTimeStart;

    private Date createTimeEnd;

    private Date dueTimeStart;

    private Date dueTimeEnd;

    private Date finishTimeStart;

    private Date finishTimeEnd;

    /**
     * Being boxed Integers, pageNo and pageSize stay null when the caller omits them, unlike the
     * int paging fields of other requests.
     */
    private Integer pageNo;

    private Integer pageSize;
}
