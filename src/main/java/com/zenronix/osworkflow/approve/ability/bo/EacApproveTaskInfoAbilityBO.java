/*
 * Holds an approval to-do task with the same field names and types as the row EacRuTaskPO. Those
 * cover the task, definition, instance, step and engine-task ids, the business id and status, the
 * creation time, and the handler with org, station, role and company. They also include the
 * handover links and joinSignType. Because the names match, a copy by property name, as
 * JsonListUtil makes, fills every field.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 审批待办任务
 */
@Data
public class EacApproveTaskInfoAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long taskId;

    private String procDefKey;

    private String procDefId;

    private String procInstId;

    private String procStepInstId;

    private String projectId;

    private String approveInstId;

    private String tacheInstId;

    private String tacheCode;

    private String tacheName;

    private String businessId;

    private String status;

    private Date createTime;

    private String sysCode;

    private String userId;

    private String userName;

    private String orgId;

    private String orgName;

    private String stationCode;

    private String stationName;

    private String roleId;

    private String roleName;

    private String companyId;

    private String companyName;

    private Long beforeTaskId;

    private Long afterTaskId;

    private String joinSignType;
}
