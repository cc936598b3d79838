/*
 * Serializable settings record linking a notice task to countersign-before, countersign-after,
 * countersign-on-transfer and circulation flags; Lombok @Data supplies accessors, equals and
 * hashCode.
 */
package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

import lombok.Data;

@Data
public class ControlType implements Serializable{

    private static final long serialVersionUID = 197616882587179851L;

    /**
     * The flags below are boxed Booleans and may be null, so unboxing one directly can throw.
     */
    private String id;
    /**通知任务编码**/
    private String noticeTaskId;
    /**通知任务名称**/
    private String noticeTaskName;
    /**会前加签**/
    private Boolean beforeCountersign;
    /**会后加签**/
    private Boolean afterCountersign;
    /**转办加签**/
    private Boolean transferCountersign;
    /**传阅**/
    private Boolean circulate;
    /**传阅资源**/
    private Boolean sign;
}
