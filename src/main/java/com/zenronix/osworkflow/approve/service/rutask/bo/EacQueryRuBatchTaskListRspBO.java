/*
 * Every running approval task of the requested instances, unpaged, converted through JSON from the
 * mapper's rows.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import com.zenronix.osworkflow.approve.ability.bo.EacApproveTaskInfoAbilityBO;
import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 批量待办任务
 */
@Data
public class EacQueryRuBatchTaskListRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<EacApproveTaskInfoAbilityBO> eacApproveTaskInfoList;
}
