/*
 * Response for a paged history process instance query. It wraps one HistoryProcInstPageInfo
 * object, rather than a bare list, inside the inherited response base, and toString shows that
 * object followed by the base text.
 */
package com.zenronix.osworkflow.ability.bo;

/**
* @Description: 流程重构 历史流程实例列表分页查询返回实体
*/
public class QueryHistoryProcInstListPageRespBO extends OsworkflowRespBaseBO {

	private static final long serialVersionUID = -4822874099587980904L;
	private HistoryProcInstPageInfo historyProcInstPageInfo;

	public HistoryProcInstPageInfo getHistoryProcInstPageInfo() {
		return historyProcInstPageInfo;
	}

	public void setHistoryProcInstPageInfo(HistoryProcInstPageInfo historyProcInstPageInfo) {
		this.historyProcInstPageInfo = historyProcInstPageInfo;
	}

	@Override
	public String toString() {
		return "QueryHistoryProcInstListPageRespBO [historyProcInstPageInfo=" + historyProcInstPageInfo
				+ ", toString()=" + super.toString() + "]";
	}

	
	
	
}
