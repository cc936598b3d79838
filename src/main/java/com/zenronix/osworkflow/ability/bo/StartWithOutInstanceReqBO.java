/*
 * Carries the inputs for starting a workflow process as a mutable, serializable bean that callers
 * fill through the setters and read back through the getters, with no validation in between. All
 * nine fields take part in equality, hashing and the text form. Those three methods handle the
 * fields in the same declaration order, so they stay consistent only if a field is added to or
 * removed from all of them together.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * @description: 独立启动流程服务的参数对象
 **/
public class StartWithOutInstanceReqBO implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes objects serialized with the
     * old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -9105165541113651860L;

    /**
     * 流程定义ID
     */
    private String procDefId;

    /**
     * 流程定义key
     */
    private String procDefKey;

    /**
     * 子系统编码
     */
    private String sysCode;

    /**
     * 流程变量
     */
    private Map<String, Object> variables;
    /**
     * 分区字段
     */
    private String partitonKey;

    /**
     * 功能标识
     */
    private String functionId;

    /**
     * 前台菜单ID
     */
    private String menuId;

    /**
     * 前台操作用户组织
     */
    private String orgId;

    /**
     * 前台操作用户组织树
     */
    private String orgTreeId;


    public String getProcDefId() {
        return procDefId;
    }

    public String getProcDefKey() {
        return procDefKey;
    }

    public String getSysCode() {
        return sysCode;
    }

    /**
     * Returns the stored map itself rather than a copy, so changes made through it show up in this
     * object and in its equals and hashCode results.
     */
    public Map<String, Object> getVariables() {
        return variables;
    }

    public String getPartitonKey() {
        return partitonKey;
    }

    public String getFunctionId() {
        return functionId;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgTreeId() {
        return orgTreeId;
    }

    public void setProcDefId(final String procDefId) {
        this.procDefId = procDefId;
    }

    public void setProcDefKey(final String procDefKey) {
        this.procDefKey = procDefKey;
    }

    public void setSysCode(final String sysCode) {
        this.sysCode = sysCode;
    }

    /**
     * Keeps the caller's map reference as given, including null, so later edits to that map by the
     * caller change this object's state.
     */
    public void setVariables(final Map<String, Object> variables) {
        this.variables = variables;
    }

    public void setPartitonKey(final String partitonKey) {
        this.partitonKey = partitonKey;
    }

    public void setFunctionId(final String functionId) {
        this.functionId = functionId;
    }

    public void setMenuId(final String menuId) {
        this.menuId = menuId;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setOrgTreeId(final String orgTreeId) {
        this.orgTreeId = orgTreeId;
    }

    /**
     * Matches only when the other object passes the same instanceof test and its canEqual accepts
     * this one. It then checks the nine fields pairwise, where null equals only null and any other
     * value is compared with its own equals, and returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) { if (o == this) return true; if (!(o instanceof StartWithOutInstanceReqBO)) return false; final StartWithOutInstanceReqBO other = (StartWithOutInstanceReqBO) o; if (!other.canEqual(this)) return false; final Object thisProcDefId = this.getProcDefId(); final Object otherProcDefId = other.getProcDefId(); if (thisProcDefId == null ? otherProcDefId != null : !thisProcDefId.equals(otherProcDefId)) return false; final Object thisProcDefKey = this.getProcDefKey(); final Object otherProcDefKey = other.getProcDefKey(); if (thisProcDefKey == null ? otherProcDefKey != null : !thisProcDefKey.equals(otherProcDefKey)) return false; final Object thisSysCode = this.getSysCode(); final Object otherSysCode = other.getSysCode(); if (thisSysCode == null ? otherSysCode != null : !thisSysCode.equals(otherSysCode)) return false; final Object thisVariables = this.getVariables(); final Object otherVariables = other.getVariables(); if (thisVariables == null ? otherVariables != null : !thisVariables.equals(otherVariables)) return false; final Object thisPartitonKey = this.getPartitonKey(); final Object otherPartitonKey = other.getPartitonKey(); if (thisPartitonKey == null ? otherPartitonKey != null : !thisPartitonKey.equals(otherPartitonKey)) return false; final Object thisFunctionId = this.getFunctionId(); final Object otherFunctionId = other.getFunctionId(); if (thisFunctionId == null ? otherFunctionId != null : !thisFunctionId.equals(otherFunctionId)) return false; final Object thisMenuId = this.getMenuId(); final Object otherMenuId = other.getMenuId(); if (thisMenuId == null ? otherMenuId != null : !thisMenuId.equals(otherMenuId)) return false; final Object thisOrgId = this.getOrgId(); final Object otherOrgId = other.getOrgId(); if (thisOrgId == null ? otherOrgId != null : !thisOrgId.equals(otherOrgId)) return false; final Object thisOrgTreeId = this.getOrgTreeId(); final Object otherOrgTreeId = other.getOrgTreeId(); if (thisOrgTreeId == null ? otherOrgTreeId != null : !thisOrgTreeId.equals(otherOrgTreeId)) return false; return true; }

    /**
     * Lets a subclass that overrides this refuse equality with the base type, which keeps equals
     * symmetric across the hierarchy.
     */
    protected boolean canEqual(final Object other) { return other instanceof StartWithOutInstanceReqBO; }

    /**
     * Starts at 1 and, for each field in order, multiplies by 59 and adds the field's hash, or 43
     * for null, letting int overflow wrap; with the first two fields null this gives 1*59+43=102,
     * then 102*59+43=6061. The variables map is hashed by content, so editing it after the object
     * is stored in a hash-based collection leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() { final int PRIME = 59; int result = 1; final Object procDefId = this.getProcDefId(); result = result * PRIME + (procDefId == null ? 43 : procDefId.hashCode()); final Object procDefKey = this.getProcDefKey(); result = result * PRIME + (procDefKey == null ? 43 : procDefKey.hashCode()); final Object sysCode = this.getSysCode(); result = result * PRIME + (sysCode == null ? 43 : sysCode.hashCode()); final Object variables = this.getVariables(); result = result * PRIME + (variables == null ? 43 : variables.hashCode()); final Object partitonKey = this.getPartitonKey(); result = result * PRIME + (partitonKey == null ? 43 : partitonKey.hashCode()); final Object functionId = this.getFunctionId(); result = result * PRIME + (functionId == null ? 43 : functionId.hashCode()); final Object menuId = this.getMenuId(); result = result * PRIME + (menuId == null ? 43 : menuId.hashCode()); final Object orgId = this.getOrgId(); result = result * PRIME + (orgId == null ? 43 : orgId.hashCode()); final Object orgTreeId = this.getOrgTreeId(); result = result * PRIME + (orgTreeId == null ? 43 : orgTreeId.hashCode()); return result; }

    /**
     * Builds the text from the getters, so null fields print as null and the variables map appears
     * through its own toString, including every entry's value.
     */
    @Override
    public String toString() { return "StartWithOutInstanceReqBO(procDefId=" + this.getProcDefId() + ", procDefKey=" + this.getProcDefKey() + ", sysCode=" + this.getSysCode() + ", variables=" + this.getVariables() + ", partitonKey=" + this.getPartitonKey() + ", functionId=" + this.getFunctionId() + ", menuId=" + this.getMenuId() + ", orgId=" + this.getOrgId() + ", orgTreeId=" + this.getOrgTreeId() + ")"; }
}
