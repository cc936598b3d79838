/*
 * A page of running approval tasks. total counts pages and recordsTotal counts rows, so 21 rows at
 * size 10 give 3 and 21.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 待办任务分页结果
 */
@Data
public class EacQueryRuTaskListPageRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private List<EacRuTaskInfoBO> rows;

    private Integer total;

    private Integer recordsTotal;
}
