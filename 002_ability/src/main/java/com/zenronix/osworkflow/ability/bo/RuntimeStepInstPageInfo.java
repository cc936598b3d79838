/*
 * Wraps one page of RuntimeStepInst records on top of the paging base type. The list reference is
 * stored and returned as given, so whoever fills it also owns its contents.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

public class RuntimeStepInstPageInfo extends OsworkflowRespBasePageInfoBO {
	private static final long serialVersionUID = -6574223489439610735L;
	List<RuntimeStepInst> runtimeStepInstList;
	
	public List<RuntimeStepInst> getRuntimeStepInstList() {
		return runtimeStepInstList;
	}

	public void setRuntimeStepInstList(List<RuntimeStepInst> runtimeStepInstList) {
		this.runtimeStepInstList = runtimeStepInstList;
	}
	
	@Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The label printed is PageInfoProcessInstance, and super.toString() is not called, so no
        // base paging fields appear here.
        builder.append("PageInfoProcessInstance[, runtimeStepInstList=");
        builder.append(runtimeStepInstList);
        builder.append(']');
        return builder.toString();
    }
}
