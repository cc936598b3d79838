/*
 * The one approval task a join-sign creates, converted from the inserted row and returned as a
 * single-element list.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import com.zenronix.osworkflow.approve.ability.bo.EacApproveTaskInfoAbilityBO;
import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 加签结果
 */
@Data
public class EacJoinSignTaskRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<EacApproveTaskInfoAbilityBO> eacApproveTaskInfoAbilityBOS;
}
