/*
 * Names, by taskId, the approval task whose business id is requested.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 任务的业务id查询
 */
@Data
public class EacQueryBusinessIdAbilityRepBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long taskId;
}
