package com.zenronix.osworkflow.engine.runtime;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 消息: a message to publish, its routing tag and its text.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MqInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Routing tag the message is sent under; content carries the message text.
     */
    private String tag;

    private String content;
}
