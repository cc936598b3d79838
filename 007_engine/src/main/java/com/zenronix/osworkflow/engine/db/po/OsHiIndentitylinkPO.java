package com.zenronix.osworkflow.engine.db.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 工作流引擎-身份链接关系历史表 OS_HI_INDENTITYLINK
 */
@Data
public class OsHiIndentitylinkPO implements Serializable {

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
