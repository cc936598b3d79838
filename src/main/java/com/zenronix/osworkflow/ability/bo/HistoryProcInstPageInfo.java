/*
 * Pairs the inherited paging fields with one page of history process instances.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

public class HistoryProcInstPageInfo extends OsworkflowRespBasePageInfoBO{

	private static final long serialVersionUID = -3782753489439610735L;

	/**
	 * May be null when no list was set; callers should check before iterating.
	 */
	private List<HistoryProcInst>	historyProcInstList; //历史流程实例列表  

	public List<HistoryProcInst> getHistoryProcInstList() {
		return historyProcInstList;
	}
	
	

	public void setHistoryProcInstList(List<HistoryProcInst> historyProcInstList) {
		this.historyProcInstList = historyProcInstList;
	}



	/**
     * 转换成字符串
     */
	@Override
	public String toString() {
		// Appends the superclass's string under the label "toString()=", so the paging fields
		// appear nested inside this one.
		return "HistoryProcInstPageInfo [historyProcInstList=" + historyProcInstList + ", toString()=" + super.toString()
				+ "]";
	}
	
	
}
