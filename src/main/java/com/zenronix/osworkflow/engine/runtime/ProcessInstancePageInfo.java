/*
 * Wraps one page of process instances together with the PageHelper paging figures handed to the
 * parent class.
 */
package com.zenronix.osworkflow.engine.runtime;

import com.github.pagehelper.Page;
import com.zenronix.osworkflow.engine.utils.OsworkflowPageInfo;
import java.util.List;

/**
 * 流程实例分页结果
 */
public class ProcessInstancePageInfo extends OsworkflowPageInfo<ProcessInstance> {

	private static final long serialVersionUID = 1L;

	public ProcessInstancePageInfo(List<ProcessInstance> rows, Page<?> page) {
		super(rows, page);
	}

	/**
	 * The page info is itself the row list, so this returns the same object under a typed name.
	 */
	public List<ProcessInstance> getProcessInstanceList() {
		return this;
	}
}
