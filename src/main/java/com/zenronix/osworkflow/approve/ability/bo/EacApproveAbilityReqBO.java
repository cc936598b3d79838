package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 审批请求: the tasks approved, the result (pass or reject, also the process variable approveResult), the advice and the variables the step completes with
 */
@Data
public class EacApproveAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> taskIdList;

    private String result;

    private String approveAdvice;

    /**
     * Values are typed Object, so each one put here must itself be Serializable for this request
     * to serialize.
     */
    private Map<String, Object> variables;
}
