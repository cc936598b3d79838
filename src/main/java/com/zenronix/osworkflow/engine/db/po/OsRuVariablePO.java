/*
 * Holds one stored variable of a process or step instance. Its value is kept as a string, with a
 * separate type name beside it, and the busi-object fields are extra columns that only some
 * queries fill.
 */
package com.zenronix.osworkflow.engine.db.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 工作流引擎节点变量表 OS_RU_VARIABLE
 */
@Data
public class OsRuVariablePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String procInstId;

    private String stepId;

    private String stepInstId;

    private String paramName;

    private String paramType;

    private String paramValue;

    private String sysCode;

    /** From the busi-object parameter configuration, for the *WithBusiObject queries only **/
    private String paramDescription;

    private String busiObjectCode;

    private String busiObjectName;
}
