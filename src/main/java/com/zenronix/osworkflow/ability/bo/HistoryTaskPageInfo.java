/*
 * Pairs the inherited paging fields with one page of history task records.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

public class HistoryTaskPageInfo extends OsworkflowRespBasePageInfoBO{

	private static final long serialVersionUID = -4527372489439610735L;

	/**
	 * Singular name but a list; null until the setter runs.
	 */
	private List<HistoryTaskInfo>	historyTaskInfo; //历史任务列表  

	public List<HistoryTaskInfo> getHistoryTaskInfo() {
		return historyTaskInfo;
	}

	

	public void setHistoryTaskInfo(List<HistoryTaskInfo> historyTaskInfo) {
		this.historyTaskInfo = historyTaskInfo;
	}



	/**
     * 转换成字符串
     */
	@Override
	public String toString() {
		// Appends the superclass's string under the label "toString()=", so the paging fields
		// appear nested.
		return "HistoryTaskPageInfo [historyTaskInfo=" + historyTaskInfo + ", toString()=" + super.toString()
				+ "]";
	}
	
	
}
