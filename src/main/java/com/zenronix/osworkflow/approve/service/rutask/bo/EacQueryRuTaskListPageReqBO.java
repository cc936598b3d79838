/*
 * Filter for running approval tasks. getListPage converts the whole request into the condition
 * row.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 待办任务分页查询: the non-null fields filter the rows of EAC_RU_TASK.
 */
@Data
public class EacQueryRuTaskListPageReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long taskId;

    private String procDefKey;

    private String procDefId;

    private String procInstId;

    private String approveInstId;

    private String tacheInstId;

    private String tacheCode;

    private String businessId;

    /**
     * newTasks and recreate write running tasks with Status.STATUS_ACTIVE.
     */
    private String status;

    private String sysCode;

    private String userId;

    private String orgId;

    private String stationCode;

    private String roleId;

    private String companyId;

    /**
     * Null or below 1 becomes 1, and a pageSize that is null or below 1 becomes 10.
     */
    private Integer pageNo;

    private Integer pageSize;
}
