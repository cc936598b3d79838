/*
 * Request bean for starting a process instance. It carries definition identifiers, a system code,
 * an engine variable map, per-subprocess variable maps, an instance name, a business id and
 * several context ids, with no logic beyond access, equality and text. Nothing here requires any
 * field to be set, or checks whether procDefId or procDefKey is the one filled in. equals,
 * hashCode and toString cover all twelve fields in the same order. All values, including both
 * maps, are stored by reference, so later changes made by the caller are visible here.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Map;

public class StartWithInstanceReqBO implements Serializable{

    private static final long serialVersionUID = -3546275541113651860L;
    /**
     * procDefId and procDefKey are independent nullable fields that equals compares separately, so
     * a request with only procDefId set never equals one with only procDefKey set.
     */
    private String procDefId;

    private String procDefKey;

    private String sysCode;
    /**
     * 流程引擎参数
     */
    private Map<String, Object> variables;
    /**
     * 子流程的参数
     */
    private Map<String, Map<String, Object>> subVariables;
    /**
     * 流程实例名称
     */
    private String procInstName;
    /**
     * 业务唯一标识
     */
    private String businessId;
    /**
     * The spelling partitonKey is used in the field, the accessor names and the toString label, so
     * any code reading it by name must match that spelling exactly.
     */
    private String partitonKey;
    /**
     * 功能id
     */
    private String functionId;
    /**
     * 菜单id
     */
    private String menuId;
    /**
     * 组织id
     */
    private String orgId;
    /**
     * Last field compared in equals and hashed in hashCode; any new field must be added to both
     * methods.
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

    public Map<String, Object> getVariables() {
        return variables;
    }

    /**
     * Returns the nested map itself. Map equals and hashCode recurse into each inner map by its
     * entries, so changing an inner map after this request is stored in a hash-based collection
     * changes its hash.
     */
    public Map<String, Map<String, Object>> getSubVariables() {
        return subVariables;
    }

    public String getProcInstName() {
        return procInstName;
    }

    public String getBusinessId() {
        return businessId;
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
     * Stores the caller's map without copying, so later changes made through that map show up here
     * and in equals and hashCode.
     */
    public void setVariables(final Map<String, Object> variables) {
        this.variables = variables;
    }

    public void setSubVariables(final Map<String, Map<String, Object>> subVariables) {
        this.subVariables = subVariables;
    }

    public void setProcInstName(final String procInstName) {
        this.procInstName = procInstName;
    }

    public void setBusinessId(final String businessId) {
        this.businessId = businessId;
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
     * Returns false at the first mismatching field, in declaration order. Each comparison is
     * null-safe, with null matching only null, and canEqual on the other object keeps the result
     * symmetric with subclasses that override it.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if(!(o instanceof StartWithInstanceReqBO)) return false;
        final StartWithInstanceReqBO other = (StartWithInstanceReqBO) o;
        if(!other.canEqual(this)) return false;
        final Object thisProcDefId = this.getProcDefId();
        final Object otherProcDefId = other.getProcDefId();
        if(thisProcDefId == null ? otherProcDefId != null : !thisProcDefId.equals(otherProcDefId))
            return false;
        final Object thisProcDefKey = this.getProcDefKey();
        final Object otherProcDefKey = other.getProcDefKey();
        if(thisProcDefKey == null ? otherProcDefKey != null : !thisProcDefKey.equals(otherProcDefKey))
            return false;
        final Object thisSysCode = this.getSysCode();
        final Object otherSysCode = other.getSysCode();
        if(thisSysCode == null ? otherSysCode != null : !thisSysCode.equals(otherSysCode))
            return false;
        final Object thisVariables = this.getVariables();
        final Object otherVariables = other.getVariables();
        if(thisVariables == null ? otherVariables != null : !thisVariables.equals(otherVariables))
            return false;
        final Object thisSubVariables = this.getSubVariables();
        final Object otherSubVariables = other.getSubVariables();
        if(thisSubVariables == null ? otherSubVariables != null : !thisSubVariables.equals(otherSubVariables))
            return false;
        final Object thisProcInstName = this.getProcInstName();
        final Object otherProcInstName = other.getProcInstName();
        if(thisProcInstName == null ? otherProcInstName != null : !thisProcInstName.equals(otherProcInstName))
            return false;
        final Object thisBusinessId = this.getBusinessId();
        final Object otherBusinessId = other.getBusinessId();
        if(thisBusinessId == null ? otherBusinessId != null : !thisBusinessId.equals(otherBusinessId))
            return false;
        final Object thisPartitonKey = this.getPartitonKey();
        final Object otherPartitonKey = other.getPartitonKey();
        if(thisPartitonKey == null ? otherPartitonKey != null : !thisPartitonKey.equals(otherPartitonKey))
            return false;
        final Object thisFunctionId = this.getFunctionId();
        final Object otherFunctionId = other.getFunctionId();
        if(thisFunctionId == null ? otherFunctionId != null : !thisFunctionId.equals(otherFunctionId))
            return false;
        final Object thisMenuId = this.getMenuId();
        final Object otherMenuId = other.getMenuId();
        if(thisMenuId == null ? otherMenuId != null : !thisMenuId.equals(otherMenuId))
            return false;
        final Object thisOrgId = this.getOrgId();
        final Object otherOrgId = other.getOrgId();
        if(thisOrgId == null ? otherOrgId != null : !thisOrgId.equals(otherOrgId))
            return false;
        final Object thisOrgTreeId = this.getOrgTreeId();
        final Object otherOrgTreeId = other.getOrgTreeId();
        if(thisOrgTreeId == null ? otherOrgTreeId != null : !thisOrgTreeId.equals(otherOrgTreeId))
            return false;
        return true;
    }

    /**
     * True for this type or any subclass; a subclass that adds compared fields should narrow it to
     * its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof StartWithInstanceReqBO;
    }

    /**
     * Each field applies r*59 plus its hash, or 43 when null. With every field null the first five
     * steps give 1 → 102 → 6061 → 357642 → 21100921 → 1244954382, and the sixth step wraps past
     * Integer.MAX_VALUE, which does not harm hashing.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object procDefId = this.getProcDefId();
        result = result*PRIME + (procDefId == null ? 43 : procDefId.hashCode());
        final Object procDefKey = this.getProcDefKey();
        result = result*PRIME + (procDefKey == null ? 43 : procDefKey.hashCode());
        final Object sysCode = this.getSysCode();
        result = result*PRIME + (sysCode == null ? 43 : sysCode.hashCode());
        final Object variables = this.getVariables();
        result = result*PRIME + (variables == null ? 43 : variables.hashCode());
        final Object subVariables = this.getSubVariables();
        result = result*PRIME + (subVariables == null ? 43 : subVariables.hashCode());
        final Object procInstName = this.getProcInstName();
        result = result*PRIME + (procInstName == null ? 43 : procInstName.hashCode());
        final Object businessId = this.getBusinessId();
        result = result*PRIME + (businessId == null ? 43 : businessId.hashCode());
        final Object partitonKey = this.getPartitonKey();
        result = result*PRIME + (partitonKey == null ? 43 : partitonKey.hashCode());
        final Object functionId = this.getFunctionId();
        result = result*PRIME + (functionId == null ? 43 : functionId.hashCode());
        final Object menuId = this.getMenuId();
        result = result*PRIME + (menuId == null ? 43 : menuId.hashCode());
        final Object orgId = this.getOrgId();
        result = result*PRIME + (orgId == null ? 43 : orgId.hashCode());
        final Object orgTreeId = this.getOrgTreeId();
        result = result*PRIME + (orgTreeId == null ? 43 : orgTreeId.hashCode());
        return result;
    }

    /**
     * Prints both variable maps in full through their own toString, so every engine and subprocess
     * variable value ends up in the text.
     */
    @Override
    public String toString() {
        return "StartWithInstanceReqBO(procDefId=" + this.getProcDefId() + ", procDefKey=" + this.getProcDefKey() + ", sysCode=" + this.getSysCode() + ", variables=" + this.getVariables() + ", subVariables=" + this.getSubVariables() + ", procInstName=" + this.getProcInstName() + ", businessId=" + this.getBusinessId() + ", partitonKey=" + this.getPartitonKey() + ", functionId=" + this.getFunctionId() + ", menuId=" + this.getMenuId() + ", orgId=" + this.getOrgId() + ", orgTreeId=" + this.getOrgTreeId() + ")";
    }
}
