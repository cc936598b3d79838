/*
 * Queries the call records of one process instance page by page. The int fields pageNo and
 * pageSize are 0 unless they are set.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询第三方调用记录
 */
@Data
public class OsThirdPartyLogReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private int pageNo;

    private int pageSize;
}
