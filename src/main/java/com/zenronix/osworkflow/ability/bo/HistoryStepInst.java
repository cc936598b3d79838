/*
 * A serializable record of one historical step instance: its process and step ids, step name and
 * description, definition id, key and name, owner, assignee and delegation, status, due time and
 * finish details. Lombok generates accessors and equality over all of these fields.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 历史步骤实例
 */
@Data
public class HistoryStepInst implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String stepInstId;

    private String stepId;

    private String stepName;

    private String stepDesc;

    private String procDefId;

    private String procDefKey;

    private String procDefName;

    private String owner;

    private String assignee;

    private String delegation;

    private String status;

    private Date createTime;

    private Date dueTime;

    private String sysCode;

    private String finishType;

    private Date finishTime;
}
