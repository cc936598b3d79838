/*
 * One page of operation-log rows together with its paging figures.
 */
package com.zenronix.osworkflow.approve.service.record.bo;

import com.zenronix.osworkflow.approve.po.EacOperLogPO;
import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 操作记录分页结果
 */
@Data
public class EacQueryOperationRecordsListPageRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private List<EacOperLogPO> rows;

    /**
     * Counts pages, not rows, so 25 rows at size 10 give 3 while recordsTotal holds 25.
     */
    private Integer total;

    private Integer recordsTotal;
}
