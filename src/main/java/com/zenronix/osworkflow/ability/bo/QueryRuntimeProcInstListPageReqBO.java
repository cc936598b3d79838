/*
 * Request filter for a paged runtime process-instance query; Lombok's @Data generates getters,
 * setters, equals, hashCode and toString over every field below.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class QueryRuntimeProcInstListPageReqBO implements Serializable {

    private static final long serialVersionUID = 4578212062023161974L;

    private String procInstId;

    private String businessId;

    private String procDefId;

    private String procDefKey;

    private String procDefNameLike;

    private String procDefName;

    private String stepId;

    private String procInstNameLike;

    private String sysCode;

    private String status;

    /**
     * Date is mutable, and the Lombok accessors hand out the stored instance itself, so changing a
     * returned Date changes this request.
     */
    private Date createTimeStart;

    private Date createTimeEnd;

    private Date implementSituationTimeStart;

    private Date implementSituationTimeEnd;

    private String partitionKey;

    /**
     * Boxed Integer lets pageNo and pageSize stay null when the caller leaves them unset, so
     * readers must check before unboxing.
     */
    private Integer pageNo;

    private Integer pageSize;

    private String taskId;

    private String implementSituation;

    private String processType;
}
