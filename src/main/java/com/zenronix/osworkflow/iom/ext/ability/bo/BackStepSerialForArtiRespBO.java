/*
 * Response of backStepSerialForArti. It adds a single RevStepInst record on top of the fields of
 * OsExtWorkflowRespBaseBO.
 */
package com.zenronix.osworkflow.iom.ext.ability.bo;

/*
 * 【串行】发往环节
 * */
public class BackStepSerialForArtiRespBO extends OsExtWorkflowRespBaseBO {
    private static final long serialVersionUID = -5763544241113651860L;

    // 反向任务主表记录
    private RevStepInst revStepInst;

    public RevStepInst getRevStepInst() {
        return revStepInst;
    }

    public void setRevStepInst(RevStepInst revStepInst) {
        this.revStepInst = revStepInst;
    }

    @Override
    public String toString() {
        // Embeds the parent class's toString output, so inherited fields show in the same line.
        return "BackStepSerialForArtiRespBO [revStepInst=" + revStepInst + ", toString()=" + super.toString() + "]";
    }
}
