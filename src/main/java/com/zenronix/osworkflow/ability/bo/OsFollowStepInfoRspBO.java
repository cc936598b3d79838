/*
 * Serializable response holding a list of OsFollowStepInfoBO entries, with accessors generated by
 * Lombok's @Data.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OsFollowStepInfoRspBO implements Serializable {

    private static final long serialVersionUID = 4406626565061288780L;

    List<OsFollowStepInfoBO> stepList;
}
