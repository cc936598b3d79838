/*
 * Request bean naming a process definition key, a system code and a step id, plus a map of
 * variables, with no logic beyond access, equality and text. equals and hashCode cover all four
 * fields, so two requests match only when every field matches, including the variables map.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Map;

public class StartCheckSubProcessReqBO implements Serializable{

    private static final long serialVersionUID = -3546275541113651860L;
    private String procDefKey;
    private String sysCode;
    private String stepId;
    /**
     * Map equality follows the Map contract and compares entries, so map type and insertion order
     * do not affect equals. The map is kept by reference, so changing it after this object is used
     * as a hash key changes hashCode.
     */
    private Map<String, Object> variables;

    public String getProcDefKey() {
        return procDefKey;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getStepId() {
        return stepId;
    }

    public Map<String, Object> getVariables() {
        return variables;
    }

    public void setProcDefKey(final String procDefKey) {
        this.procDefKey = procDefKey;
    }

    public void setSysCode(final String sysCode) {
        this.sysCode = sysCode;
    }

    public void setStepId(final String stepId) {
        this.stepId = stepId;
    }

    public void setVariables(final Map<String, Object> variables) {
        this.variables = variables;
    }


    /**
     * Null-safe comparison in declaration order that stops at the first mismatch; calling canEqual
     * on the other object keeps equality symmetric with subclasses that override it.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if(!(o instanceof StartCheckSubProcessReqBO)) return false;
        final StartCheckSubProcessReqBO other = (StartCheckSubProcessReqBO) o;
        if(!other.canEqual(this)) return false;
        final Object thisProcDefKey = this.getProcDefKey();
        final Object otherProcDefKey = other.getProcDefKey();
        if(thisProcDefKey == null ? otherProcDefKey != null : !thisProcDefKey.equals(otherProcDefKey))
            return false;
        final Object thisSysCode = this.getSysCode();
        final Object otherSysCode = other.getSysCode();
        if(thisSysCode == null ? otherSysCode != null : !thisSysCode.equals(otherSysCode))
            return false;
        final Object thisStepId = this.getStepId();
        final Object otherStepId = other.getStepId();
        if(thisStepId == null ? otherStepId != null : !thisStepId.equals(otherStepId))
            return false;
        final Object thisVariables = this.getVariables();
        final Object otherVariables = other.getVariables();
        if(thisVariables == null ? otherVariables != null : !thisVariables.equals(otherVariables))
            return false;
        return true;
    }

    /**
     * True for this type or any subclass; a subclass with extra compared fields should narrow this
     * to its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof StartCheckSubProcessReqBO;
    }

    /**
     * Each field applies r*59 plus its hash, or 43 when null. With all four fields null the steps
     * run 1 → 102 → 6061 → 357642 → 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object procDefKey = this.getProcDefKey();
        result = result*PRIME + (procDefKey == null ? 43 : procDefKey.hashCode());
        final Object sysCode = this.getSysCode();
        result = result*PRIME + (sysCode == null ? 43 : sysCode.hashCode());
        final Object stepId = this.getStepId();
        result = result*PRIME + (stepId == null ? 43 : stepId.hashCode());
        final Object variables = this.getVariables();
        result = result*PRIME + (variables == null ? 43 : variables.hashCode());
        return result;
    }

    /**
     * Prints the variables map through its own toString, so every variable key and value appears
     * in the output.
     */
    @Override
    public String toString() {
        return "StartCheckSubProcessReqBO(procDefKey=" + this.getProcDefKey() + ", sysCode=" + this.getSysCode() + ", stepId=" + this.getStepId() + ", variables=" + this.getVariables() + ")";
    }
}
