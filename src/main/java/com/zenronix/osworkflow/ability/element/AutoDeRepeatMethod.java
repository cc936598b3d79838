package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 自动去重方式
 */
@Data
@ToString
public class AutoDeRepeatMethod implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -1814017524424626765L;

    /**
     * 自动去重同一人处理意见
     * support: true false
     */
    private Boolean theSamePerson = false;

    /**
     * 仅保留第一人处理意见
     * support: true false
     */
    private Boolean keepOne = false;

    /**
     * 仅保留最后一人处理意见
     * support: true false
     */
    private Boolean keepLastOne = false;

    /**
     * 无审批意见不自动审批
     * support: true false
     */
    private Boolean mustApprove = false;

    /**
     * 仅保留最后一条非空处理意见
     * support: true false
     */
    private Boolean isEmpty = false;

    /**
     * 仅保留最后一条有附件的非空处理意见
     * support: true false
     */
    private Boolean isAttachment = false;
}
