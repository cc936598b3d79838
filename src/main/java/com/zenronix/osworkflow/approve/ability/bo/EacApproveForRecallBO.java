/*
 * A serializable result describing whether one task can be recalled. It carries the task id, the
 * recall flag, the current step id, the join-sign type, and running-step and history-task data
 * held as strings. enableRecall starts as false and runStepStr as an empty string rather than
 * null. `equals`, `hashCode` and `toString` go through all six fields by their getters, null
 * matching only null.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

/**
 * A mutable bean with no validation: setters overwrite fields as given, including null.
 */
public class EacApproveForRecallBO implements Serializable {
    
	/**
	 * The fixed serialVersionUID keeps serialized instances compatible while the fields are
	 * unchanged.
	 */
	private static final long serialVersionUID = 5141189191286623455L;

	private Long taskId;
    
    /**
     * Starts as false, so a new instance reads as not recallable until this is set. The setter
     * still accepts null, which then compares and hashes differently from false.
     */
    private Boolean enableRecall = false;
    
    /**
     * Starts as an empty string instead of null. A null set later through the setter is unequal to
     * this default in `equals`.
     */
    private String runStepStr = "";
    
    /**
     * Held as plain text; nothing in this class parses or checks its content.
     */
    private String eacHiTaskStr;
    
    private String currentStepId;

    /**
     * Free-form text here, with no check against any set of allowed values.
     */
    private String joinSignType;

    public Long getTaskId() {
        return this.taskId;
    }

    public Boolean getEnableRecall() {
        return this.enableRecall;
    }

    public String getRunStepStr() {
        return this.runStepStr;
    }

    public String getEacHiTaskStr() {
        return this.eacHiTaskStr;
    }

    public String getCurrentStepId() {
        return this.currentStepId;
    }

    public String getJoinSignType() {
        return this.joinSignType;
    }

    public void setTaskId(final Long taskId) {
        this.taskId = taskId;
    }

    public void setEnableRecall(final Boolean enableRecall) {
        this.enableRecall = enableRecall;
    }

    public void setRunStepStr(final String runStepStr) {
        this.runStepStr = runStepStr;
    }

    public void setEacHiTaskStr(final String eacHiTaskStr) {
        this.eacHiTaskStr = eacHiTaskStr;
    }

    public void setCurrentStepId(final String currentStepId) {
        this.currentStepId = currentStepId;
    }

    public void setJoinSignType(final String joinSignType) {
        this.joinSignType = joinSignType;
    }

    /**
     * Compares the six fields in declaration order and returns false at the first mismatch. A
     * getter returning null matches only another null, so no `equals` call is made on null.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EacApproveForRecallBO)) {
            return false;
        } else {
            EacApproveForRecallBO other = (EacApproveForRecallBO) o;
            // Deferring to the other object's `canEqual` keeps equality symmetric if a subclass
            // narrows which types it accepts.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object thisTaskId = this.getTaskId();
                Object otherTaskId = other.getTaskId();
                if (thisTaskId == null) {
                    if (otherTaskId != null) {
                        return false;
                    }
                } else if (!thisTaskId.equals(otherTaskId)) {
                    return false;
                }

                Object thisEnableRecall = this.getEnableRecall();
                Object otherEnableRecall = other.getEnableRecall();
                if (thisEnableRecall == null) {
                    if (otherEnableRecall != null) {
                        return false;
                    }
                } else if (!thisEnableRecall.equals(otherEnableRecall)) {
                    return false;
                }

                Object thisRunStepStr = this.getRunStepStr();
                Object otherRunStepStr = other.getRunStepStr();
                if (thisRunStepStr == null) {
                    if (otherRunStepStr != null) {
                        return false;
                    }
                } else if (!thisRunStepStr.equals(otherRunStepStr)) {
                    return false;
                }

                Object thisEacHiTaskStr = this.getEacHiTaskStr();
                Object otherEacHiTaskStr = other.getEacHiTaskStr();
                if (thisEacHiTaskStr == null) {
                    if (otherEacHiTaskStr != null) {
                        return false;
                    }
                } else if (!thisEacHiTaskStr.equals(otherEacHiTaskStr)) {
                    return false;
                }

                Object thisCurrentStepId = this.getCurrentStepId();
                Object otherCurrentStepId = other.getCurrentStepId();
                if (thisCurrentStepId == null) {
                    if (otherCurrentStepId != null) {
                        return false;
                    }
                } else if (!thisCurrentStepId.equals(otherCurrentStepId)) {
                    return false;
                }

                Object thisJoinSignType = this.getJoinSignType();
                Object otherJoinSignType = other.getJoinSignType();
                if (thisJoinSignType == null) {
                    if (otherJoinSignType != null) {
                        return false;
                    }
                } else if (!thisJoinSignType.equals(otherJoinSignType)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds fields overrides this so that a base instance cannot equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EacApproveForRecallBO;
    }

    /**
     * Uses the same fields as `equals`, so equal objects hash alike. Each step is result*59 plus
     * the field hash, or 43 for null. For a fresh instance, the null taskId gives 1*59+43 = 102.
     * The default enableRecall (Boolean.FALSE hashes to 1237) then gives 102*59+1237 = 7255. Later
     * steps may wrap on int overflow, which is harmless for a hash.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object taskId = this.getTaskId();
        result = result * PRIME + (taskId == null ? 43 : taskId.hashCode());
        Object enableRecall = this.getEnableRecall();
        result = result * PRIME + (enableRecall == null ? 43 : enableRecall.hashCode());
        Object runStepStr = this.getRunStepStr();
        result = result * PRIME + (runStepStr == null ? 43 : runStepStr.hashCode());
        Object eacHiTaskStr = this.getEacHiTaskStr();
        result = result * PRIME + (eacHiTaskStr == null ? 43 : eacHiTaskStr.hashCode());
        Object currentStepId = this.getCurrentStepId();
        result = result * PRIME + (currentStepId == null ? 43 : currentStepId.hashCode());
        Object joinSignType = this.getJoinSignType();
        result = result * PRIME + (joinSignType == null ? 43 : joinSignType.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter; null fields appear as "null", and the default
     * runStepStr shows as nothing after "runStepStr=".
     */
    public String toString() {
        return "EacApproveForRecallBO(taskId=" + this.getTaskId() + ", enableRecall=" + this.getEnableRecall() + ", runStepStr="
                + this.getRunStepStr() + ", eacHiTaskStr=" + this.getEacHiTaskStr() + ", currentStepId=" + this.getCurrentStepId()
                + ", joinSignType=" + this.getJoinSignType() + ")";
    }
}
