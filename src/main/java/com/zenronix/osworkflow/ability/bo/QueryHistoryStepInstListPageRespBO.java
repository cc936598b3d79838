/*
 * Response for a paged history step instance query. It wraps one HistoryStepInstPageInfo in the
 * inherited response base; its toString label reads QueryHistoryStepInstListPageReqBO, so log
 * lines carry that name.
 */
package com.zenronix.osworkflow.ability.bo;

/**
* @Description: 流程重构 历史步骤实例列表分页查询返回实体
*/
public class QueryHistoryStepInstListPageRespBO extends OsworkflowRespBaseBO {

	private static final long serialVersionUID = -3574144099587980904L;
	private HistoryStepInstPageInfo historyStepInstPageInfo;

	public HistoryStepInstPageInfo getHistoryStepInstPageInfo() {
		return historyStepInstPageInfo;
	}

	public void setHistoryStepInstPageInfo(HistoryStepInstPageInfo historyStepInstPageInfo) {
		this.historyStepInstPageInfo = historyStepInstPageInfo;
	}

	@Override
	public String toString() {
		return "QueryHistoryStepInstListPageReqBO [historyStepInstPageInfo=" + historyStepInstPageInfo + ", toString()="
				+ super.toString() + "]";
	}
	
}
