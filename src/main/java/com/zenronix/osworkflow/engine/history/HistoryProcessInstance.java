/*
 * Carries a process instance read from history. It has most of the running instance's fields, plus
 * its start and end step ids, a finish type and a finish time. Unlike the running row it carries
 * no numeric id, so procInstId identifies it. Lombok @Data supplies the accessors.
 */
package com.zenronix.osworkflow.engine.history;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 历史流程实例: a finished or deleted instance as stored in OS_HI_PROCINST.
 */
@Data
public class HistoryProcessInstance implements Serializable {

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

    private String startStepId;

    private String endStepId;

    private String finishType;

    private Date createTime;

    private Date finishTime;
}
