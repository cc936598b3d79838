/*
 * Pages history step instances by passing the rows and the PageHelper page to OsworkflowPageInfo.
 */
package com.zenronix.osworkflow.engine.history;

import com.github.pagehelper.Page;
import com.zenronix.osworkflow.engine.utils.OsworkflowPageInfo;
import java.util.List;

/**
 * 历史步骤实例分页结果
 */
public class HistoryStepInstancePageInfo extends OsworkflowPageInfo<HistoryStepInstance> {

	private static final long serialVersionUID = 1L;

	public HistoryStepInstancePageInfo(List<HistoryStepInstance> rows, Page<?> page) {
		super(rows, page);
	}

	/**
	 * The page info is itself a List of the rows, so it returns itself.
	 */
	public List<HistoryStepInstance> getHistoryStepInstanceList() {
		return this;
	}
}
