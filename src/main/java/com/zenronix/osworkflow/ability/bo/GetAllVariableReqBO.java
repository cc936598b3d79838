/*
 * Asks for an instance's variables and adds the int paging fields pageNo and pageSize, which are 0
 * unless they are set.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询全部流程变量
 */
@Data
public class GetAllVariableReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private int pageNo;

    private int pageSize;
}
