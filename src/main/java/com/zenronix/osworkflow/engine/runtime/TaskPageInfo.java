/*
 * Wraps one page of tasks together with the PageHelper paging figures handed to the parent class.
 */
package com.zenronix.osworkflow.engine.runtime;

import com.github.pagehelper.Page;
import com.zenronix.osworkflow.engine.utils.OsworkflowPageInfo;
import java.util.List;

/**
 * 任务分页结果
 */
public class TaskPageInfo extends OsworkflowPageInfo<Task> {

	private static final long serialVersionUID = 1L;

	public TaskPageInfo(List<Task> rows, Page<?> page) {
		super(rows, page);
	}

	/**
	 * The page info is itself the row list, so this returns the same object under a typed name.
	 */
	public List<Task> getTaskList() {
		return this;
	}
}
