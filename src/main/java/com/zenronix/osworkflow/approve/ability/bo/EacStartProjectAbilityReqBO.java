/*
 * Carries the request to start a workflow process: the process definition's ID and key, the
 * calling system's code, the main-process variables, and a map from a string key to each
 * subprocess's variables. It also holds the business IDs it covers and the initiator's user,
 * organization, station, role and company details.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class EacStartProjectAbilityReqBO {
	/**
	 * 序列ID
	 */
	private static final long serialVersionUID = -4939575139013547110L;
	/**
	 * 定义ID
	 */
	private String procDefId;
	/**
	 * 定义KEY
	 */
	private String procDefKey;
	/**
	 * 系统编码
	 */
	private String sysCode;
	/**
	 * 主流程变量
	 */
	private Map<String, Object> variables;
	/**
	 * 子流程变量
	 */
	private Map<String, Map<String, Object>> subVariables;
	/**
	 * 业务ID列表
	 */
	private List<String> businessIdList;
	/**
	 * 发起机构ID
	 */
	private String orgId;
	/**
	 * 业务类型编码
	 */
	private String businessType;
	/**
	 * 发起用户ID
	 */
	private String userId;
	/**
	 * 发起用户名称
	 */
	private String userName;
	/**
	 * 发起机构名称
	 */
	private String orgName;
	/**
	 * 发起岗位ID
	 */
	private String stationCode;
	/**
	 * 发起岗位名称
	 */
	private String stationName;
	/**
	 * 发起角色ID
	 */
	private String roleId;
	/**
	 * 发起角色名称
	 */
	private String roleName;
	/**
	 * 分区键
	 */
	private String partitionKey;
	/**
	 * 分公司ID
	 */
	private String companyId;
	/**
	 * 分公司名称
	 */
	private String companyName;
	/**
	 * 功能节点ID
	 */
	private String functionId;
	/**
	 * 组织树ID
	 */
	private String orgTreeId;
	/**
	 * 备注
	 */
	private String remark;
}
