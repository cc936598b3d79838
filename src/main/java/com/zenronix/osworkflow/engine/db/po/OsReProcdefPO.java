/*
 * Process definition row: id, key, name, description, version and status, with ids of its resource
 * file and picture and a system code.
 */
package com.zenronix.osworkflow.engine.db.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 工作流引擎-流程定义表 OS_RE_PROCDEF
 */
@Data
public class OsReProcdefPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String procDefId;

    private String procDefKey;

    private String procDefName;

    private String procDesc;

    /**
     * Integer, so an unset version stays null.
     */
    private Integer procVer;

    private String status;

    private String resFileId;

    private String resPicId;

    private String sysCode;

    private Date createTime;
}
