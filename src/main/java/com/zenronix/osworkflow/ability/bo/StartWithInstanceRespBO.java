/*
 * Response for starting a process from a definition id or key; it adds one TaskInfoWithInst to the
 * base response.
 */
package com.zenronix.osworkflow.ability.bo;

/**
 * 启动流程-定义Id/Key-返回步骤实例
 */
public class StartWithInstanceRespBO extends OsworkflowRespBaseBO {
	private static final long serialVersionUID = -524375541113651860L;
	private TaskInfoWithInst taskInfoWithInst;

	public TaskInfoWithInst getTaskInfoWithInst() {
		return taskInfoWithInst;
	}

	public void setTaskInfoWithInst(TaskInfoWithInst taskInfoWithInst) {
		this.taskInfoWithInst = taskInfoWithInst;
	}

	@Override
	public String toString() {
		// Prints the task info first, then the base class output, so both parts appear on one
		// line.
		return "StartWithInstanceRespBO [taskInfoWithInst=" + taskInfoWithInst + ", toString()=" + super.toString()
				+ "]";
	}

	
	
}
