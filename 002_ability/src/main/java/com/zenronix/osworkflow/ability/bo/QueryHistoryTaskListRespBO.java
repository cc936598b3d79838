/*
 * Response body for an unpaged history task list query. It adds one list of HistoryTaskInfo to the
 * inherited response base, and toString prints that list followed by the base text.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

/**
* @Description: 流程重构 历史任务列表查询返回实体类
*/
public class QueryHistoryTaskListRespBO extends OsworkflowRespBaseBO{

	private static final long serialVersionUID = 4278217467565379914L;
	List<HistoryTaskInfo> historyTaskInfoList;

	public List<HistoryTaskInfo> getHistoryTaskInfoList() {
		return historyTaskInfoList;
	}

	public void setHistoryTaskInfoList(List<HistoryTaskInfo> historyTaskInfoList) {
		this.historyTaskInfoList = historyTaskInfoList;
	}

	@Override
	public String toString() {
		return "QueryHistoryTaskListRespBO [historyTaskInfoList=" + historyTaskInfoList + ", toString()="
				+ super.toString() + "]";
	}
}
