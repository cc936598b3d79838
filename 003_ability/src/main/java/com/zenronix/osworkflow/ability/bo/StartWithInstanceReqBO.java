package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * Request to start a process instance; every field is optional at this level and stored without
 * checks.
 */
public class StartWithInstanceReqBO implements Serializable{

    private static final long serialVersionUID = -3546275541113651860L;
    private String procDefId;

    private String procDefKey;

    /**
     * Definition id, definition key and system code are carried side by side; nothing here
     * requires any one of them or checks that they agree.
     */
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
     * The field name is spelled this way; the getter, the setter and the toString label all use
     * the same spelling, so renaming it changes the property name that serialization exposes.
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
     * Carried alongside orgId with no check linking the two.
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

    public void setVariables(final Map<String, Object> variables) {
        this.variables = variables;
    }

    /**
     * Outer map keys select a sub-process, and inner maps hold that sub-process's variables; both
     * levels are stored by reference.
     */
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
     * Compares all twelve fields, including both variable maps deeply, so a request equals another
     * only if every parameter matches.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if(!(o instanceof StartWithInstanceReqBO)) return false;
        final StartWithInstanceReqBO other = (StartWithInstanceReqBO) o;
        if(!other.canEqual((Object)this)) return false;
        final Object this$procDefId = this.getProcDefId();
        final Object other$procDefId = other.getProcDefId();
        if(this$procDefId == null ? other$procDefId != null : !this$procDefId.equals(other$procDefId))
            return false;
        final Object this$procDefKey = this.getProcDefKey();
        final Object other$procDefKey = other.getProcDefKey();
        if(this$procDefKey == null ? other$procDefKey != null : !this$procDefKey.equals(other$procDefKey))
            return false;
        final Object this$sysCode = this.getSysCode();
        final Object other$sysCode = other.getSysCode();
        if(this$sysCode == null ? other$sysCode != null : !this$sysCode.equals(other$sysCode))
            return false;
        final Object this$variables = this.getVariables();
        final Object other$variables = other.getVariables();
        if(this$variables == null ? other$variables != null : !this$variables.equals(other$variables))
            return false;
        final Object this$subVariables = this.getSubVariables();
        final Object other$subVariables = other.getSubVariables();
        if(this$subVariables == null ? other$subVariables != null : !this$subVariables.equals(other$subVariables))
            return false;
        final Object this$procInstName = this.getProcInstName();
        final Object other$procInstName = other.getProcInstName();
        if(this$procInstName == null ? other$procInstName != null : !this$procInstName.equals(other$procInstName))
            return false;
        final Object this$businessId = this.getBusinessId();
        final Object other$businessId = other.getBusinessId();
        if(this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId))
            return false;
        final Object this$partitonKey = this.getPartitonKey();
        final Object other$partitonKey = other.getPartitonKey();
        if(this$partitonKey == null ? other$partitonKey != null : !this$partitonKey.equals(other$partitonKey))
            return false;
        final Object this$functionId = this.getFunctionId();
        final Object other$functionId = other.getFunctionId();
        if(this$functionId == null ? other$functionId != null : !this$functionId.equals(other$functionId))
            return false;
        final Object this$menuId = this.getMenuId();
        final Object other$menuId = other.getMenuId();
        if(this$menuId == null ? other$menuId != null : !this$menuId.equals(other$menuId))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if(this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId))
            return false;
        final Object this$orgTreeId = this.getOrgTreeId();
        final Object other$orgTreeId = other.getOrgTreeId();
        if(this$orgTreeId == null ? other$orgTreeId != null : !this$orgTreeId.equals(other$orgTreeId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof StartWithInstanceReqBO;
    }

    /**
     * Mutating the variables or subVariables map after hashing changes this value, which breaks
     * lookup if the object is a key in a hash collection.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $procDefId = this.getProcDefId();
        result = result*PRIME + ($procDefId == null ? 43 : $procDefId.hashCode());
        final Object $procDefKey = this.getProcDefKey();
        result = result*PRIME + ($procDefKey == null ? 43 : $procDefKey.hashCode());
        final Object $sysCode = this.getSysCode();
        result = result*PRIME + ($sysCode == null ? 43 : $sysCode.hashCode());
        final Object $variables = this.getVariables();
        result = result*PRIME + ($variables == null ? 43 : $variables.hashCode());
        final Object $subVariables = this.getSubVariables();
        result = result*PRIME + ($subVariables == null ? 43 : $subVariables.hashCode());
        final Object $procInstName = this.getProcInstName();
        result = result*PRIME + ($procInstName == null ? 43 : $procInstName.hashCode());
        final Object $businessId = this.getBusinessId();
        result = result*PRIME + ($businessId == null ? 43 : $businessId.hashCode());
        final Object $partitonKey = this.getPartitonKey();
        result = result*PRIME + ($partitonKey == null ? 43 : $partitonKey.hashCode());
        final Object $functionId = this.getFunctionId();
        result = result*PRIME + ($functionId == null ? 43 : $functionId.hashCode());
        final Object $menuId = this.getMenuId();
        result = result*PRIME + ($menuId == null ? 43 : $menuId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result*PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgTreeId = this.getOrgTreeId();
        result = result*PRIME + ($orgTreeId == null ? 43 : $orgTreeId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints both variable maps in full, so large or sensitive parameter values appear
        // wherever this string is logged.
        return "StartWithInstanceReqBO(procDefId=" + this.getProcDefId() + ", procDefKey=" + this.getProcDefKey() + ", sysCode=" + this.getSysCode() + ", variables=" + this.getVariables() + ", subVariables=" + this.getSubVariables() + ", procInstName=" + this.getProcInstName() + ", businessId=" + this.getBusinessId() + ", partitonKey=" + this.getPartitonKey() + ", functionId=" + this.getFunctionId() + ", menuId=" + this.getMenuId() + ", orgId=" + this.getOrgId() + ", orgTreeId=" + this.getOrgTreeId() + ")";
    }
}
