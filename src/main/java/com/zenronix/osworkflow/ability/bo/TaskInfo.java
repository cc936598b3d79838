/*
 * Serializable data holder for one workflow task, tying it to its process instance, step and
 * process definition along with owner, assignee, timing and business details; Lombok @Data
 * generates the getters, setters, equals, hashCode and toString from the fields.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class TaskInfo implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 3481770605399473947L;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 流程实例id
     */
    private String procInstId;

    /**
     * 任务实例id
     */
    private String stepInstId;
    /**
     * 步骤id
     */
    private String stepId;
    /**
     * 步骤名称
     */
    private String stepName;

    private String owner;        //拥有者
    private String ownerName;    //拥有者中文名
    private String assignee;     //受托人
    private String assigneeName; //受托人中文名
    private String procDefId;    //流程定义id
    private String procDefKey;   //流程定义key
    private String procDefName;  //流程定义name
    private String status;       //步骤状态
    private Date createTime;     //步骤创建时间
    private Date dueTime;        //步骤限制时间
    private String sysCode;      //推送系统编码
    private List<String> candidates; //候选人或候选组
    private String parentProcInstId; //主流程实例id
    private Business business; //业务信息
    private String  partitionKey; //分区字段
    private String stepDesc;
    private String stepType;
    private String formUrl;
    private String delegation;
    private String direction;
    /**
     * Values must themselves be Serializable, or serializing the task fails.
     */
    private Map<String, Object> customAttributes;
}
