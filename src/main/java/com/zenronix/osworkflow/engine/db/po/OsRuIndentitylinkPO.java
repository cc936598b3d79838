/*
 * Holds one row of the running identity-link table, which ties a user of a given user type to one
 * step instance of a process instance.
 */
package com.zenronix.osworkflow.engine.db.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 工作流引擎-身份链接关系表 OS_RU_INDENTITYLINK
 */
@Data
public class OsRuIndentitylinkPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String procInstId;

    private String stepId;

    private String stepInstId;

    private String userId;

    private String userName;

    private String userType;

    private String sysCode;
}
