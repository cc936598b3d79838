/*
 * Response body for a query of task assignees. It adds a list of RuntimeIndentitylink entries to
 * the inherited response base; the setter keeps the caller's list reference, so later edits to
 * that list show through here.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

/**
* @Description: 流程重构 任务指定执行人列表查询返回实体类
*/
public class QueryRuntimeAssigneeListRespBO extends OsworkflowRespBaseBO {

	private static final long serialVersionUID = 4887231067565379914L;
	List<RuntimeIndentitylink> runtimeIndentitylinkList;

	public List<RuntimeIndentitylink> getRuntimeIndentitylinkList() {
		return runtimeIndentitylinkList;
	}

	public void setRuntimeIndentitylinkList(List<RuntimeIndentitylink> runtimeIndentitylinkList) {
		this.runtimeIndentitylinkList = runtimeIndentitylinkList;
	}

	@Override
	public String toString() {
		return "QueryRuntimeAssigneeListRespBO [runtimeIndentitylinkList=" + runtimeIndentitylinkList + ", toString()="
				+ super.toString() + "]";
	}
	
}
