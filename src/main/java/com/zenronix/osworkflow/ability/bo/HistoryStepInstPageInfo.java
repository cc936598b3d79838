/*
 * Pairs the inherited paging fields with one page of history step instances.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

public class HistoryStepInstPageInfo extends OsworkflowRespBasePageInfoBO{

	private static final long serialVersionUID = -4782475489439610735L;

	/**
	 * May be null when no list was set; callers should check before iterating.
	 */
	private List<HistoryStepInst>	historyStepInstList; //历史步骤实例列表  

	public List<HistoryStepInst> getHistoryStepInstList() {
		return historyStepInstList;
	}
	
	

	public void setHistoryStepInstList(List<HistoryStepInst> historyStepInstList) {
		this.historyStepInstList = historyStepInstList;
	}



	/**
     * 转换成字符串
     */
	@Override
	public String toString() {
		// Appends the superclass's string under the label "toString()=", so the paging fields
		// appear nested inside this one.
		return "HistoryStepInstPageInfo [historyStepInstList=" + historyStepInstList + ", toString()=" + super.toString()
				+ "]";
	}
	
	
}
