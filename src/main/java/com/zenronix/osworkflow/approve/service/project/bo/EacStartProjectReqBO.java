/*
 * Carries a start request: the definition by procDefId or procDefKey, the system code, variables
 * and subVariables, the business ids, and the starter's identity. EacProjectServiceImpl passes the
 * definition, variables and routing fields to the engine's start builder. It converts the request
 * into the starter's task row through JsonUtil.convert.
 */
package com.zenronix.osworkflow.approve.service.project.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 审批方案启动请求: one instance per business id
 */
@Data
public class EacStartProjectReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procDefId;

    private String procDefKey;

    private String sysCode;

    /**
     * Copied anew for each business id, so the businessId added for one start never reaches
     * another; null is treated as an empty map.
     */
    private Map<String, Object> variables;

    private Map<String, Map<String, Object>> subVariables;

    private List<String> businessIdList;

    private String orgId;

    private String businessType;

    private String userId;

    private String userName;

    private String orgName;

    private String stationCode;

    private String stationName;

    private String roleId;

    private String roleName;

    private String partitionKey;

    private String companyId;

    private String companyName;

    private String functionId;

    private String orgTreeId;

    private String remark;
}
