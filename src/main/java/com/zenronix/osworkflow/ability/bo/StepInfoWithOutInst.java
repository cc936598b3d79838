/*
 * Holds the description of one workflow step together with its process definition as a mutable,
 * serializable bean that is filled and read only through setters and getters. The pickApprove and
 * notFindFlag flags start as false, while isFinish starts as null, so an unset isFinish reads as
 * null rather than false. Equality, hashing and the text form use the same eleven fields in the
 * same order. timeOut is kept apart from them, so two objects that differ only in timeOut are
 * equal and hash alike.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * MDRC 流程能力中心-独立服务的实体信息
 */
public class StepInfoWithOutInst implements Serializable {

    /**
     * Fixed stream version for Java serialization; objects written with a different value are
     * rejected with an InvalidClassException when read back.
     */
    private static final long serialVersionUID = 648929635544498738L;

    /**
     * 步骤ID
     */
    private String stepId;

    /**
     * 步骤名称
     */
    private String stepName;

    /**
     * 步骤类型
     */
    private String stepType;

    /**
     * 步骤描述
     */
    private String stepDesc;

    /**
     * 是否需要拾取
     */
    private Boolean pickApprove = false;


    /**
     * 流程定义ID
     */
    private String procDefId;

    /**
     * 流程定义KEY
     */
    private String procDefKey;

    /**
     * 流程定义名称
     */
    private String procDefName;

    /**
     * 是否为结束节点
     */
    private Boolean isFinish;

    /**
     * 自定义属性列表
     */
    private Map<String, Object> customAttributes;

    /**
     * 是否未查询到步骤
     */
    private Boolean notFindFlag = false;


    public String getStepId() {
        return stepId;
    }

    public String getStepName() {
        return stepName;
    }

    public String getStepType() {
        return stepType;
    }

    public String getStepDesc() {
        return stepDesc;
    }

