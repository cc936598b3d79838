/*
 * Response for a lookup of one history task. It adds a single HistoryTaskInfo to the inherited
 * response base; toString prints that record followed by the base text.
 */
package com.zenronix.osworkflow.ability.bo;

/**
* @Description: 流程重构 历史任务单个查询返回实体类
*/
public class QueryHistoryTaskSingleRespBO extends OsworkflowRespBaseBO{

	private static final long serialVersionUID = -3786424099587980904L;
	private HistoryTaskInfo historyTaskInfo;

	public HistoryTaskInfo getHistoryTaskInfo() {
		return historyTaskInfo;
	}

	public void setHistoryTaskInfo(HistoryTaskInfo historyTaskInfo) {
		this.historyTaskInfo = historyTaskInfo;
	}

	@Override
	public String toString() {
		return "QueryHistoryTaskSingleRespBO [historyTaskInfo=" + historyTaskInfo + ", toString()=" + super.toString()
				+ "]";
	}
	
}
