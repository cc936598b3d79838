package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class EacRuInstAbilityReqBO implements Serializable {
    private static final long serialVersionUID = -4970791457158009235L;
    private Long id; // 主键ID
    private String procDefKey; // 流程定义Key值
    private String procDefId; // 流程定义id
    private String procInstId; // 流程实例id
    private String approveInstId; // 历史任务实例ID
    private String projectId; // 项目ID
    private String businessId; // 业务id
    private String approvResId; // 待办实例ID
    private Date createTime; // 创建时间
    private Date updateTime; // 修改时间
    private String sysCode; // 系统编码
    private String status; // 实例状态
    private String tacheCode; // 环节编码
    private String tacheName; // 环节名称
    /**
     * Defaults to false rather than null, so the check stays off unless a caller sets it to true.
     */
    private Boolean checkNotApprove = false; // 是否校验未处理数据
    private String sysUserId;// 人员ID
    private String sysUserName;// 人员名称
    private String sysOrgId;// 部门ID
    private String sysOrgName;// 部门名称
    private String result; // 是否通过
}
