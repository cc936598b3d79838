/*
 * Filters a paged query of approval to-do tasks by task, instance, approval instance, step code,
 * business id, system code, user and status. Paging uses pageNo and pageSize, and the class
 * requires none of these fields.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 待办任务分页查询
 */
@Data
public class EacQueryApproveTaskListAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long taskId;

    private String procInstId;

    private String approveInstId;

    private String tacheCode;

    private String businessId;

    private String sysCode;

    private String userId;

    private String status;

    private Integer pageNo;

    private Integer pageSize;
}
