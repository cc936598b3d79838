/*
 * Response wrapping a list of step-with-candidates entries; the list field is package-private with
 * @Data accessors.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class OsFollowStepInfoRspBO implements Serializable {
    private static final long serialVersionUID = 4406626565061288780L;

    List<OsFollowStepInfoBO> stepList;
}
