/*
 * Names, by procInstId, the process instance to suspend; Lombok @Data supplies its accessors.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 挂起流程实例
 */
@Data
public class SuspendProcInstReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;
}
