/*
 * Batch request for process variables, carrying the tenant fields inherited from OsBaseTenantBO.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 流程变量查询BO入参父BO
 *
 */
@Data
public class GetVariableForListReqBO extends OsBaseTenantBO implements Serializable {
    private static final long serialVersionUID = -6330019298582823727L;
    /**
     * Each entry pairs an instance id with a variable name to look up.
     */
    private List<GetVariableForBO> procInstList;
}
