/*
 * Response for a lookup of one history process instance. It adds a single HistoryProcInst to the
 * inherited response base; a null field means none was set.
 */
package com.zenronix.osworkflow.ability.bo;

/**
* @Description: 流程重构 历史流程实例单个查询返回实体
*/
public class QueryHistoryProcInstSingleRespBO extends OsworkflowRespBaseBO {

	private static final long serialVersionUID = -3751754099587980904L;
	private HistoryProcInst historyProcInst;

	public HistoryProcInst getHistoryProcInst() {
		return historyProcInst;
	}

	public void setHistoryProcInst(HistoryProcInst historyProcInst) {
		this.historyProcInst = historyProcInst;
	}

	@Override
	public String toString() {
		return "QueryHistoryProcInstSingleRespBO [historyProcInst=" + historyProcInst + ", toString()="
				+ super.toString() + "]";
	}
	
	
}
