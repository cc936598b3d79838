/*
 * Stored resource row holding binary file content under a resource id, with its type, a system
 * code and timestamps.
 */
package com.zenronix.osworkflow.engine.db.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 工作流引擎-二进制XML数据表 OS_RE_BATEARRAY
 */
@Data
public class OsReBatearrayPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String resId;

    private String resName;

    /**
     * Lombok's getter hands back this array itself.
     */
    private byte[] resFile;

    private String resType;

    private String sysCode;

    private Date createTime;

    private Date updateTime;
}
