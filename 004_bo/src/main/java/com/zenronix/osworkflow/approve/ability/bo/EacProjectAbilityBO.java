package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * This is a mutable carrier for one project record plus its workflow process ids and audit fields.
 * No setter checks its argument: null and empty values are accepted, and a fresh instance has
 * every field null.
 */
public class EacProjectAbilityBO implements Serializable {
    /**
     * Java serialization checks this number on read. Changing it makes previously serialized
     * instances fail to deserialize. Adding a field while keeping it leaves that field null in
     * older streams.
     */
    private static final long serialVersionUID = 5862593512915191060L;
    /**
     * 主键id;
     */
    private Long id;
    /**
     * 项目id
     */
    private Long projectId;
    /**
     * 模块id
     */
    private String modelId;
    /**
     * 项目名称
     */
    private String projectName;
    /**
     * 项目版本
     */
    private Integer projectVer;
    /**
     * 项目编码
     */
    private String projectCode;
    /**
     * 项目描述
     */
    private String projectDesc;
    /**
     * 业务类型
     */
    private String busiType;
    /**
     * 审批资源id
     */
    private String approvResId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 应用编码
     */
    private String sysCode;
    /**
     * 状态
     */
    private String status;
    /**
     * 流程key
     */
    private String procDefKey;
    /**
     * 流程Id
     */
    private String procDefId;
    /**
     * 流程模型id
     */
    private String procModelId;
    /**
     * 创建人id
     */
    private String createUserId;
    /**
     * 创建人名称
     */
    private String createUserName;
    /**
     * 更新用户Id
     */
    private String updateUserId;
    /**
     * 更新用户名称
     */
    private String updateUserName;

    /**
     * All fields start null. Two freshly built instances are therefore equal and share the
     * all-null hash until a setter runs.
     */
    public EacProjectAbilityBO() {

    }

    /**
     * id is part of equals. An unsaved instance with a null id and a saved one with the same other
     * values compare unequal.
     */
    public Long getId() {
        return this.id;
    }

    public Long getProjectId() {
        return this.projectId;
    }

