/*
 * Pairs one step with its candidate list; the fields are package-private, and @Data supplies
 * public accessors.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class OsFollowStepInfoBO implements Serializable {

    private static final long serialVersionUID = 4406626565061288780L;

    Step step;

    List<Candidates> candidates;
}
