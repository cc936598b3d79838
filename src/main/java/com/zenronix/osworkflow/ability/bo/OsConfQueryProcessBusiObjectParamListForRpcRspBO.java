/*
 * The answer to a query for process business-object parameters holds the matching rows as a list.
 * Equality compares only rows, never respCode or respDesc.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 流程业务对象参数查询
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OsConfQueryProcessBusiObjectParamListForRpcRspBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    private List<OsConfProcessBusiObjectParamForRpcBO> rows;
}
