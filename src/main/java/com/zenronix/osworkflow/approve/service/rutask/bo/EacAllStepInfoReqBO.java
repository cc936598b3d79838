/*
 * Names a process definition by key and system code for queryApproveAllStepList, which fails when
 * none matches.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 流程的全部步骤查询
 */
@Data
public class EacAllStepInfoReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procDefKey;

    private String sysCode;
}
