/*
 * Back options for a task, each giving a type (startStep, lastStep, specifiedStep or lastPerson)
 * and the id and name of the step it leads to.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import com.zenronix.osworkflow.approve.ability.bo.EacEnableBackInfoAbilityRspBO;
import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 可回退步骤
 */
@Data
public class EacEnableBackRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<EacEnableBackInfoAbilityRspBO> data;
}
