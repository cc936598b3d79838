/*
 * Holds one running process instance as a serializable bean with Lombok accessors.
 * ProcessInstanceQueryBuilder fills it by copying each OsRuProcInstPO through matching property
 * names and types, so a field here that no longer matches the PO stays null without any error.
 */
package com.zenronix.osworkflow.engine.runtime;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 流程实例: a running instance as stored in OS_RU_PROCINST.
 */
@Data
public class ProcessInstance implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String procInstName;

    private String businessId;

    private String procDefId;

    private String procDefKey;

    private String procDefName;

    private String stepId;

    private String status;

    private String sysCode;

    private String partitionKey;

    private String parentProcInstId;

    private String processType;

    private String implementSituation;

    private String implementSituationDes;

    private Date implementSituationTime;

    private Date createTime;

    private Date updateTime;
}
