/*
 * Names the task and the candidate user to add to it, giving the user both as an id and as a
 * display name.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 添加任务候选人
 */
@Data
public class AddCandidateReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private String candidateId;

    private String candidateName;
}
