/*
 * Holds one row of the running process-instance table: the definition the instance runs, its
 * business id, status, parent instance and resource ids, with create and update times.
 */
package com.zenronix.osworkflow.engine.db.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 工作流引擎-流程实例表 OS_RU_PROCINST
 */
@Data
public class OsRuProcInstPO implements Serializable {

    /**
     * Fixed at 1, so Java serialization does not derive a version from the field list, and adding
     * a field keeps older serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private String procInstId;

    private String procInstName;

    private String businessId;

    private String procDefId;

    private String procDefKey;

    private String procDefName;

    private String stepId;

    private String status;

    private String sysCode;

    private String partitionKey;

    private String parentProcInstId;

    private String processType;

    private String implementSituation;

    private String implementSituationDes;

    private Date implementSituationTime;

    private String resFileId;

    private String resPicId;

    private Date createTime;

    private Date updateTime;
}
