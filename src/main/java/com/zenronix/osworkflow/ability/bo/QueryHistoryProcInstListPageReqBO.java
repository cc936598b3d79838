/*
 * Adds the definition name, a task id, implementSituation, processType and paging to the inherited
 * filters for historical instances. Equals, hashCode and toString include the inherited filter
 * fields.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 分页查询历史流程实例; taskId finds the instance of a finished task
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class QueryHistoryProcInstListPageReqBO extends QueryHistoryProcInstReqBO {

    private static final long serialVersionUID = 1L;

    private String procDefName;

    private String taskId;

    private String implementSituation;

    private String processType;

    /**
     * pageNo and pageSize are boxed Integers, so a page left unset stays null rather than 0.
     */
    private Integer pageNo;

    private Integer pageSize;
}
