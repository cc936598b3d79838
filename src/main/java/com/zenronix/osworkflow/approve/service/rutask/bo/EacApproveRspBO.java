/*
 * The outcome of an approve or back call for each task, plus the engine messages gathered for the
 * caller to publish.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import com.zenronix.osworkflow.approve.ability.bo.EacApproveAbilityRspInfoBO;
import com.zenronix.osworkflow.engine.runtime.MqInfo;
import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 审批结果 and the messages to publish
 */
@Data
public class EacApproveRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<EacApproveAbilityRspInfoBO> data;

    /**
     * back never sets this field, so it is null in back's responses.
     */
    private List<MqInfo> mqList;
}
