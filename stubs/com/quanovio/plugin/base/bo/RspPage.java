package com.quanovio.plugin.base.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the maker's framework page result, which no registry serves: the page number, the
 * rows of the page, the number of pages and the number of records.
 */
@Data
public class RspPage<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private List<T> rows;

    private Integer total;

    private Integer recordsTotal;
}
