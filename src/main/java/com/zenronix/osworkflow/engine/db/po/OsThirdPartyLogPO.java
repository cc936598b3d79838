/*
 * Holds one log row for a call made while a process runs: the class path and method called, its
 * params and result as strings, a status and a create time.
 */
package com.zenronix.osworkflow.engine.db.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 工作流引擎-第三方调用日志表 OS_THIRD_PARTY_LOG: a definition function the engine called
 */
@Data
public class OsThirdPartyLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String procInstId;

    private String stepId;

    private String classpath;

    private String method;

    private String params;

    private String result;

    private String status;

    private Date createTime;
}
