/*
 * Response for a paged history task query. It wraps one HistoryTaskPageInfo, which in turn holds
 * the HistoryTaskInfo list, inside the inherited response base.
 */
package com.zenronix.osworkflow.ability.bo;

/**
* @Description: 流程重构 历史任务分页查询返回实体类
*/
public class QueryHistoryTaskListPageRespBO extends OsworkflowRespBaseBO{

	private static final long serialVersionUID = -247754099587980904L;
	private HistoryTaskPageInfo historyTaskPageInfo;

	public HistoryTaskPageInfo getHistoryTaskPageInfo() {
		return historyTaskPageInfo;
	}

	public void setHistoryTaskPageInfo(HistoryTaskPageInfo historyTaskPageInfo) {
		this.historyTaskPageInfo = historyTaskPageInfo;
	}

	@Override
	public String toString() {
		return "QueryHistoryTaskListPageRespBO [historyTaskPageInfo=" + historyTaskPageInfo
				+ ", toString()=" + super.toString() + "]";
	}
	
}
