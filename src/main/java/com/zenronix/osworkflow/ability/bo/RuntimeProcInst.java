/*
 * Holds one process instance record as a serializable bean with fifteen private fields, each read
 * and written through a plain getter and setter with no validation or defaults, so every field
 * starts null. Equality, hashing and the text form are built from the same fifteen fields in the
 * same order, read through the getters. Two instances are equal only when every field matches,
 * with null matching only null. Values are stored by reference, including the three Date fields,
 * so a caller that later changes a Date it passed in also changes what equals and hashCode see
 * here.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * 流程实例
 */
public class RuntimeProcInst implements Serializable{
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2307012062023161974L;
    /**
     * A new field must be added to both equals and hashCode; if hashCode reads a field that equals
     * ignores, equal objects can get different hashes.
     */
    private String procInstId;

    private String businessId;

    private String procDefId;

    private String procDefKey;

    private String procDefName;

    private String stepId;

    private String procInstName;

    /**
     * Kept as a mutable java.util.Date by reference; Date.equals compares millisecond values, so
     * two distinct Date objects holding the same instant count as equal here.
     */
    private Date createTime;

    private Date updateTime;

    private String sysCode;

    private String status;

    private String implementSituation;

    private String implementSituationDes;

    private String processType;

    private Date implementSituationTime;

