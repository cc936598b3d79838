/*
 * Wraps one page of RuntimeTaskInfo entries on top of the paging base type. The list reference is
 * stored and returned exactly as given.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

public class RuntimeTaskPageInfo extends OsworkflowRespBasePageInfoBO {
	private static final long serialVersionUID = -3671557489439610735L;
	private List<RuntimeTaskInfo> runtimeTaskInfoList;

	
	public List<RuntimeTaskInfo> getRuntimeTaskInfoList() {
		return runtimeTaskInfoList;
	}

	public void setRuntimeTaskInfoList(List<RuntimeTaskInfo> runtimeTaskInfoList) {
		this.runtimeTaskInfoList = runtimeTaskInfoList;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Only the list is printed; super.toString() is not called, so base paging fields are left
		// out.
		builder.append("RuntimeTaskPageInfo[, runtimeTaskInfoList=");
		builder.append(runtimeTaskInfoList);
		builder.append(']');
		return builder.toString();
	}
	
}
