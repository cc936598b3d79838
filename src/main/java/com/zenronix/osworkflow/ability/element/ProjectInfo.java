package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

import lombok.Data;

/**
 * 项目流程运行信息
 */
@Data
public class ProjectInfo implements Serializable {
	
	private static final long serialVersionUID = -584799600272988807L;
	
	// *********** 工程信息 ***********
	
	/**
	 * 工程编号
	 */
	private String projectId;
	
	/**
	 * 工程Code
	 */
	private String projectCode;
	
	/**
	 * 工程名称
	 */
	private String projectName;
	
	/**
	 * 工程版本
	 */
	private Integer projectVersion;
	
	// *********** 环节信息 ***********
	
	/**
	 * 环节名称
	 */
	private String tacheName;
	
	/**
	 * 环节Code
	 */
	private String tacheCode;
	
	/**
	 * 工程版本描述
	 */
	private String projectVerDesc;
	
	/**
	 * 工程描述
	 */
	private String projectDesc;
	
	/**
	 * 所属系统编码
	 */
	private String belongSystemCode;
	
	/**
	 * 所属系统名称
	 */
	private String belongSystemName;
	
	/**
	 * 环节类别 1网元操作类 2nc操作类 3派单类
	 */
	private String tacheType;
	
	/**
	 * 环节建议限时
	 */
	private String tacheTimeLimit;
	
	/**
	 * 环节创建租户编码
	 */
	private String tenantCode;
	
}
