/*
 * Filters and paging for the operation log. getListPage uses the three ids and
 * getListPageByPidList uses only procInstIdList.
 */
package com.zenronix.osworkflow.approve.service.record.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 操作记录分页查询
 */
@Data
public class EacQueryOperationRecordsListPageReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String approveInstId;

    private String procInstId;

    private String businessId;

    private List<String> procInstIdList;

    /**
     * Null or below 1 becomes 1, and pageSize becomes 10 in the same cases.
     */
    private Integer pageNo;

    private Integer pageSize;
}
