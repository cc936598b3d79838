/*
 * Holds one task as TaskQueryBuilder.taskDetail returns it: the task's own fields copied from a
 * Task, with the assignee and candidates replaced by identity link records that carry a user id
 * and name instead of plain id strings.
 */
package com.zenronix.osworkflow.engine.runtime;

import com.zenronix.osworkflow.engine.db.po.OsRuIndentitylinkPO;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 任务详情: a task with its assignee and candidates as identity links (user id and name).
 */
@Data
public class TaskDetail implements Serializable {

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

    private String owner;

    private String ownerName;

    private String delegation;

    private String status;

    private Date dueTime;

    private Date createTime;

    /**
     * The step instance's first assignee link, with its name taken from the task's assigneeName;
     * null when the step has none.
     */
    private OsRuIndentitylinkPO assignee;

    private List<OsRuIndentitylinkPO> candidates;
}
