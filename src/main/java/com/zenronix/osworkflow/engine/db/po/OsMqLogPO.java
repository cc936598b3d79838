package com.zenronix.osworkflow.engine.db.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 工作流引擎-消息日志表 OS_MQ_LOG: a message sent, or taken by the engine's listener
 */
@Data
public class OsMqLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * msgId is a string kept apart from the numeric row id.
     */
    private String msgId;

    private String procInstId;

    private String tag;

    private String content;

    private String status;

    private Date createTime;
}
