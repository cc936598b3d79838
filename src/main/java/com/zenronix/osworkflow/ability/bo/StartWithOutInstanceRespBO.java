/*
 * Response for starting a process from a definition id or key; it carries the resulting step
 * definition as a StepInfoWithOutInst.
 */
package com.zenronix.osworkflow.ability.bo;

/**
 * 启动流程-定义Id/Key-返回步骤定义
 */
public class StartWithOutInstanceRespBO extends OsworkflowRespBaseBO {
	private static final long serialVersionUID = -9069501965472265519L;
	/**
	 * This field stays null until the setter is called; the base response fields are held
	 * separately in the parent.
	 */
	private StepInfoWithOutInst stepInfoWithOutInst;

	public StepInfoWithOutInst getStepInfoWithOutInst() {
		return stepInfoWithOutInst;
	}

	public void setStepInfoWithOutInst(StepInfoWithOutInst stepInfoWithOutInst) {
		this.stepInfoWithOutInst = stepInfoWithOutInst;
	}

	@Override
	public String toString() {
		// Lists the step info before the base class output, so its part of the text comes from
		// StepInfoWithOutInst.toString.
		return "StartWithOutInstanceRespBO [stepInfoWithOutInst=" + stepInfoWithOutInst + ", toString()="
				+ super.toString() + "]";
	}
	
}