    public String getModelId() {
        return this.modelId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    /**
     * This is a boxed Integer and may be null. Unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getProjectVer() {
        return this.projectVer;
    }

    public String getProjectCode() {
        return this.projectCode;
    }

    public String getProjectDesc() {
        return this.projectDesc;
    }

    public String getBusiType() {
        return this.busiType;
    }

    public String getApprovResId() {
        return this.approvResId;
    }

    /**
     * This returns the stored Date itself, not a copy. A caller that calls setTime on it changes
     * this object's createTime, and with it equals and hashCode.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public String getSysCode() {
        return this.sysCode;
    }

    public String getStatus() {
        return this.status;
    }

    public String getProcDefKey() {
        return this.procDefKey;
    }

    public String getProcDefId() {
        return this.procDefId;
    }

    public String getProcModelId() {
        return this.procModelId;
    }

    public String getCreateUserId() {
        return this.createUserId;
    }

    public String getCreateUserName() {
        return this.createUserName;
    }

    public String getUpdateUserId() {
        return this.updateUserId;
    }

    public String getUpdateUserName() {
        return this.updateUserName;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setProjectId(final Long projectId) {
        this.projectId = projectId;
    }

    public void setModelId(final String modelId) {
        this.modelId = modelId;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    public void setProjectVer(final Integer projectVer) {
        this.projectVer = projectVer;
    }

    public void setProjectCode(final String projectCode) {
        this.projectCode = projectCode;
    }

    public void setProjectDesc(final String projectDesc) {
        this.projectDesc = projectDesc;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setApprovResId(final String approvResId) {
        this.approvResId = approvResId;
    }

    /**
     * The caller's Date is kept as the same reference, so later changes the caller makes to it
     * show up here.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setSysCode(final String sysCode) {
        this.sysCode = sysCode;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setProcDefKey(final String procDefKey) {
        this.procDefKey = procDefKey;
    }

    public void setProcDefId(final String procDefId) {
        this.procDefId = procDefId;
    }

    public void setProcModelId(final String procModelId) {
        this.procModelId = procModelId;
    }

    public void setCreateUserId(final String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setUpdateUserId(final String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(final String updateUserName) {
        this.updateUserName = updateUserName;
    }

    /**
     * Every field takes part, including id, the timestamps and the create/update user fields. Two
     * copies of the same project row therefore differ once either one's updateTime or
     * updateUserName changes. Keep the field list in step with hashCode and toString when adding
     * or removing a field.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EacProjectAbilityBO)) {
            return false;
        } else {
            EacProjectAbilityBO other = (EacProjectAbilityBO)o;
            // The check runs on the other object, not on this one, so that a.equals(b) and
            // b.equals(a) give the same answer when one side is a subclass that narrows canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labelled block follows one pattern: breaking out means the field matched,
                // and falling through to the return below means it did not. Two nulls count as
                // equal. A null on only one side fails without calling equals on null.
                label183: {
                    Object this$id = this.getId();
                    Object other$id = other.getId();
                    if (this$id == null) {
                        if (other$id == null) {
                            break label183;
                        }
                    } else if (this$id.equals(other$id)) {
                        break label183;
                    }

                    return false;
                }

                Object this$projectId = this.getProjectId();
                Object other$projectId = other.getProjectId();
                if (this$projectId == null) {
                    if (other$projectId != null) {
                        return false;
                    }
                } else if (!this$projectId.equals(other$projectId)) {
                    return false;
                }

                Object this$modelId = this.getModelId();
                Object other$modelId = other.getModelId();
                if (this$modelId == null) {
                    if (other$modelId != null) {
                        return false;
                    }
                } else if (!this$modelId.equals(other$modelId)) {
                    return false;
                }

                label162: {
                    Object this$projectName = this.getProjectName();
                    Object other$projectName = other.getProjectName();
                    if (this$projectName == null) {
                        if (other$projectName == null) {
                            break label162;
                        }
                    } else if (this$projectName.equals(other$projectName)) {
                        break label162;
                    }

                    return false;
                }

                label155: {
                    // Integer.equals compares by value, so versions outside the small cached range
                    // still compare correctly here, unlike with ==.
                    Object this$projectVer = this.getProjectVer();
                    Object other$projectVer = other.getProjectVer();
                    if (this$projectVer == null) {
                        if (other$projectVer == null) {
                            break label155;
                        }
                    } else if (this$projectVer.equals(other$projectVer)) {
                        break label155;
                    }

                    return false;
                }

                Object this$projectCode = this.getProjectCode();
                Object other$projectCode = other.getProjectCode();
                if (this$projectCode == null) {
                    if (other$projectCode != null) {
                        return false;
                    }
                } else if (!this$projectCode.equals(other$projectCode)) {
                    return false;
                }

                label141: {
                    Object this$projectDesc = this.getProjectDesc();
                    Object other$projectDesc = other.getProjectDesc();
                    if (this$projectDesc == null) {
                        if (other$projectDesc == null) {
                            break label141;
                        }
                    } else if (this$projectDesc.equals(other$projectDesc)) {
                        break label141;
                    }

                    return false;
                }

                label134: {
                    Object this$busiType = this.getBusiType();
                    Object other$busiType = other.getBusiType();
                    if (this$busiType == null) {
                        if (other$busiType == null) {
                            break label134;
                        }
                    } else if (this$busiType.equals(other$busiType)) {
                        break label134;
                    }

                    return false;
                }

                label127: {
                    Object this$approvResId = this.getApprovResId();
                    Object other$approvResId = other.getApprovResId();
                    if (this$approvResId == null) {
                        if (other$approvResId == null) {
                            break label127;
                        }
                    } else if (this$approvResId.equals(other$approvResId)) {
                        break label127;
                    }

                    return false;
                }

                Object this$createTime = this.getCreateTime();
                Object other$createTime = other.getCreateTime();
                // Date.equals compares epoch milliseconds, so two times that print the same but
                // differ below one second are still unequal.
                if (this$createTime == null) {
                    if (other$createTime != null) {
                        return false;
                    }
                } else if (!this$createTime.equals(other$createTime)) {
                    return false;
                }

                label113: {
                    Object this$updateTime = this.getUpdateTime();
                    Object other$updateTime = other.getUpdateTime();
                    if (this$updateTime == null) {
                        if (other$updateTime == null) {
                            break label113;
                        }
                    } else if (this$updateTime.equals(other$updateTime)) {
                        break label113;
                    }

                    return false;
                }

                Object this$sysCode = this.getSysCode();
                Object other$sysCode = other.getSysCode();
                if (this$sysCode == null) {
                    if (other$sysCode != null) {
                        return false;
                    }
                } else if (!this$sysCode.equals(other$sysCode)) {
                    return false;
                }

                label99: {
                    Object this$status = this.getStatus();
                    Object other$status = other.getStatus();
                    if (this$status == null) {
                        if (other$status == null) {
                            break label99;
                        }
                    } else if (this$status.equals(other$status)) {
                        break label99;
                    }

                    return false;
                }

                Object this$procDefKey = this.getProcDefKey();
                Object other$procDefKey = other.getProcDefKey();
                if (this$procDefKey == null) {
                    if (other$procDefKey != null) {
                        return false;
                    }
                } else if (!this$procDefKey.equals(other$procDefKey)) {
                    return false;
                }

                label85: {
                    Object this$procDefId = this.getProcDefId();
                    Object other$procDefId = other.getProcDefId();
                    if (this$procDefId == null) {
                        if (other$procDefId == null) {
                            break label85;
                        }
                    } else if (this$procDefId.equals(other$procDefId)) {
                        break label85;
                    }

                    return false;
                }

                Object this$procModelId = this.getProcModelId();
                Object other$procModelId = other.getProcModelId();
                if (this$procModelId == null) {
                    if (other$procModelId != null) {
                        return false;
                    }
                } else if (!this$procModelId.equals(other$procModelId)) {
                    return false;
                }

                label71: {
                    Object this$createUserId = this.getCreateUserId();
                    Object other$createUserId = other.getCreateUserId();
                    if (this$createUserId == null) {
                        if (other$createUserId == null) {
                            break label71;
                        }
                    } else if (this$createUserId.equals(other$createUserId)) {
                        break label71;
                    }

                    return false;
                }

                label64: {
                    Object this$createUserName = this.getCreateUserName();
                    Object other$createUserName = other.getCreateUserName();
                    if (this$createUserName == null) {
                        if (other$createUserName == null) {
                            break label64;
                        }
                    } else if (this$createUserName.equals(other$createUserName)) {
                        break label64;
                    }

                    return false;
                }

                Object this$updateUserId = this.getUpdateUserId();
                Object other$updateUserId = other.getUpdateUserId();
                if (this$updateUserId == null) {
                    if (other$updateUserId != null) {
                        return false;
                    }
                } else if (!this$updateUserId.equals(other$updateUserId)) {
                    return false;
                }

                Object this$updateUserName = this.getUpdateUserName();
                Object other$updateUserName = other.getUpdateUserName();
                if (this$updateUserName == null) {
                    if (other$updateUserName != null) {
                        return false;
                    }
                } else if (!this$updateUserName.equals(other$updateUserName)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Subclasses that add their own fields should override this to accept only their own type.
     * Line 261 asks the other object through this method, so a subclass without an override
     * compares equal to a base instance holding the same twenty values.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EacProjectAbilityBO;
    }

    /**
     * This uses the same twenty fields in the same order as equals, so equal objects always hash
     * alike. The int arithmetic wraps on overflow without error. With every field null, the first
     * step gives 1*59+43 = 102 and the second gives 102*59+43 = 6061. Changing any field after
     * using the object as a HashMap key or HashSet element moves its bucket, and it can no longer
     * be found.
     */
    public int hashCode() {
        // PRIME is never read. The multiplier is written out as 59 on each line below, so changing
        // only this variable has no effect.
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // 43 stands in for a null field, so a null field still changes the result. Without it,
        // all-null and non-null values whose hash is 0 would mix into the result alike.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $projectId = this.getProjectId();
        result = result * 59 + ($projectId == null ? 43 : $projectId.hashCode());
        Object $modelId = this.getModelId();
        result = result * 59 + ($modelId == null ? 43 : $modelId.hashCode());
        Object $projectName = this.getProjectName();
        result = result * 59 + ($projectName == null ? 43 : $projectName.hashCode());
        Object $projectVer = this.getProjectVer();
        result = result * 59 + ($projectVer == null ? 43 : $projectVer.hashCode());
        Object $projectCode = this.getProjectCode();
        result = result * 59 + ($projectCode == null ? 43 : $projectCode.hashCode());
        Object $projectDesc = this.getProjectDesc();
        result = result * 59 + ($projectDesc == null ? 43 : $projectDesc.hashCode());
        Object $busiType = this.getBusiType();
        result = result * 59 + ($busiType == null ? 43 : $busiType.hashCode());
        Object $approvResId = this.getApprovResId();
        result = result * 59 + ($approvResId == null ? 43 : $approvResId.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        Object $updateTime = this.getUpdateTime();
        result = result * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $sysCode = this.getSysCode();
        result = result * 59 + ($sysCode == null ? 43 : $sysCode.hashCode());
        Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $procDefKey = this.getProcDefKey();
        result = result * 59 + ($procDefKey == null ? 43 : $procDefKey.hashCode());
        Object $procDefId = this.getProcDefId();
        result = result * 59 + ($procDefId == null ? 43 : $procDefId.hashCode());
        Object $procModelId = this.getProcModelId();
        result = result * 59 + ($procModelId == null ? 43 : $procModelId.hashCode());
        Object $createUserId = this.getCreateUserId();
        result = result * 59 + ($createUserId == null ? 43 : $createUserId.hashCode());
        Object $createUserName = this.getCreateUserName();
        result = result * 59 + ($createUserName == null ? 43 : $createUserName.hashCode());
        Object $updateUserId = this.getUpdateUserId();
        result = result * 59 + ($updateUserId == null ? 43 : $updateUserId.hashCode());
        Object $updateUserName = this.getUpdateUserName();
        result = result * 59 + ($updateUserName == null ? 43 : $updateUserName.hashCode());
        return result;
    }

    public String toString() {
        // Null fields print as "null". The Dates print through Date.toString in the JVM's default
        // time zone. The output includes projectDesc and both user names, so it can be long and
        // carries those values into any log that prints it.
        return "EacProjectAbilityBO(id=" + this.getId() + ", projectId=" + this.getProjectId() + ", modelId=" + this.getModelId() + ", projectName=" + this.getProjectName() + ", projectVer=" + this.getProjectVer() + ", projectCode=" + this.getProjectCode() + ", projectDesc=" + this.getProjectDesc() + ", busiType=" + this.getBusiType() + ", approvResId=" + this.getApprovResId() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", sysCode=" + this.getSysCode() + ", status=" + this.getStatus() + ", procDefKey=" + this.getProcDefKey() + ", procDefId=" + this.getProcDefId() + ", procModelId=" + this.getProcModelId() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", updateUserId=" + this.getUpdateUserId() + ", updateUserName=" + this.getUpdateUserName() + ")";
    }
}
