/*
 * One logged message: its msgId, the process instance it belongs to, its tag, content text, status
 * and creation time. Lombok supplies accessors and field-by-field equality.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 消息记录
 */
@Data
public class OsMqLogBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String msgId;

    private String procInstId;

    private String tag;

    private String content;

    private String status;

    private Date createTime;
}
