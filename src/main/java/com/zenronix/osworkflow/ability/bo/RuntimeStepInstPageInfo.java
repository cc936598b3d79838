/*
 * Carries one page of RuntimeStepInst records as a list beside the inherited page base. No equals
 * or hashCode is declared here, and toString shows only the list.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

public class RuntimeStepInstPageInfo extends OsworkflowRespBasePageInfoBO {
    private static final long serialVersionUID = -6574223489439610735L;

    private List<RuntimeStepInst> runtimeStepInstList;

    public List<RuntimeStepInst> getRuntimeStepInstList() {
        return runtimeStepInstList;
    }

    public void setRuntimeStepInstList(List<RuntimeStepInst> runtimeStepInstList) {
        this.runtimeStepInstList = runtimeStepInstList;
    }
    @Override
    public String toString() {
        return "PageInfoProcessInstance[" +
                ", runtimeStepInstList=" + runtimeStepInstList +
                ']';
    }
}
