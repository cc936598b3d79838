/*
 * Base response holding a list of HistoryProcInst entries through hand-written accessors instead
 * of Lombok.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

public class QueryHistoryProcInstListRespBO extends OsworkflowRespBaseBO{

	private static final long serialVersionUID = 6872421067565379914L;

	private List<HistoryProcInst> historyProcInstList;

	public List<HistoryProcInst> getHistoryProcInstList() {
		return historyProcInstList;
	}

	public void setHistoryProcInstList(List<HistoryProcInst> historyProcInstList) {
		this.historyProcInstList = historyProcInstList;
	}

	@Override
	public String toString() {
		// The base class's own toString output is nested after the list inside the brackets.
		return "QueryHistoryProcInstListRespBO [historyProcInstList=" + historyProcInstList + ", toString()="
				+ super.toString() + "]";
	}

}
