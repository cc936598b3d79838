/*
 * A serializable record of one historical process instance: its ids and business key, its
 * definition by id, key and name, step fields, create and update times, status, partition key,
 * parent instance id and finish details. Lombok supplies accessors and equality over every field.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 历史流程实例
 */
@Data
public class HistoryProcInst implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String businessId;

    private String procDefId;

    private String procDefKey;

    private String procDefName;

    private String stepId;

    private String procInstName;

    private Date createTime;

    private Date updateTime;

    private String sysCode;

    private String status;

    private String partitionKey;

    private String parentProcInstId;

    private String startStepId;

    private String endStepId;

    private String finishType;

    private Date finishTime;
}
