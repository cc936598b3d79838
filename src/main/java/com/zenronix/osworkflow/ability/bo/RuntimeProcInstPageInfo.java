/*
 * Wraps one page of RuntimeProcInst records as a list on top of the inherited page base. toString
 * prints only that list and no inherited field, and a null list prints as null.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

public class RuntimeProcInstPageInfo extends OsworkflowRespBasePageInfoBO {
    private static final long serialVersionUID = -6574223489439610735L;

    private List<RuntimeProcInst> runtimeProcInstList;

    public List<RuntimeProcInst> getRuntimeProcInstList() {
        return runtimeProcInstList;
    }

    public void setRuntimeProcInstList(List<RuntimeProcInst> runtimeProcInstList) {
        this.runtimeProcInstList = runtimeProcInstList;
    }

    @Override
    public String toString() {
        return "RuntimeProcInstPageInfo[" +
                ", runtimeProcInstList=" + runtimeProcInstList +
                ']';
    }
}
