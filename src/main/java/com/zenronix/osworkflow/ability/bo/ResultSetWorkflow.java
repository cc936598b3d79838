/*
 * Workflow step outcome with finish, not-found and step-change flags plus a process instance id,
 * compared by value through Lombok-generated equality.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class ResultSetWorkflow implements Serializable {

    private static final long serialVersionUID = -95152892378624975L;

    /**
     * A new instance starts as not finished and found, with stepChange true; setters may still
     * store null in any Boolean.
     */
    private Boolean isfinish=false;

    private Boolean notFindFlag=false;

    private String procInstId;

    private Boolean stepChange=true;
}
