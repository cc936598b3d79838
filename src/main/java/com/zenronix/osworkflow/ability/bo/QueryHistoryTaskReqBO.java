/*
 * Carries the filters of a history-task query. They name the instance, step and task, the people
 * on the task, the definition and the system code, plus start and end pairs for the creation, due
 * and finish times. Lombok @Data supplies accessors, equals, hashCode and toString, and nothing in
 * the class checks or requires any field.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 查询历史任务
 */
@Data
public class QueryHistoryTaskReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String stepInstId;

    private String taskId;

    private String stepId;

    private String stepNameLike;

    private String stepType;

    private String owner;

    private String assignee;

    private String delegation;

    private String procDefId;

    private String procDefKey;

    private String procDefNameLike;

    private String sysCode;

    private Date createTimeStart;

    private Date createTimeEnd;

    private Date dueTimeStart;

    private Date dueTimeEnd;

    private Date finishTimeStart;

    private Date finishTimeEnd;

    private String finishType;
}
