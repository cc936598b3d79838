/*
 * Names a task and the id of the candidate to remove from it; unlike adding a candidate, no name
 * is sent.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 删除任务候选人
 */
@Data
public class DeleteCandidateReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private String candidateId;
}
