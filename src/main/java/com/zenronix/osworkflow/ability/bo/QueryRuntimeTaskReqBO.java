/*
 * Carries the filters of a running-task query. It matches the history query, except that status
 * and candidateUser replace stepType and the finish fields. Lombok @Data supplies the accessors,
 * and any field may stay null.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 查询任务
 */
@Data
public class QueryRuntimeTaskReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String stepInstId;

    private String taskId;

    private String stepId;

    private String stepNameLike;

    private String owner;

    private String assignee;

    private String delegation;

    private String status;

    private String procDefId;

    private String procDefKey;

    private String procDefNameLike;

    private String sysCode;

    private String candidateUser;

    private Date createTimeStart;

    private Date createTimeEnd;

    private Date dueTimeStart;

    private Date dueTimeEnd;
}
