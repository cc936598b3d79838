package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 身份链接: a user linked to a step instance as its assignee or a candidate
 */
@Data
public class Indentitylink implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String stepId;

    private String stepInstId;

    private String userId;

    private String userName;

    /**
     * userType is a free string, and nothing here limits it to assignee or candidate values.
     */
    private String userType;

    private String sysCode;
}
