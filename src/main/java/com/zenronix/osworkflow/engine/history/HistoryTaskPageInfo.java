/*
 * Pages history tasks by passing the rows and the PageHelper page to OsworkflowPageInfo.
 */
package com.zenronix.osworkflow.engine.history;

import com.github.pagehelper.Page;
import com.zenronix.osworkflow.engine.utils.OsworkflowPageInfo;
import java.util.List;

/**
 * 历史任务分页结果
 */
public class HistoryTaskPageInfo extends OsworkflowPageInfo<HistoryTask> {

	private static final long serialVersionUID = 1L;

	public HistoryTaskPageInfo(List<HistoryTask> rows, Page<?> page) {
		super(rows, page);
	}

	/**
	 * Returns itself, since the page info is a List of its rows.
	 */
	public List<HistoryTask> getHistoryTaskList() {
		return this;
	}
}
