package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询消息记录; queryType "send" for the messages sent, "consumed" for those the engine took; any
 * other queryType answers an empty page
 */
@Data
public class OsMqLogReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String queryType;

    /**
     * Primitive ints default to 0 when unset, unlike the Integer page fields of the history
     * queries.
     */
    private int pageNo;

    private int pageSize;
}
