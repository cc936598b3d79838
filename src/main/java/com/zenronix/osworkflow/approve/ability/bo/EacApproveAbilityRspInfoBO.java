/*
 * Holds the result of submitting an approval: a completion flag, the pending tasks, and the
 * current step's code, name, type, description and form address, plus project, business and
 * instance ids. Lombok @Data generates accessors, equals, hashCode and toString, and every field
 * is a reference type, so any of them may be null when unset.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class EacApproveAbilityRspInfoBO implements Serializable {
    private static final long serialVersionUID = 8624337524361988712L;
    /**
     * 提交审批后 判断是否完成生成审批
     */
    private Boolean isFinish;
    /**
     * 任务待办
     */
    private List<EacRuTaskAbilityBO> taskList;
    /**
     * 项目id
     */
    private String projectId;
    /**
     * 审批instId
     */
    private String approveInstId;
    /**
     * 操作流程ID
     */
    private String tacheInstId;
    /**
     * 环节编码
     */
    private String tacheCode;
    /**
     * 环节名称
     */
    private String tacheName;
    /**
     * 环节描述
     */
    private String tacheDesc;
    /**
     * 环节类型
     */
    private String tacheType;
    /**
     * 业务id
     */
    private Long businessId;
    /**
     * 表单地址
     */
    private String formUrl;
    /**
     * 环节判断
     */
    private String linkJudge;
}
