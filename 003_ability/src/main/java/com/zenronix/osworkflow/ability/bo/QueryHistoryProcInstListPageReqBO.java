package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 分页查询历史流程实例; taskId finds the instance of a finished task
 */
@Data
public class QueryHistoryProcInstListPageReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String procInstNameLike;

    private String businessId;

    private String procDefId;

    private String procDefKey;

    private String procDefNameLike;

    private Date createTimeStart;

    private Date createTimeEnd;

    private Date finishTimeStart;

    private Date finishTimeEnd;

    private String finishType;

    private String sysCode;

    private String procDefName;

    private String taskId;

    private String implementSituation;

    private String processType;

    private Integer pageNo;

    private Integer pageSize;
}
