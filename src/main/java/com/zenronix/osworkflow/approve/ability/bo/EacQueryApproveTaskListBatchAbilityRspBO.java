/*
 * Response holding a list of EacApproveTaskInfoAbilityBO entries in one package-private field,
 * with Lombok-generated accessors.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.util.List;

import lombok.Data;

@Data
public class EacQueryApproveTaskListBatchAbilityRspBO extends EacRspBaseBO{
    private static final long serialVersionUID = -1L;
    List<EacApproveTaskInfoAbilityBO> eacApproveTaskInfoList;
}
