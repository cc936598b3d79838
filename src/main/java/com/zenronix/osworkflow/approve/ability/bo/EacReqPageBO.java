/*
 * Holds pageNo and pageSize for paged requests; both are nullable Integers with no default set
 * here.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 分页请求基类
 */
@Data
public class EacReqPageBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer pageSize;
}
