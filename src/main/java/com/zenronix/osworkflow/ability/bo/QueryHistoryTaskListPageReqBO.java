/*
 * Adds pageNo and pageSize to the history-task filters it inherits; Lombok's equals, hashCode and
 * toString also cover those inherited fields.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 分页查询历史任务
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class QueryHistoryTaskListPageReqBO extends QueryHistoryTaskReqBO {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer pageSize;
}
