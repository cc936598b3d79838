/*
 * A batch approval in which every listed task gets the same result and advice.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 审批请求
 */
@Data
public class EacApproveReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> taskIdList;

    private String result;

    private String approveAdvice;

    /**
     * Copied before approveResult is added, so the caller's map is not changed.
     */
    private Map<String, Object> variables;
}
