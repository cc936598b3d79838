package com.zenronix.osworkflow.engine.db.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 流程业务对象参数配置表 OS_CONF_PROCESS_BUSI_OBJECT_PARAM: which business object field a
 * definition's variable (paramCode) stands for. Other systems keep these rows.
 */
@Data
public class OsConfProcessBusiObjectParamForRpcPO implements Serializable {

    /**
     * Changing serialVersionUID stops objects serialized with the old value from being
     * deserialized.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private Long processId;

    private String processDefId;

    private String paramCode;

    private String paramDescription;

    private String paramType;

    /**
     * paramTypeStr is kept separately from paramType.
     */
    private String paramTypeStr;

    private String busiObjectCode;

    private String busiObjectName;

    private String belongSystemCode;

    private String belongSystemName;

    private String tenantCode;
}
