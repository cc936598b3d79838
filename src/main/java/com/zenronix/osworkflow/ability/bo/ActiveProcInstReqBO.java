/*
 * Serializable request that names only the process instance to activate; Lombok generates its
 * accessors.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 激活流程实例
 */
@Data
public class ActiveProcInstReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;
}
