/*
 * Adds one Boolean result to OsworkflowRespBaseBO and prints it before the parent's text.
 */
package com.zenronix.osworkflow.ability.bo;

public class VerifyStartStepRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 4635720605399473947L;

    /**
     * 是否启动
     */
    private Boolean verifyStartStep;

    /**
     * May return null if the value was never set, and unboxing null into a boolean throws
     * NullPointerException.
     */
    public Boolean getVerifyStartStep() {
        return verifyStartStep;
    }

    public void setVerifyStartStep(Boolean verifyStartStep) {
        this.verifyStartStep = verifyStartStep;
    }

	@Override
	public String toString() {
		return "VerifyStartStepRespBO [verifyStartStep=" + verifyStartStep + ", toString()=" + super.toString() + "]";
	}

}
