/*
 * Serializable request naming a process definition key, an application subsystem code, an orgId
 * and an orgTreeId, with accessors generated by Lombok.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OsWorkFlowReqBO implements Serializable {

    private static final long serialVersionUID = 2886102125856623385L;
    //流程定义KEY
    private String procDefKey;
    //应用分系统编码
    private String sysCode;
    //员工ID
    private String orgId;
    //组织ID
    private String orgTreeId;
}
