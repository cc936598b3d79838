/*
 * A suspension request for suspensionApprove, which reads only the instance ids, the operator
 * fields and result.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 审批中止请求: the instance, the operator and the reason
 */
@Data
public class EacRuInstReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String procDefKey;

    private String procDefId;

    /**
     * Used when non-blank, and otherwise approveInstId is used; the instance must exist in the
     * engine.
     */
    private String procInstId;

    private String approveInstId;

    private String projectId;

    private String businessId;

    private String approvResId;

    private Date createTime;

    private Date updateTime;

    private String sysCode;

    private String status;

    private String tacheCode;

    private String tacheName;

    private Boolean checkNotApprove;

    /**
     * The sysUser and sysOrg fields become the handler of the log record. result becomes that
     * record's result text, logged with the action "system".
     */
    private String sysUserId;

    private String sysUserName;

    private String sysOrgId;

    private String sysOrgName;

    private String result;
}
