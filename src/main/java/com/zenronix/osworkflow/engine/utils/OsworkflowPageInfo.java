package com.zenronix.osworkflow.engine.utils;

import com.github.pagehelper.Page;
import java.util.ArrayList;
import java.util.List;

/**
 * 分页结果: the rows of one page, which it also is as a List, with the page number and size, the
 * number of rows in all (totalNum) and of pages (totalPage).
 */
public class OsworkflowPageInfo<T> extends ArrayList<T> {

	private static final long serialVersionUID = 1L;

	/**
	 * equals and hashCode come from ArrayList and compare rows only, so two pages with the same
	 * rows are equal whatever these four fields hold.
	 */
	private final Integer pageNo;

	private final Integer pageSize;

	private final Long totalNum;

	private final Integer totalPage;

	/**
	 * @param rows the page's rows, null for none
	 * @param page the PageHelper page the query filled
	 */
	public OsworkflowPageInfo(List<T> rows, Page<?> page) {
		// Null rows leave the list empty. The page itself must not be null.
		if (rows != null) {
			addAll(rows);
		}
		// The values are read once, so later changes to the page are not seen here.
		this.pageNo = page.getPageNum();
		this.pageSize = page.getPageSize();
		this.totalNum = page.getTotal();
		this.totalPage = page.getPages();
	}

	public Integer getPageNo() {
		return pageNo;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public Long getTotalNum() {
		return totalNum;
	}

	public Integer getTotalPage() {
		return totalPage;
	}
}
