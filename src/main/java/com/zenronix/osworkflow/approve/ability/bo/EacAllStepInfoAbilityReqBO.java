/*
 * Carries a process definition key and a system code as a request; Lombok generates its accessors.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class EacAllStepInfoAbilityReqBO implements Serializable {
    /**
     * 流程定义key
     */
    private String procDefKey;
    /**
     * 系统编码
     */
    private String sysCode;
}
