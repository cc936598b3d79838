/*
 * Response body for a history step instance list query. It adds one list of HistoryStepInst to the
 * inherited response base, and toString prints the list followed by the base class's own text.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

/**
* @Description: 流程重构 历史步骤实例列表查询返回实体
*/
public class QueryHistoryStepInstListRespBO extends OsworkflowRespBaseBO {

	private static final long serialVersionUID = 6247553467565379914L;
	List<HistoryStepInst> historyStepInstList;

	public List<HistoryStepInst> getHistoryStepInstList() {
		return historyStepInstList;
	}

	public void setHistoryStepInstList(List<HistoryStepInst> historyStepInstList) {
		this.historyStepInstList = historyStepInstList;
	}

	@Override
	public String toString() {
		return "QueryHistoryStepInstListRespBO [historyStepInstList=" + historyStepInstList + ", toString()="
				+ super.toString() + "]";
	}

	
	
}
