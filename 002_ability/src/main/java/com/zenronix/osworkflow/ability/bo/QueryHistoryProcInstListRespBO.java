/*
 * Response body for a history process instance list query. It adds one list of HistoryProcInst to
 * the inherited response base, and toString prints the list followed by the base class's own text.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

/**
* @Description: 流程重构 历史流程实例列表查询返回实体
*/
public class QueryHistoryProcInstListRespBO extends OsworkflowRespBaseBO {

	private static final long serialVersionUID = 6872421067565379914L;
	List<HistoryProcInst> historyProcInstList;

	public List<HistoryProcInst> getHistoryProcInstList() {
		return historyProcInstList;
	}

	public void setHistoryProcInstList(List<HistoryProcInst> historyProcInstList) {
		this.historyProcInstList = historyProcInstList;
	}

	@Override
	public String toString() {
		return "QueryHistoryProcInstListRespBO [historyProcInstList=" + historyProcInstList + ", toString()="
				+ super.toString() + "]";
	}

}
