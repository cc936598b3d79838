/*
 * Pairs a step with the candidate lists attached to it; Lombok generates accessors for both
 * fields.
 */
package com.zenronix.osworkflow.ability.bo;

import com.zenronix.osworkflow.ability.element.Candidates;
import com.zenronix.osworkflow.engine.repository.Step;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OsFollowStepInfoBO implements Serializable{
	private static final long serialVersionUID = 4406626565061288780L;
	Step step;
	List<Candidates> candidates;
}
