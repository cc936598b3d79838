package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable record of a run instance; every field is nullable and takes part in equals,
 * hashCode and toString.
 */
public class EacRuInstAbilityBO implements Serializable {

    private static final long serialVersionUID = -8767841833690850722L;
    private Long id;
    private String procDefKey;
    private String procDefId;
    private String procInstId;
    private String approveInstId;
    private String projectId;
    private String businessId;
    private String approvResId;
    /**
     * Date is mutable and stored as given, so changing it after insertion into a hash set changes
     * the hash code.
     */
    private Date createTime;
    private Date updateTime;
    private String sysCode;
    private String status;
    private String tacheCode;
    private String tacheName;

    public Long getId() {
        return id;
    }

    public String getProcDefKey() {
        return procDefKey;
    }

    public String getProcDefId() {
        return procDefId;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public String getApproveInstId() {
        return approveInstId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getApprovResId() {
        return approvResId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTacheCode() {
        return tacheCode;
    }

    public String getTacheName() {
        return tacheName;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setProcDefKey(final String procDefKey) {
        this.procDefKey = procDefKey;
    }

    public void setProcDefId(final String procDefId) {
        this.procDefId = procDefId;
    }

    public void setProcInstId(final String procInstId) {
        this.procInstId = procInstId;
    }

    public void setApproveInstId(final String approveInstId) {
        this.approveInstId = approveInstId;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    public void setBusinessId(final String businessId) {
        this.businessId = businessId;
    }

    public void setApprovResId(final String approvResId) {
        this.approvResId = approvResId;
    }

    /**
     * Keeps the caller's Date object rather than a copy.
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

    public void setTacheCode(final String tacheCode) {
        this.tacheCode = tacheCode;
    }

    public void setTacheName(final String tacheName) {
        this.tacheName = tacheName;
    }

    /**
     * Two instances are equal only if all fourteen fields match, nulls matching nulls, including
     * id and both timestamps.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EacRuInstAbilityBO)) return false;
        final EacRuInstAbilityBO other = (EacRuInstAbilityBO) o;
        // Symmetry check: a subclass whose canEqual rejects this class makes the comparison fail
        // both ways.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$procDefKey = this.getProcDefKey();
        final Object other$procDefKey = other.getProcDefKey();
        if (this$procDefKey == null ? other$procDefKey != null : !this$procDefKey.equals(other$procDefKey))
            return false;
        final Object this$procDefId = this.getProcDefId();
        final Object other$procDefId = other.getProcDefId();
        if (this$procDefId == null ? other$procDefId != null : !this$procDefId.equals(other$procDefId)) return false;
        final Object this$procInstId = this.getProcInstId();
        final Object other$procInstId = other.getProcInstId();
        if (this$procInstId == null ? other$procInstId != null : !this$procInstId.equals(other$procInstId))
            return false;
        final Object this$approveInstId = this.getApproveInstId();
        final Object other$approveInstId = other.getApproveInstId();
        if (this$approveInstId == null ? other$approveInstId != null : !this$approveInstId.equals(other$approveInstId))
            return false;
        final Object this$projectId = this.getProjectId();
        final Object other$projectId = other.getProjectId();
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) return false;
        final Object this$businessId = this.getBusinessId();
        final Object other$businessId = other.getBusinessId();
        if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId))
            return false;
        final Object this$approvResId = this.getApprovResId();
        final Object other$approvResId = other.getApprovResId();
        if (this$approvResId == null ? other$approvResId != null : !this$approvResId.equals(other$approvResId))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date equality compares millisecond time values, so timestamps differing by one
        // millisecond make the objects unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$sysCode = this.getSysCode();
        final Object other$sysCode = other.getSysCode();
        if (this$sysCode == null ? other$sysCode != null : !this$sysCode.equals(other$sysCode)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$tacheCode = this.getTacheCode();
        final Object other$tacheCode = other.getTacheCode();
        if (this$tacheCode == null ? other$tacheCode != null : !this$tacheCode.equals(other$tacheCode)) return false;
        final Object this$tacheName = this.getTacheName();
        final Object other$tacheName = other.getTacheName();
        if (this$tacheName == null ? other$tacheName != null : !this$tacheName.equals(other$tacheName)) return false;
        return true;
    }

    /**
     * Override in any subclass that adds state, together with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EacRuInstAbilityBO;
    }

    /**
     * Must stay in step with equals: the same fields feed both, so adding a field to one needs
     * adding it to the other.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Starting at 1, each step is result*59 plus the field hash, or 43 for null; int overflow
        // wraps silently, which is harmless for hashing.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $procDefKey = this.getProcDefKey();
        result = result * PRIME + ($procDefKey == null ? 43 : $procDefKey.hashCode());
        final Object $procDefId = this.getProcDefId();
        result = result * PRIME + ($procDefId == null ? 43 : $procDefId.hashCode());
        final Object $procInstId = this.getProcInstId();
        result = result * PRIME + ($procInstId == null ? 43 : $procInstId.hashCode());
        final Object $approveInstId = this.getApproveInstId();
        result = result * PRIME + ($approveInstId == null ? 43 : $approveInstId.hashCode());
        final Object $projectId = this.getProjectId();
        result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
        final Object $businessId = this.getBusinessId();
        result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
        final Object $approvResId = this.getApprovResId();
        result = result * PRIME + ($approvResId == null ? 43 : $approvResId.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $sysCode = this.getSysCode();
        result = result * PRIME + ($sysCode == null ? 43 : $sysCode.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $tacheCode = this.getTacheCode();
        result = result * PRIME + ($tacheCode == null ? 43 : $tacheCode.hashCode());
        final Object $tacheName = this.getTacheName();
        result = result * PRIME + ($tacheName == null ? 43 : $tacheName.hashCode());
        return result;
    }

    /**
     * Prints every field, with null shown as the text null and dates in Date's default form.
     */
    @Override
    public String toString() {
        return "EacRuInstAbilityBO(id=" + this.getId() + ", procDefKey=" + this.getProcDefKey() + ", procDefId=" + this.getProcDefId() + ", procInstId=" + this.getProcInstId() + ", approveInstId=" + this.getApproveInstId() + ", projectId=" + this.getProjectId() + ", businessId=" + this.getBusinessId() + ", approvResId=" + this.getApprovResId() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", sysCode=" + this.getSysCode() + ", status=" + this.getStatus() + ", tacheCode=" + this.getTacheCode() + ", tacheName=" + this.getTacheName() + ")";
    }
}
