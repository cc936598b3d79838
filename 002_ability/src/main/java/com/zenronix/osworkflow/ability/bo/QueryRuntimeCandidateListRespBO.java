/*
 * Response body for a query of task candidates. It has the same shape as
 * QueryRuntimeAssigneeListRespBO: a list of RuntimeIndentitylink on top of the inherited response
 * base, stored by reference and printed with the base text.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

/**
* @Description: 流程重构 任务指定候选人列表查询返回实体类
*/
public class QueryRuntimeCandidateListRespBO extends OsworkflowRespBaseBO {

	private static final long serialVersionUID = 7384651067565379914L;
	List<RuntimeIndentitylink> runtimeIndentitylinkList;

	public List<RuntimeIndentitylink> getRuntimeIndentitylinkList() {
		return runtimeIndentitylinkList;
	}

	public void setRuntimeIndentitylinkList(List<RuntimeIndentitylink> runtimeIndentitylinkList) {
		this.runtimeIndentitylinkList = runtimeIndentitylinkList;
	}

	@Override
	public String toString() {
		return "QueryRuntimeCandidateListRespBO [runtimeIndentitylinkList=" + runtimeIndentitylinkList
				+ ", toString()=" + super.toString() + "]";
	}
	
}
