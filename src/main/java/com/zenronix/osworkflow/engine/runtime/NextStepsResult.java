package com.zenronix.osworkflow.engine.runtime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 下一步结果: what a start, a completion or a back-step did to an instance: the tasks it created and
 * those it completed, whether the instance finished, its process type, its tag (the system code)
 * and, for the ByMq calls, the messages to publish.
 */
@Data
public class NextStepsResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private List<Task> taskList = new ArrayList<>();

    private List<Task> completedTaskList = new ArrayList<>();

    private Boolean isfinish = false;

    private String tag;
    /** 流程类型 of the instance */
    private String processType;

    /**
     * Starts null, unlike the two task lists, which start empty, so readers must check it for null
     * before use.
     */
    private List<MqInfo> mqList;
}
