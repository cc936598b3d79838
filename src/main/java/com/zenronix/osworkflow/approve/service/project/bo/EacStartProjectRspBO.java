/*
 * Returns the start items in data and, in mqList, the engine messages from every start of the
 * request; EacProjectServiceImpl sets both to new lists, so an empty result is an empty list.
 */
package com.zenronix.osworkflow.approve.service.project.bo;

import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspInfoBO;
import com.zenronix.osworkflow.engine.runtime.MqInfo;
import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 审批方案启动结果 and the messages to publish
 */
@Data
public class EacStartProjectRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<EacStartProjectAbilityRspInfoBO> data;

    private List<MqInfo> mqList;
}
