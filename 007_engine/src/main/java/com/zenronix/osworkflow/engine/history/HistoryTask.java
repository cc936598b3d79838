package com.zenronix.osworkflow.engine.history;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 历史任务: a finished task as stored in OS_HI_TASK, with who finished it and the candidates it had.
 */
@Data
public class HistoryTask implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private String procInstId;

    private String stepInstId;

    private String stepId;

    private String stepName;

    private String stepDesc;

    private String stepType;

    private String procDefId;

    private String procDefKey;

    private String procDefName;

    private String sysCode;

    private String partitionKey;

    private String owner;

    private String ownerName;

    private String assignee;

    private String assigneeName;

    private String delegation;

    private String userId;

    private String userName;

    private String finishType;
    private String status;

    private Date dueTime;

    private Date createTime;

    private Date finishTime;

    private List<String> candidates;
}
