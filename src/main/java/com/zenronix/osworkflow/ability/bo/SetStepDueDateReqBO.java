/*
 * Names a step instance by stepInstId and the expected completion date to set on it.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 设置步骤期望完成时间
 */
@Data
public class SetStepDueDateReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String stepInstId;

    private Date dueDate;
}
