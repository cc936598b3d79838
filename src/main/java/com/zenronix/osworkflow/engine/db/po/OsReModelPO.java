/*
 * Model row: an id, name, description and version, pointing by id to its resource file and
 * picture.
 */
package com.zenronix.osworkflow.engine.db.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 工作流引擎-模型表 OS_RE_MODEL
 */
@Data
public class OsReModelPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String modelId;

    private String modelName;

    private String modelDesc;

    /**
     * Boxed, so it may be null.
     */
    private Integer modelVer;

    private String resFileId;

    private String resPicId;

    private String sysCode;

    private Date createTime;

    private Date updateTime;
}
