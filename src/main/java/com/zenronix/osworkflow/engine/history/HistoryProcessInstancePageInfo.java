/*
 * Pages history process instances by handing the rows and the PageHelper page to
 * OsworkflowPageInfo.
 */
package com.zenronix.osworkflow.engine.history;

import com.github.pagehelper.Page;
import com.zenronix.osworkflow.engine.utils.OsworkflowPageInfo;
import java.util.List;

/**
 * 历史流程实例分页结果
 */
public class HistoryProcessInstancePageInfo extends OsworkflowPageInfo<HistoryProcessInstance> {

	private static final long serialVersionUID = 1L;

	public HistoryProcessInstancePageInfo(List<HistoryProcessInstance> rows, Page<?> page) {
		super(rows, page);
	}

	/**
	 * Returns the object itself, because the page info is a List of its rows.
	 */
	public List<HistoryProcessInstance> getHistoryProcessInstanceList() {
		return this;
	}
}
