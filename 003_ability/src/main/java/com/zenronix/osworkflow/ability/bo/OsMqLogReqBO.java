package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询消息记录; queryType "consumed" for the messages the engine took, otherwise those sent
 */
@Data
public class OsMqLogReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String queryType;

    private Integer pageNo;

    private Integer pageSize;
}
