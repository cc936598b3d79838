/*
 * Carries a model read for callers: its id, name and description, an integer version, the resource
 * file and picture ids, its system code and its create and update times.
 */
package com.zenronix.osworkflow.engine.repository;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 模型定义: a model as stored in OS_RE_MODEL.
 */
@Data
public class ModelDefinition implements Serializable {

    private static final long serialVersionUID = 1L;

    private String modelId;

    private String modelName;

    private String modelDesc;

    private Integer modelVer;

    private String resFileId;

    private String resPicId;

    private String sysCode;

    private Date createTime;

    private Date updateTime;
}
