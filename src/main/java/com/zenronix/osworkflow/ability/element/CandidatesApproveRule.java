package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

import lombok.Data;

/**
 * 候选人审批规则: how a step's candidates approve, which no definition element fills yet.
 */
@Data
public class CandidatesApproveRule implements Serializable {

    private static final long serialVersionUID = 1L;
}