    /**
     * Getters return the stored reference itself, and equals, hashCode and toString read fields
     * only through these getters, so a subclass that overrides a getter changes their results too.
     */
    public String getProcInstId() {
        return procInstId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getProcDefId() {
        return procDefId;
    }

    public String getProcDefKey() {
        return procDefKey;
    }

    public String getProcDefName() {
        return procDefName;
    }

    public String getStepId() {
        return stepId;
    }

    public String getProcInstName() {
        return procInstName;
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

    public String getImplementSituation() {
        return implementSituation;
    }

    public String getImplementSituationDes() {
        return implementSituationDes;
    }

    public String getProcessType() { return processType;
    }

    public Date getImplementSituationTime() {
        return implementSituationTime;
    }

    /**
     * Setters assign without checks; null is accepted for every field, and equals treats it as a
     * distinct value that matches only another null.
     */
    public void setProcInstId(final String procInstId) {
        this.procInstId = procInstId;
    }

    public void setBusinessId(final String businessId) {
        this.businessId = businessId;
    }

    public void setProcDefId(final String procDefId) {
        this.procDefId = procDefId;
    }

    public void setProcDefKey(final String procDefKey) {
        this.procDefKey = procDefKey;
    }

    public void setProcDefName(final String procDefName) {
        this.procDefName = procDefName;
    }

    public void setStepId(final String stepId) {
        this.stepId = stepId;
    }

    public void setProcInstName(final String procInstName) {
        this.procInstName = procInstName;
    }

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

    public void setImplementSituation(final String implementSituation) {
        this.implementSituation = implementSituation;
    }

    public void setImplementSituationDes(final String implementSituationDes) {
        this.implementSituationDes = implementSituationDes;
    }

    public void setProcessType(final String processType) {
        this.processType = processType;
    }

    public void setImplementSituationTime(final Date implementSituationTime) {
        this.implementSituationTime = implementSituationTime;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch. The
     * instanceof test rejects null and unrelated types. For each field, null equals only null;
     * otherwise the field's own equals decides, so Strings match by content and Dates by instant.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if(!(o instanceof RuntimeProcInst)) return false;
        final RuntimeProcInst other = (RuntimeProcInst) o;
        // Asking the other object rather than this one lets a subclass that overrides canEqual
        // refuse a plain RuntimeProcInst from either side, keeping the relation symmetric.
        if(!other.canEqual(this)) return false;
        final Object thisProcInstId = this.getProcInstId();
        final Object otherProcInstId = other.getProcInstId();
        if(thisProcInstId == null ? otherProcInstId != null : !thisProcInstId.equals(otherProcInstId))
            return false;
        final Object thisBusinessId = this.getBusinessId();
        final Object otherBusinessId = other.getBusinessId();
        if(thisBusinessId == null ? otherBusinessId != null : !thisBusinessId.equals(otherBusinessId))
            return false;
        final Object thisProcDefId = this.getProcDefId();
        final Object otherProcDefId = other.getProcDefId();
        if(thisProcDefId == null ? otherProcDefId != null : !thisProcDefId.equals(otherProcDefId))
            return false;
        final Object thisProcDefKey = this.getProcDefKey();
        final Object otherProcDefKey = other.getProcDefKey();
        if(thisProcDefKey == null ? otherProcDefKey != null : !thisProcDefKey.equals(otherProcDefKey))
            return false;
        final Object thisProcDefName = this.getProcDefName();
        final Object otherProcDefName = other.getProcDefName();
        if(thisProcDefName == null ? otherProcDefName != null : !thisProcDefName.equals(otherProcDefName))
            return false;
        final Object thisStepId = this.getStepId();
        final Object otherStepId = other.getStepId();
        if(thisStepId == null ? otherStepId != null : !thisStepId.equals(otherStepId))
            return false;
        final Object thisProcInstName = this.getProcInstName();
        final Object otherProcInstName = other.getProcInstName();
        if(thisProcInstName == null ? otherProcInstName != null : !thisProcInstName.equals(otherProcInstName))
            return false;
        final Object thisCreateTime = this.getCreateTime();
        final Object otherCreateTime = other.getCreateTime();
        if(thisCreateTime == null ? otherCreateTime != null : !thisCreateTime.equals(otherCreateTime))
            return false;
        final Object thisUpdateTime = this.getUpdateTime();
        final Object otherUpdateTime = other.getUpdateTime();
        if(thisUpdateTime == null ? otherUpdateTime != null : !thisUpdateTime.equals(otherUpdateTime))
            return false;
        final Object thisSysCode = this.getSysCode();
        final Object otherSysCode = other.getSysCode();
        if(thisSysCode == null ? otherSysCode != null : !thisSysCode.equals(otherSysCode))
            return false;
        final Object thisStatus = this.getStatus();
        final Object otherStatus = other.getStatus();
        if(thisStatus == null ? otherStatus != null : !thisStatus.equals(otherStatus))
            return false;
        final Object thisImplementSituation = this.getImplementSituation();
        final Object otherImplementSituation = other.getImplementSituation();
        if(thisImplementSituation == null ? otherImplementSituation != null : !thisImplementSituation.equals(otherImplementSituation))
            return false;
        final Object thisImplementSituationDes = this.getImplementSituationDes();
        final Object otherImplementSituationDes = other.getImplementSituationDes();
        if(thisImplementSituationDes == null ? otherImplementSituationDes != null : !thisImplementSituationDes.equals(otherImplementSituationDes))
            return false;
        final Object thisProcessType = this.getProcessType();
        final Object otherProcessType = other.getProcessType();
        if(thisProcessType == null ? otherProcessType != null : !thisProcessType.equals(otherProcessType))
            return false;
        final Object thisImplementSituationTime = this.getImplementSituationTime();
        final Object otherImplementSituationTime = other.getImplementSituationTime();
        if(thisImplementSituationTime == null ? otherImplementSituationTime != null : !thisImplementSituationTime.equals(otherImplementSituationTime))
            return false;
        return true;
    }

    /**
     * True for RuntimeProcInst or any subclass. A subclass that adds fields to equals must
     * override this to test for its own type, or base.equals(sub) could be true while
     * sub.equals(base) is false.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RuntimeProcInst;
    }

    /**
     * Starts at 1 and, for each field in the order equals uses, multiplies by 59 and adds the
     * field's hash, or 43 when the field is null. Example with procInstId "a" (hash 97) and
     * businessId null: 1*59+97 = 156, then 156*59+43 = 9247, and each later field repeats the
     * step. Integer overflow wraps silently, which does not harm hashing.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object procInstId = this.getProcInstId();
        result = result*PRIME + (procInstId == null ? 43 : procInstId.hashCode());
        final Object businessId = this.getBusinessId();
        result = result*PRIME + (businessId == null ? 43 : businessId.hashCode());
        final Object procDefId = this.getProcDefId();
        result = result*PRIME + (procDefId == null ? 43 : procDefId.hashCode());
        final Object procDefKey = this.getProcDefKey();
        result = result*PRIME + (procDefKey == null ? 43 : procDefKey.hashCode());
        final Object procDefName = this.getProcDefName();
        result = result*PRIME + (procDefName == null ? 43 : procDefName.hashCode());
        final Object stepId = this.getStepId();
        result = result*PRIME + (stepId == null ? 43 : stepId.hashCode());
        final Object procInstName = this.getProcInstName();
        result = result*PRIME + (procInstName == null ? 43 : procInstName.hashCode());
        final Object createTime = this.getCreateTime();
        result = result*PRIME + (createTime == null ? 43 : createTime.hashCode());
        final Object updateTime = this.getUpdateTime();
        result = result*PRIME + (updateTime == null ? 43 : updateTime.hashCode());
        final Object sysCode = this.getSysCode();
        result = result*PRIME + (sysCode == null ? 43 : sysCode.hashCode());
        final Object status = this.getStatus();
        result = result*PRIME + (status == null ? 43 : status.hashCode());
        final Object implementSituation = this.getImplementSituation();
        result = result*PRIME + (implementSituation == null ? 43 : implementSituation.hashCode());
        final Object implementSituationDes = this.getImplementSituationDes();
        result = result*PRIME + (implementSituationDes == null ? 43 : implementSituationDes.hashCode());
        final Object processType = this.getProcessType();
        result = result*PRIME + (processType == null ? 43 : processType.hashCode());
        final Object implementSituationTime = this.getImplementSituationTime();
        result = result*PRIME + (implementSituationTime == null ? 43 : implementSituationTime.hashCode());
        return result;
    }

    /**
     * Concatenates every field in declaration order. Nulls print as the text null, and Dates print
     * through Date.toString, which formats in the JVM default time zone.
     */
    @Override
    public String toString() {
        return "RuntimeProcInst(procInstId=" + this.getProcInstId() + ", businessId=" + this.getBusinessId() + ", procDefId=" + this.getProcDefId() + ", procDefKey=" + this.getProcDefKey() + ", procDefName=" + this.getProcDefName() + ", stepId=" + this.getStepId() + ", procInstName=" + this.getProcInstName() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", sysCode=" + this.getSysCode() + ", status=" + this.getStatus() + ", implementSituation=" + this.getImplementSituation() + ", implementSituationDes=" + this.getImplementSituationDes() + ", processType=" + this.getProcessType() + ", implementSituationTime=" + this.getImplementSituationTime() + ")";
    }
}
