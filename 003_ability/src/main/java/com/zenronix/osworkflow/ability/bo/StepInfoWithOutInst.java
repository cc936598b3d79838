package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * MDRC 流程能力中心-独立服务的实体信息
 */
public class StepInfoWithOutInst implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized step info readable across builds; changing it breaks
     * deserialization of older instances.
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
     * Starts false rather than null, but the setter accepts null, so callers doing boolean
     * unboxing of this getter can still get a NullPointerException.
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
     * Has no initial value, unlike pickApprove and notFindFlag, so it is null until set;
     * auto-unboxing it directly throws a NullPointerException.
     */
    public Boolean getIsFinish() {
        return isFinish;
    }

    /**
     * Returns the stored map itself, so mutating it changes this object's equality and hash; do
     * that while the object is a key in a hash-based collection and it can no longer be found.
     */
    public Map<String, Object> getCustomAttributes() {
        return customAttributes;
    }

    /**
     * Defaults to false; a true value marks a result where no step was found, so the step fields
     * may then be unset.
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
     * Accepts null, which replaces the false default; equals then treats null and false as
     * different values.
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

    /**
     * Like setPickApprove, null is stored as is and overrides the false default.
     */
    public void setNotFindFlag(final Boolean notFindFlag) {
        this.notFindFlag = notFindFlag;
    }

    private String timeOut;

    public String getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(final String timeOut) {
        this.timeOut = timeOut;
    }

    /**
     * Value equality over all eleven fields; Boolean fields compare by value and null matches only
     * null, so a false default and an explicit null are not equal.
     */
    @Override
    public boolean equals(final Object o) { if (o == this) return true; if (!(o instanceof StepInfoWithOutInst)) return false; final StepInfoWithOutInst other = (StepInfoWithOutInst) o; if (!other.canEqual((Object) this)) return false; final Object this$stepId = this.getStepId(); final Object other$stepId = other.getStepId(); if (this$stepId == null ? other$stepId != null : !this$stepId.equals(other$stepId)) return false; final Object this$stepName = this.getStepName(); final Object other$stepName = other.getStepName(); if (this$stepName == null ? other$stepName != null : !this$stepName.equals(other$stepName)) return false; final Object this$stepType = this.getStepType(); final Object other$stepType = other.getStepType(); if (this$stepType == null ? other$stepType != null : !this$stepType.equals(other$stepType)) return false; final Object this$stepDesc = this.getStepDesc(); final Object other$stepDesc = other.getStepDesc(); if (this$stepDesc == null ? other$stepDesc != null : !this$stepDesc.equals(other$stepDesc)) return false; final Object this$pickApprove = this.getPickApprove(); final Object other$pickApprove = other.getPickApprove(); if (this$pickApprove == null ? other$pickApprove != null : !this$pickApprove.equals(other$pickApprove)) return false; final Object this$procDefId = this.getProcDefId(); final Object other$procDefId = other.getProcDefId(); if (this$procDefId == null ? other$procDefId != null : !this$procDefId.equals(other$procDefId)) return false; final Object this$procDefKey = this.getProcDefKey(); final Object other$procDefKey = other.getProcDefKey(); if (this$procDefKey == null ? other$procDefKey != null : !this$procDefKey.equals(other$procDefKey)) return false; final Object this$procDefName = this.getProcDefName(); final Object other$procDefName = other.getProcDefName(); if (this$procDefName == null ? other$procDefName != null : !this$procDefName.equals(other$procDefName)) return false; final Object this$isFinish = this.getIsFinish(); final Object other$isFinish = other.getIsFinish(); if (this$isFinish == null ? other$isFinish != null : !this$isFinish.equals(other$isFinish)) return false; final Object this$customAttributes = this.getCustomAttributes(); final Object other$customAttributes = other.getCustomAttributes(); if (this$customAttributes == null ? other$customAttributes != null : !this$customAttributes.equals(other$customAttributes)) return false; final Object this$notFindFlag = this.getNotFindFlag(); final Object other$notFindFlag = other.getNotFindFlag(); if (this$notFindFlag == null ? other$notFindFlag != null : !this$notFindFlag.equals(other$notFindFlag)) return false; return true; }

    /**
     * Overriding this in a subclass keeps equals symmetric between parent and child instances.
     */
    protected boolean canEqual(final Object other) { return other instanceof StepInfoWithOutInst; }

    /**
     * Agrees with equals over the same fields. Each field adds to result*59, with 43 standing in
     * for null; int overflow wraps without error.
     */
    @Override
    public int hashCode() { final int PRIME = 59; int result = 1; final Object $stepId = this.getStepId(); result = result * PRIME + ($stepId == null ? 43 : $stepId.hashCode()); final Object $stepName = this.getStepName(); result = result * PRIME + ($stepName == null ? 43 : $stepName.hashCode()); final Object $stepType = this.getStepType(); result = result * PRIME + ($stepType == null ? 43 : $stepType.hashCode()); final Object $stepDesc = this.getStepDesc(); result = result * PRIME + ($stepDesc == null ? 43 : $stepDesc.hashCode()); final Object $pickApprove = this.getPickApprove(); result = result * PRIME + ($pickApprove == null ? 43 : $pickApprove.hashCode()); final Object $procDefId = this.getProcDefId(); result = result * PRIME + ($procDefId == null ? 43 : $procDefId.hashCode()); final Object $procDefKey = this.getProcDefKey(); result = result * PRIME + ($procDefKey == null ? 43 : $procDefKey.hashCode()); final Object $procDefName = this.getProcDefName(); result = result * PRIME + ($procDefName == null ? 43 : $procDefName.hashCode()); final Object $isFinish = this.getIsFinish(); result = result * PRIME + ($isFinish == null ? 43 : $isFinish.hashCode()); final Object $customAttributes = this.getCustomAttributes(); result = result * PRIME + ($customAttributes == null ? 43 : $customAttributes.hashCode()); final Object $notFindFlag = this.getNotFindFlag(); result = result * PRIME + ($notFindFlag == null ? 43 : $notFindFlag.hashCode()); return result; }

    /**
     * Includes customAttributes in full, so the output length depends on the attribute map's
     * contents.
     */
    @Override
    public String toString() { return "StepInfoWithOutInst(stepId=" + this.getStepId() + ", stepName=" + this.getStepName() + ", stepType=" + this.getStepType() + ", stepDesc=" + this.getStepDesc() + ", pickApprove=" + this.getPickApprove() + ", procDefId=" + this.getProcDefId() + ", procDefKey=" + this.getProcDefKey() + ", procDefName=" + this.getProcDefName() + ", isFinish=" + this.getIsFinish() + ", customAttributes=" + this.getCustomAttributes() + ", notFindFlag=" + this.getNotFindFlag() + ")"; }
}
