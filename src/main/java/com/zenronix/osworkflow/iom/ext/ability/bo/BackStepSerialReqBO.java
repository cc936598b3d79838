/*
 * Request object for the serial send-to-node rollback call, backStepSerial. It carries three plain
 * string fields with getters and setters.
 */
package com.zenronix.osworkflow.iom.ext.ability.bo;

import java.io.Serializable;

/*
 * 【串行】发往节点
 * */
public class BackStepSerialReqBO implements Serializable {
    /**
     * Fixed stream version id. Changing it stops older serialized instances from deserializing.
     */
    private static final long serialVersionUID = -2572422541113651860L;

    // 工作流实例ID
    private String procInstId;
    // 回退到的环节节点ID（或目标步骤）
    private String stepId;
    // 反向任务结束标识
    private String reverseEnd;

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getReverseEnd() {
        return reverseEnd;
    }

    public void setReverseEnd(String reverseEnd) {
        this.reverseEnd = reverseEnd;
    }

    @Override
    public String toString() {
        // Uses plain concatenation, so a field that was never set appears as the text null.
        return "BackStepSerialReqBO[" + "procInstId=" + procInstId + ", stepId=" + stepId + ", reverseEnd=" + reverseEnd + "]";
    }
}
