/*
 * Selects operation records by one approval instance, process instance or business id, or by a
 * list of process instances, paged by pageNo and pageSize.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 操作记录查询, by instance or by a list of instances
 */
@Data
public class EacQueryOperationRecordsListAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String approveInstId;

    private String procInstId;

    private String businessId;

    private List<String> procInstIdList;

    private Integer pageNo;

    private Integer pageSize;
}
