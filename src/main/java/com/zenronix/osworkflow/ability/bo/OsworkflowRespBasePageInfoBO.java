package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 分页信息基类: the page number and size, the number of pages (total) and of records
 * (recordsTotal).
 */
@Data
public class OsworkflowRespBasePageInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer pageSize;

    /**
     * With pageSize 10 and recordsTotal 45, total is 5 pages.
     */
    private Integer total;

    private Integer recordsTotal;
}
