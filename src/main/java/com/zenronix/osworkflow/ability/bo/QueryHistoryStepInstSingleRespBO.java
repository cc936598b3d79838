/*
 * Response for a lookup of one history step instance. It adds a single HistoryStepInst to the
 * inherited response base, and toString shows it followed by the base text.
 */
package com.zenronix.osworkflow.ability.bo;

/**
* @Description: 流程重构 历史步骤实例单个查询返回实体
*/
public class QueryHistoryStepInstSingleRespBO extends OsworkflowRespBaseBO {

	private static final long serialVersionUID = -7584244099587980904L;
	private HistoryStepInst historyStepInst;

	public HistoryStepInst getHistoryStepInst() {
		return historyStepInst;
	}

	public void setHistoryStepInst(HistoryStepInst historyStepInst) {
		this.historyStepInst = historyStepInst;
	}

	@Override
	public String toString() {
		return "QueryHistoryStepInstSingleRespBO [historyStepInst=" + historyStepInst + ", toString()="
				+ super.toString() + "]";
	}
	
}