    /**
     * Returns the wrapper as stored, which is false unless a setter replaced it, and may be null
     * after setPickApprove(null); unboxing it directly then throws a NullPointerException.
     */
    public Boolean getPickApprove() {
        return pickApprove;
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

    /**
     * Returns null until setIsFinish is called, since the field has no default.
     */
    public Boolean getIsFinish() {
        return isFinish;
    }

    /**
     * Returns the stored map itself, not a copy, so edits through it change this object's equality
     * and hash.
     */
    public Map<String, Object> getCustomAttributes() {
        return customAttributes;
    }

    /**
     * Defaults to false; only setNotFindFlag changes it, and null is accepted there.
     */
    public Boolean getNotFindFlag() {
        return notFindFlag;
    }

    public void setStepId(final String stepId) {
        this.stepId = stepId;
    }

    public void setStepName(final String stepName) {
        this.stepName = stepName;
    }

    public void setStepType(final String stepType) {
        this.stepType = stepType;
    }

    public void setStepDesc(final String stepDesc) {
        this.stepDesc = stepDesc;
    }

    /**
     * Accepts null as well as true or false, replacing the false default; equals then treats null
     * as different from false.
     */
    public void setPickApprove(final Boolean pickApprove) {
        this.pickApprove = pickApprove;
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

    public void setIsFinish(final Boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setCustomAttributes(final Map<String, Object> customAttributes) {
        this.customAttributes = customAttributes;
    }

    public void setNotFindFlag(final Boolean notFindFlag) {
        this.notFindFlag = notFindFlag;
    }

    /**
     * Declared after the accessors and left out of equals, hashCode and toString, so its value
     * never affects comparison, hashing or logging of this object.
     */
    private String timeOut;

    public String getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(final String timeOut) {
        this.timeOut = timeOut;
    }

    /**
     * Requires the other object to pass instanceof and to accept this one through canEqual, then
     * compares the eleven fields pairwise in declaration order, with null matching only null.
     * Boolean fields compare by value, so false and null differ.
     */
    @Override
    public boolean equals(final Object o) { if (o == this) return true; if (!(o instanceof StepInfoWithOutInst)) return false; final StepInfoWithOutInst other = (StepInfoWithOutInst) o; if (!other.canEqual(this)) return false; final Object thisStepId = this.getStepId(); final Object otherStepId = other.getStepId(); if (thisStepId == null ? otherStepId != null : !thisStepId.equals(otherStepId)) return false; final Object thisStepName = this.getStepName(); final Object otherStepName = other.getStepName(); if (thisStepName == null ? otherStepName != null : !thisStepName.equals(otherStepName)) return false; final Object thisStepType = this.getStepType(); final Object otherStepType = other.getStepType(); if (thisStepType == null ? otherStepType != null : !thisStepType.equals(otherStepType)) return false; final Object thisStepDesc = this.getStepDesc(); final Object otherStepDesc = other.getStepDesc(); if (thisStepDesc == null ? otherStepDesc != null : !thisStepDesc.equals(otherStepDesc)) return false; final Object thisPickApprove = this.getPickApprove(); final Object otherPickApprove = other.getPickApprove(); if (thisPickApprove == null ? otherPickApprove != null : !thisPickApprove.equals(otherPickApprove)) return false; final Object thisProcDefId = this.getProcDefId(); final Object otherProcDefId = other.getProcDefId(); if (thisProcDefId == null ? otherProcDefId != null : !thisProcDefId.equals(otherProcDefId)) return false; final Object thisProcDefKey = this.getProcDefKey(); final Object otherProcDefKey = other.getProcDefKey(); if (thisProcDefKey == null ? otherProcDefKey != null : !thisProcDefKey.equals(otherProcDefKey)) return false; final Object thisProcDefName = this.getProcDefName(); final Object otherProcDefName = other.getProcDefName(); if (thisProcDefName == null ? otherProcDefName != null : !thisProcDefName.equals(otherProcDefName)) return false; final Object thisIsFinish = this.getIsFinish(); final Object otherIsFinish = other.getIsFinish(); if (thisIsFinish == null ? otherIsFinish != null : !thisIsFinish.equals(otherIsFinish)) return false; final Object thisCustomAttributes = this.getCustomAttributes(); final Object otherCustomAttributes = other.getCustomAttributes(); if (thisCustomAttributes == null ? otherCustomAttributes != null : !thisCustomAttributes.equals(otherCustomAttributes)) return false; final Object thisNotFindFlag = this.getNotFindFlag(); final Object otherNotFindFlag = other.getNotFindFlag(); if (thisNotFindFlag == null ? otherNotFindFlag != null : !thisNotFindFlag.equals(otherNotFindFlag)) return false; return true; }

    /**
     * A subclass that overrides this can refuse equality with the base type, keeping equals
     * symmetric.
     */
    protected boolean canEqual(final Object other) { return other instanceof StepInfoWithOutInst; }

    /**
     * Folds the fields in order into result = result*59 + hash, with 43 standing in for null and
     * int overflow wrapping; for a fresh object the null stepId gives 1*59+43=102 at the first
     * step. The default flags hash as Boolean.FALSE.hashCode(), which is 1237, so a fresh object
     * differs from one whose flags were set to null.
     */
    @Override
    public int hashCode() { final int PRIME = 59; int result = 1; final Object stepId = this.getStepId(); result = result * PRIME + (stepId == null ? 43 : stepId.hashCode()); final Object stepName = this.getStepName(); result = result * PRIME + (stepName == null ? 43 : stepName.hashCode()); final Object stepType = this.getStepType(); result = result * PRIME + (stepType == null ? 43 : stepType.hashCode()); final Object stepDesc = this.getStepDesc(); result = result * PRIME + (stepDesc == null ? 43 : stepDesc.hashCode()); final Object pickApprove = this.getPickApprove(); result = result * PRIME + (pickApprove == null ? 43 : pickApprove.hashCode()); final Object procDefId = this.getProcDefId(); result = result * PRIME + (procDefId == null ? 43 : procDefId.hashCode()); final Object procDefKey = this.getProcDefKey(); result = result * PRIME + (procDefKey == null ? 43 : procDefKey.hashCode()); final Object procDefName = this.getProcDefName(); result = result * PRIME + (procDefName == null ? 43 : procDefName.hashCode()); final Object isFinish = this.getIsFinish(); result = result * PRIME + (isFinish == null ? 43 : isFinish.hashCode()); final Object customAttributes = this.getCustomAttributes(); result = result * PRIME + (customAttributes == null ? 43 : customAttributes.hashCode()); final Object notFindFlag = this.getNotFindFlag(); result = result * PRIME + (notFindFlag == null ? 43 : notFindFlag.hashCode()); return result; }

    /**
     * Concatenates the getters in field order, printing nulls as null, Booleans as true or false,
     * and the custom attribute map through its own toString.
     */
    @Override
    public String toString() { return "StepInfoWithOutInst(stepId=" + this.getStepId() + ", stepName=" + this.getStepName() + ", stepType=" + this.getStepType() + ", stepDesc=" + this.getStepDesc() + ", pickApprove=" + this.getPickApprove() + ", procDefId=" + this.getProcDefId() + ", procDefKey=" + this.getProcDefKey() + ", procDefName=" + this.getProcDefName() + ", isFinish=" + this.getIsFinish() + ", customAttributes=" + this.getCustomAttributes() + ", notFindFlag=" + this.getNotFindFlag() + ")"; }
}
