/*
 * Bundles a process definition's stored metadata with the Workflow object built from its XML into
 * one serializable bean whose members come from Lombok's @Data. The status field holds its state
 * codes as strings rather than numbers, so comparisons must use string values such as "2".
 */
package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 流程定义xml及解析后的业务信息
 */
@Data
public class ProcDefAndParsingInfo implements Serializable {
	
	/**
	 * Pinned so that deserialization does not rely on a compiler-computed UID.
	 */
	private static final long serialVersionUID = -8365026809407850940L;
	
	/**
	 * 流程定义ID
	 */
	private String procDefId;
	
	/**
	 * 流程KEY
	 */
	private String procDefKey;
	
	/**
	 * 流程名称
	 */
	private String procDefName;
	
	/**
	 * 流程描述
	 */
	private String procDesc;
	
	/**
	 * 流程版本
	 */
	private Integer procVer;
	
	/**
	 * 流程定义状态,0初始状态,1修改状态,2部署状态
	 */
	private String status;
	
	/**
	 * 流程定义创建时间
	 */
	private Date createTime;
	
	/**
	 * 所属系统标识 sysCode
	 */
	private String sysCode;
	
	/**
	 * 图片ID
	 */
	private String resPicId;
	
	/**
	 * 文件ID
	 */
	private String resFileId;
	
	/**
	 * 功能ID
	 */
	private String functionId;
	
	/**
	 * 菜单ID
	 */
	private String menuId;
	
	/**
	 * 组织机构ID
	 */
	private String orgId;
	
	/**
	 * xml对应的 Workflow 对象
	 */
	private Workflow workflow;
	
}
