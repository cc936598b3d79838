/*
 * Groups a process instance's unfinished and completed tasks with a finished flag, process type
 * and form, as a serializable result.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TaskInfoWithInst implements Serializable {

    private static final long serialVersionUID = 3247360605399473947L;
    /**
     *  是否结束
     */
    private Boolean isfinish = false;
    /**
     * 未完成的任务
     */
    private List<TaskInfo> taskInfoList;

    /**
     * 已完成的任务
     */
    private List<TaskInfo> completedTaskList;

    /**
     * 流程实例id
     */
    private String procInstId;
    /**
     * 流程类型
     */
    private String processType = "BUSINESS";
    /**
     *  表单信息
     */
    private Form form;
}
