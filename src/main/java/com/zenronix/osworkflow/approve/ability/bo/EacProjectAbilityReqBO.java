/*
 * Request data holder for process definitions. It carries project identifiers, version,
 * descriptive text, process definition key and id, status, organisation filters and
 * creator/updater fields. Lombok's @Data generates its getters, setters, equals, hashCode and
 * toString from these fields only, not inherited ones.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 流程定义专用的ReqBO对象
 */
@Data
public class EacProjectAbilityReqBO extends EacReqPageBO implements Serializable {
    /**
     * Fixed at 1L; changing it stops older serialized instances from deserializing into this
     * class.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private Long projectId;
    private String modelId;
    private String projectName;
    private Integer projectVer;
    private String projectCode;
    private String projectDesc;
    private String busiType;
    private String approvResId;
    private Date createTime;
    private Date updateTime;
    private String sysCode;
    private String status;
    private String procDefKey;
    private String procDefId;
    private String procModelId;
    private String createUserId;
    private String createUserName;
    private String updateUserId;
    private String updateUserName;
    private Integer operType;
    private Long applyId;
    private String notInOrgId;
    private String inOrgId;
}
