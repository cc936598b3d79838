/*
 * A serializable record describing one running instance: a numeric id, a set of string
 * identifiers, two timestamps, a system code, a status and a current tache code and name. Its
 * fields are set and read only through plain setters and getters, which store and return
 * references as given. equals compares all fourteen fields in declaration order and stops at the
 * first mismatch. hashCode folds the same fields in the same order, so objects that are equal also
 * hash equal. canEqual lets a subclass keep equality symmetric, and toString prints every field.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.Date;

public class EacRuInstAbilityBO implements Serializable {

    /**
     * Java serialization compares this value when reading an object back; changing it makes
     * earlier serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8767841833690850722L;
    /**
     * A boxed Long, so an unset id is null rather than 0, and the two compare as different in
     * equals.
     */
    private Long id;
    private String procDefKey;
    private String procDefId;
    private String procInstId;
    private String approveInstId;
    private String projectId;
    private String businessId;
    private String approvResId;
    /**
     * Date is mutable and is stored by reference, so changing a Date after passing it in changes
     * this object's equality and hash.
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

    /**
     * Returns the stored Date itself, so a caller that modifies it alters this object; that
     * matters if the object sits in a hash-based collection.
     */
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
     * Keeps the caller's Date reference instead of a copy.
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

    @Override
    public boolean equals(final Object o) {
        // The identity check skips the field comparisons when an object is compared with itself.
        if (o == this) return true;
        if (!(o instanceof EacRuInstAbilityBO)) return false;
        final EacRuInstAbilityBO other = (EacRuInstAbilityBO) o;
        // Rejects the match if the other side is a subclass whose canEqual refuses this type.
        if (!other.canEqual(this)) return false;
        final Object thisId = this.getId();
        final Object otherId = other.getId();
        // Null-safe match: two nulls are equal, null against a value is not, and otherwise
        // Long.equals compares the values.
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) return false;
        final Object thisProcDefKey = this.getProcDefKey();
        final Object otherProcDefKey = other.getProcDefKey();
        if (thisProcDefKey == null ? otherProcDefKey != null : !thisProcDefKey.equals(otherProcDefKey))
            return false;
        final Object thisProcDefId = this.getProcDefId();
        final Object otherProcDefId = other.getProcDefId();
        if (thisProcDefId == null ? otherProcDefId != null : !thisProcDefId.equals(otherProcDefId)) return false;
        final Object thisProcInstId = this.getProcInstId();
        final Object otherProcInstId = other.getProcInstId();
        if (thisProcInstId == null ? otherProcInstId != null : !thisProcInstId.equals(otherProcInstId))
            return false;
        final Object thisApproveInstId = this.getApproveInstId();
        final Object otherApproveInstId = other.getApproveInstId();
        if (thisApproveInstId == null ? otherApproveInstId != null : !thisApproveInstId.equals(otherApproveInstId))
            return false;
        final Object thisProjectId = this.getProjectId();
        final Object otherProjectId = other.getProjectId();
        if (thisProjectId == null ? otherProjectId != null : !thisProjectId.equals(otherProjectId)) return false;
        final Object thisBusinessId = this.getBusinessId();
        final Object otherBusinessId = other.getBusinessId();
        if (thisBusinessId == null ? otherBusinessId != null : !thisBusinessId.equals(otherBusinessId))
            return false;
        final Object thisApprovResId = this.getApprovResId();
        final Object otherApprovResId = other.getApprovResId();
        if (thisApprovResId == null ? otherApprovResId != null : !thisApprovResId.equals(otherApprovResId))
            return false;
        // Date.equals compares the millisecond instants, so two distinct Date objects for the same
        // moment match.
        final Object thisCreateTime = this.getCreateTime();
        final Object otherCreateTime = other.getCreateTime();
        if (thisCreateTime == null ? otherCreateTime != null : !thisCreateTime.equals(otherCreateTime))
            return false;
        final Object thisUpdateTime = this.getUpdateTime();
        final Object otherUpdateTime = other.getUpdateTime();
        if (thisUpdateTime == null ? otherUpdateTime != null : !thisUpdateTime.equals(otherUpdateTime))
            return false;
        final Object thisSysCode = this.getSysCode();
        final Object otherSysCode = other.getSysCode();
        if (thisSysCode == null ? otherSysCode != null : !thisSysCode.equals(otherSysCode)) return false;
        final Object thisStatus = this.getStatus();
        final Object otherStatus = other.getStatus();
        if (thisStatus == null ? otherStatus != null : !thisStatus.equals(otherStatus)) return false;
        final Object thisTacheCode = this.getTacheCode();
        final Object otherTacheCode = other.getTacheCode();
        if (thisTacheCode == null ? otherTacheCode != null : !thisTacheCode.equals(otherTacheCode)) return false;
        final Object thisTacheName = this.getTacheName();
        final Object otherTacheName = other.getTacheName();
        if (thisTacheName == null ? otherTacheName != null : !thisTacheName.equals(otherTacheName)) return false;
        // Reached only when all fourteen fields matched.
        return true;
    }

    /**
     * Subclasses override this to accept only their own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EacRuInstAbilityBO;
    }

    @Override
    public int hashCode() {
        // 59 is the multiplier and 43 is the contribution of a null field; both must match across
        // fields for the mixing to stay consistent with equals.
        final int PRIME = 59;
        int result = 1;
        // With id null the first step gives 1*59+43 = 102; with id 7L it gives 59+7 = 66, because
        // Long.hashCode of a small non-negative value is the value itself.
        final Object id = this.getId();
        // Starting at 1, each step is result * PRIME plus the field hash, or 43 for null; int overflow
        // wraps silently, which is harmless for hashing.
        result = result * PRIME + (id == null ? 43 : id.hashCode());
        final Object procDefKey = this.getProcDefKey();
        result = result * PRIME + (procDefKey == null ? 43 : procDefKey.hashCode());
        final Object procDefId = this.getProcDefId();
        result = result * PRIME + (procDefId == null ? 43 : procDefId.hashCode());
        final Object procInstId = this.getProcInstId();
        result = result * PRIME + (procInstId == null ? 43 : procInstId.hashCode());
        final Object approveInstId = this.getApproveInstId();
        result = result * PRIME + (approveInstId == null ? 43 : approveInstId.hashCode());
        final Object projectId = this.getProjectId();
        result = result * PRIME + (projectId == null ? 43 : projectId.hashCode());
        final Object businessId = this.getBusinessId();
        result = result * PRIME + (businessId == null ? 43 : businessId.hashCode());
        final Object approvResId = this.getApprovResId();
        result = result * PRIME + (approvResId == null ? 43 : approvResId.hashCode());
        final Object createTime = this.getCreateTime();
        // Date.hashCode is derived from its millisecond time, so equal instants contribute
        // equally, matching the Date check in equals.
        result = result * PRIME + (createTime == null ? 43 : createTime.hashCode());
        final Object updateTime = this.getUpdateTime();
        result = result * PRIME + (updateTime == null ? 43 : updateTime.hashCode());
        final Object sysCode = this.getSysCode();
        result = result * PRIME + (sysCode == null ? 43 : sysCode.hashCode());
        final Object status = this.getStatus();
        result = result * PRIME + (status == null ? 43 : status.hashCode());
        final Object tacheCode = this.getTacheCode();
        result = result * PRIME + (tacheCode == null ? 43 : tacheCode.hashCode());
        final Object tacheName = this.getTacheName();
        result = result * PRIME + (tacheName == null ? 43 : tacheName.hashCode());
        // Any field left out here but kept in equals would still be correct; adding a field to
        // hashCode that equals ignores would break the contract.
        return result;
    }

    @Override
    public String toString() {
        // The Date fields print through Date.toString, which uses the JVM's default time zone, and
        // null fields print as "null".
        return "EacRuInstAbilityBO(id=" + this.getId() + ", procDefKey=" + this.getProcDefKey() + ", procDefId=" + this.getProcDefId() + ", procInstId=" + this.getProcInstId() + ", approveInstId=" + this.getApproveInstId() + ", projectId=" + this.getProjectId() + ", businessId=" + this.getBusinessId() + ", approvResId=" + this.getApprovResId() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", sysCode=" + this.getSysCode() + ", status=" + this.getStatus() + ", tacheCode=" + this.getTacheCode() + ", tacheName=" + this.getTacheName() + ")";
    }
}
