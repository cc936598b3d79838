/*
 * One recorded call: the instance and step it ran for, the class path and method invoked, the
 * params and result kept as strings, and its status and creation time.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 第三方调用记录: a definition function the engine called
 */
@Data
public class OsThirdPartyLogBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String stepId;

    private String classpath;

    private String method;

    private String params;

    private String result;

    private String status;

    private Date createTime;
}
