/*
 * Approval task ids, running or archived, whose steps are looked up; each id is also searched in
 * history.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 任务的步骤详情查询
 */
@Data
public class EacStepInfoReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> taskIds;
}
