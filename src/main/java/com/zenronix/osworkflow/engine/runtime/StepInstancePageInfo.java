/*
 * Wraps one page of step instances together with the PageHelper paging figures handed to the
 * parent class.
 */
package com.zenronix.osworkflow.engine.runtime;

import com.github.pagehelper.Page;
import com.zenronix.osworkflow.engine.utils.OsworkflowPageInfo;
import java.util.List;

/**
 * 步骤实例分页结果
 */
public class StepInstancePageInfo extends OsworkflowPageInfo<StepInstance> {

	private static final long serialVersionUID = 1L;

	public StepInstancePageInfo(List<StepInstance> rows, Page<?> page) {
		super(rows, page);
	}

	/**
	 * The page info is itself the row list, so this returns the same object under a typed name.
	 */
	public List<StepInstance> getStepInstanceList() {
		return this;
	}
}
