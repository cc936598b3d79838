package com.zenronix.osworkflow.engine.runtime;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 任务: the work on a running step instance, for its assignee or one of its candidates. userId and
 * userName name who completed it ("-998", "auto" for an automatic step).
 */
@Data
public class Task implements Serializable {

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

    private String parentProcInstId;

    private String owner;

    private String ownerName;

    private String assignee;

    private String assigneeName;

    private String delegation;

    private String status;

    private Date dueTime;

    private Date createTime;

    private List<String> candidates;

    /**
     * Distinct from assignee: assignee names who the step is given to, and userId names who
     * actually completed it.
     */
    private String userId;

    private String userName;
}
