package com.zenronix.osworkflow.approve.ability.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页响应基类: the rows of one page, the page number, the number of pages (total) and of records
 * (recordsTotal).
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EacRspPageBO<T> extends EacRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * callSuper is false, so equals and hashCode skip the inherited respCode and respDesc.
     */
    private List<T> rows;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;
}
