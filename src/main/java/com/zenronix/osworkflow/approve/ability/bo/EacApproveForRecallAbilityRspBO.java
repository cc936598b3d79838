/*
 * Response carrying a list of EacApproveForRecallBO task entries alongside the fields of
 * EacRspBaseBO.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.util.List;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode here leave out the inherited fields.
 */
@Data
public class EacApproveForRecallAbilityRspBO extends EacRspBaseBO {
    private static final long serialVersionUID = 5141189191286628298L;
    /**
     * 任务实例
     */
    private List<EacApproveForRecallBO> taskList;
}
