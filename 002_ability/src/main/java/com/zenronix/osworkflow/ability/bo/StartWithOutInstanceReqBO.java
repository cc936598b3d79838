/*
 * Carries the inputs for starting a process from a definition: both identifiers, a system code and
 * a variable map, each held exactly as set. Nothing here checks that either identifier is present
 * or picks one over the other.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * 启动流程-定义Id/Key-不返回步骤实例
 */
public class StartWithOutInstanceReqBO implements Serializable {
	private static final long serialVersionUID = -9105165541113651860L;
	private String procDefId;
	private String procDefKey;
	private String sysCode;
	/**
	 * The map is stored by reference. Because the class is Serializable, every value put here must
	 * itself be serializable, or Java serialization of the request fails with
	 * NotSerializableException.
	 */
	private Map<String,Object> variables;	//流程变量
	
	
	public String getProcDefId() {
		return procDefId;
	}
	public String getProcDefKey() {
		return procDefKey;
	}
	public String getSysCode() {
		return sysCode;
	}
	public Map<String, Object> getVariables() {
		return variables;
	}
	public void setProcDefId(String procDefId) {
		this.procDefId = procDefId;
	}
	public void setProcDefKey(String procDefKey) {
		this.procDefKey = procDefKey;
	}
	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}
	public void setVariables(Map<String, Object> variables) {
		this.variables = variables;
	}
	@Override
	public String toString() {
		return "StartWithOutInstanceReqBO [procDefId=" + procDefId + ", procDefKey=" + procDefKey + ", sysCode="
				+ sysCode + ", variables=" + variables + "]";
	}
	
	

}
