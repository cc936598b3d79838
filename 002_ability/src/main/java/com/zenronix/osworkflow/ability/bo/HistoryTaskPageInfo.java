/*
 * Carries one page of history task records: a list of HistoryTaskInfo, set and read through its
 * accessors, alongside whatever the inherited page base holds; toString appends that base's own
 * text.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

/**   
* @Description: 流程重构 历史任务信息分页返回实体类    
*/
public class HistoryTaskPageInfo extends OsworkflowRespBasePageInfoBO{

	private static final long serialVersionUID = -4527372489439610735L;
	List<HistoryTaskInfo> historyTaskInfo;
	public List<HistoryTaskInfo> getHistoryTaskInfo() {
		return historyTaskInfo;
	}
	public void setHistoryTaskInfo(List<HistoryTaskInfo> historyTaskInfo) {
		this.historyTaskInfo = historyTaskInfo;
	}
	@Override
	public String toString() {
		return "HistoryTaskPageInfo [historyTaskInfo=" + historyTaskInfo + ", toString()=" + super.toString() + "]";
	}
	
}
