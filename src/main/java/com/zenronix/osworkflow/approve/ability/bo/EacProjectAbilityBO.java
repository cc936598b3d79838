/*
 * Holds one project record as a mutable, serializable bean of twenty fields covering identifiers,
 * name, version, code, description, business type, process definition references, timestamps, and
 * the creating and updating users. Callers fill it through the setters and read it through the
 * getters; no field is validated or given a default, so every field may be null. Equality, hashing
 * and the text form are all value based, and each reads every field through its getter in the same
 * fixed order. Because the hash depends on mutable fields, an instance must not be changed while
 * it is stored in a hash-based collection.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable so instances can pass through Java serialization; every field type here
 * (Long, Integer, String, Date) is itself serializable.
 */
public class EacProjectAbilityBO implements Serializable {
    /**
     * Pins the serialization stream version so that serialized forms stay compatible across
     * recompiles; changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5862593512915191060L;
    /**
     * 主键id;
     */
    private Long id;
    /**
     * 项目id
     */
    private Long projectId;
    /**
     * 模块id
     */
    private String modelId;
    /**
     * 项目名称
     */
    private String projectName;
    /**
     * 项目版本
     */
    private Integer projectVer;
    /**
     * 项目编码
     */
    private String projectCode;
    /**
     * 项目描述
     */
    private String projectDesc;
    /**
     * 业务类型
     */
    private String busiType;
    /**
     * 审批资源id
     */
    private String approvResId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 应用编码
     */
    private String sysCode;
    /**
     * 状态
     */
    private String status;
    /**
     * 流程key
     */
    private String procDefKey;
    /**
     * 流程Id
     */
    private String procDefId;
    /**
     * 流程模型id
     */
    private String procModelId;
    /**
     * 创建人id
     */
    private String createUserId;
    /**
     * 创建人名称
     */
    private String createUserName;
    /**
     * 更新用户Id
     */
    private String updateUserId;
    /**
     * 更新用户名称
     */
    private String updateUserName;

    /**
     * Leaves every field null, so two freshly built instances are equal under equals and share the
     * same hash, since each null field contributes the same constant.
     */
    public EacProjectAbilityBO() {

    }

    /**
     * equals, hashCode and toString all read fields through getters such as this one rather than
     * directly, so a subclass overriding a getter changes how instances compare, hash and print.
     */
    public Long getId() {
        return this.id;
    }

    public Long getProjectId() {
        return this.projectId;
    }

    public String getModelId() {
        return this.modelId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    /**
     * Returns the boxed Integer, so a caller unboxing it to int gets a NullPointerException while
     * the version is unset.
     */
    public Integer getProjectVer() {
        return this.projectVer;
    }

    public String getProjectCode() {
        return this.projectCode;
    }

    public String getProjectDesc() {
        return this.projectDesc;
    }

    public String getBusiType() {
        return this.busiType;
    }

    public String getApprovResId() {
        return this.approvResId;
    }

    /**
     * Returns the stored Date reference itself, so a caller that mutates the returned Date also
     * changes this object's state, its equality and its hash.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public String getSysCode() {
        return this.sysCode;
    }

    public String getStatus() {
        return this.status;
    }

    public String getProcDefKey() {
        return this.procDefKey;
    }

    public String getProcDefId() {
        return this.procDefId;
    }

    public String getProcModelId() {
        return this.procModelId;
    }

    public String getCreateUserId() {
        return this.createUserId;
    }

    public String getCreateUserName() {
        return this.createUserName;
    }

    public String getUpdateUserId() {
        return this.updateUserId;
    }

    public String getUpdateUserName() {
        return this.updateUserName;
    }

    /**
     * Setters store arguments as given, with no null check or conversion; null is a valid value
     * for every field and is handled explicitly by equals and hashCode.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setProjectId(final Long projectId) {
        this.projectId = projectId;
    }

    public void setModelId(final String modelId) {
        this.modelId = modelId;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    public void setProjectVer(final Integer projectVer) {
        this.projectVer = projectVer;
    }

    public void setProjectCode(final String projectCode) {
        this.projectCode = projectCode;
    }

    public void setProjectDesc(final String projectDesc) {
        this.projectDesc = projectDesc;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setApprovResId(final String approvResId) {
        this.approvResId = approvResId;
    }

    /**
     * Keeps a reference to the caller's Date rather than a copy, so changing that Date afterwards
     * silently changes this object, including its hash while it sits in a set or map.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setSysCode(final String sysCode) {
        this.sysCode = sysCode;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setProcDefKey(final String procDefKey) {
        this.procDefKey = procDefKey;
    }

    public void setProcDefId(final String procDefId) {
        this.procDefId = procDefId;
    }

    public void setProcModelId(final String procModelId) {
        this.procModelId = procModelId;
    }

    public void setCreateUserId(final String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setUpdateUserId(final String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(final String updateUserName) {
        this.updateUserName = updateUserName;
    }

    /**
     * Compares field by field in the same order as hashCode and returns false at the first
     * mismatch; two nulls count as equal, while null against non-null does not. For example, two
     * instances that differ only in status pass the first twelve checks and fail at the status
     * block.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EacProjectAbilityBO)) {
            return false;
        } else {
            EacProjectAbilityBO other = (EacProjectAbilityBO)o;
            // Asks the other object whether it accepts this type too; a subclass that overrides
            // canEqual to require its own type makes both a.equals(b) and b.equals(a) false, which
            // keeps equality symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labeled block acts as a match test: breaking out of it skips the return
                // false below, so falling through to that return means the ids differ.
                idMatches: {
                    Object thisId = this.getId();
                    Object otherId = other.getId();
                    if (thisId == null) {
                        if (otherId == null) {
                            break idMatches;
                        }
                    } else if (thisId.equals(otherId)) {
                        break idMatches;
                    }

                    return false;
                }

                // The same null-safe rule written the other way round: return false on a mismatch
                // and otherwise fall through. Both styles accept two nulls and reject exactly one
                // null.
                Object thisProjectId = this.getProjectId();
                Object otherProjectId = other.getProjectId();
                if (thisProjectId == null) {
                    if (otherProjectId != null) {
                        return false;
                    }
                } else if (!thisProjectId.equals(otherProjectId)) {
                    return false;
                }

                // Strings are compared with String.equals, so the comparison is exact and case
                // sensitive: "A1" and "a1", or a value with a trailing space, do not match.
                Object thisModelId = this.getModelId();
                Object otherModelId = other.getModelId();
                if (thisModelId == null) {
                    if (otherModelId != null) {
                        return false;
                    }
                } else if (!thisModelId.equals(otherModelId)) {
                    return false;
                }

                projectNameMatches: {
                    Object thisProjectName = this.getProjectName();
                    Object otherProjectName = other.getProjectName();
                    if (thisProjectName == null) {
                        if (otherProjectName == null) {
                            break projectNameMatches;
                        }
                    } else if (thisProjectName.equals(otherProjectName)) {
                        break projectNameMatches;
                    }

                    return false;
                }

                // Integer.equals compares values, so two distinct Integer objects both holding 3
                // match here, whereas a reference comparison would not for values outside the
                // boxing cache.
                projectVerMatches: {
                    Object thisProjectVer = this.getProjectVer();
                    Object otherProjectVer = other.getProjectVer();
                    if (thisProjectVer == null) {
                        if (otherProjectVer == null) {
                            break projectVerMatches;
                        }
                    } else if (thisProjectVer.equals(otherProjectVer)) {
                        break projectVerMatches;
                    }

                    return false;
                }

                Object thisProjectCode = this.getProjectCode();
                Object otherProjectCode = other.getProjectCode();
                if (thisProjectCode == null) {
                    if (otherProjectCode != null) {
                        return false;
                    }
                } else if (!thisProjectCode.equals(otherProjectCode)) {
                    return false;
                }

                projectDescMatches: {
                    Object thisProjectDesc = this.getProjectDesc();
                    Object otherProjectDesc = other.getProjectDesc();
                    if (thisProjectDesc == null) {
                        if (otherProjectDesc == null) {
                            break projectDescMatches;
                        }
                    } else if (thisProjectDesc.equals(otherProjectDesc)) {
                        break projectDescMatches;
                    }

                    return false;
                }

                busiTypeMatches: {
                    Object thisBusiType = this.getBusiType();
                    Object otherBusiType = other.getBusiType();
                    if (thisBusiType == null) {
                        if (otherBusiType == null) {
                            break busiTypeMatches;
                        }
                    } else if (thisBusiType.equals(otherBusiType)) {
                        break busiTypeMatches;
                    }

                    return false;
                }

                approvResIdMatches: {
                    Object thisApprovResId = this.getApprovResId();
                    Object otherApprovResId = other.getApprovResId();
                    if (thisApprovResId == null) {
                        if (otherApprovResId == null) {
                            break approvResIdMatches;
                        }
                    } else if (thisApprovResId.equals(otherApprovResId)) {
                        break approvResIdMatches;
                    }

                    return false;
                }

                // Date.equals compares the millisecond values from getTime, so two separate Date
                // objects for the same instant are equal.
                Object thisCreateTime = this.getCreateTime();
                Object otherCreateTime = other.getCreateTime();
                if (thisCreateTime == null) {
                    if (otherCreateTime != null) {
                        return false;
                    }
                } else if (!thisCreateTime.equals(otherCreateTime)) {
                    return false;
                }

                updateTimeMatches: {
                    Object thisUpdateTime = this.getUpdateTime();
                    Object otherUpdateTime = other.getUpdateTime();
                    if (thisUpdateTime == null) {
                        if (otherUpdateTime == null) {
                            break updateTimeMatches;
                        }
                    } else if (thisUpdateTime.equals(otherUpdateTime)) {
                        break updateTimeMatches;
                    }

                    return false;
                }

                Object thisSysCode = this.getSysCode();
                Object otherSysCode = other.getSysCode();
                if (thisSysCode == null) {
                    if (otherSysCode != null) {
                        return false;
                    }
                } else if (!thisSysCode.equals(otherSysCode)) {
                    return false;
                }

                statusMatches: {
                    Object thisStatus = this.getStatus();
                    Object otherStatus = other.getStatus();
                    if (thisStatus == null) {
                        if (otherStatus == null) {
                            break statusMatches;
                        }
                    } else if (thisStatus.equals(otherStatus)) {
                        break statusMatches;
                    }

                    return false;
                }

                Object thisProcDefKey = this.getProcDefKey();
                Object otherProcDefKey = other.getProcDefKey();
                if (thisProcDefKey == null) {
                    if (otherProcDefKey != null) {
                        return false;
                    }
                } else if (!thisProcDefKey.equals(otherProcDefKey)) {
                    return false;
                }

                procDefIdMatches: {
                    Object thisProcDefId = this.getProcDefId();
                    Object otherProcDefId = other.getProcDefId();
                    if (thisProcDefId == null) {
                        if (otherProcDefId == null) {
                            break procDefIdMatches;
                        }
                    } else if (thisProcDefId.equals(otherProcDefId)) {
                        break procDefIdMatches;
                    }

                    return false;
                }

                Object thisProcModelId = this.getProcModelId();
                Object otherProcModelId = other.getProcModelId();
                if (thisProcModelId == null) {
                    if (otherProcModelId != null) {
                        return false;
                    }
                } else if (!thisProcModelId.equals(otherProcModelId)) {
                    return false;
                }

                createUserIdMatches: {
                    Object thisCreateUserId = this.getCreateUserId();
                    Object otherCreateUserId = other.getCreateUserId();
                    if (thisCreateUserId == null) {
                        if (otherCreateUserId == null) {
                            break createUserIdMatches;
                        }
                    } else if (thisCreateUserId.equals(otherCreateUserId)) {
                        break createUserIdMatches;
                    }

                    return false;
                }

                createUserNameMatches: {
                    Object thisCreateUserName = this.getCreateUserName();
                    Object otherCreateUserName = other.getCreateUserName();
                    if (thisCreateUserName == null) {
                        if (otherCreateUserName == null) {
                            break createUserNameMatches;
                        }
                    } else if (thisCreateUserName.equals(otherCreateUserName)) {
                        break createUserNameMatches;
                    }

                    return false;
                }

                Object thisUpdateUserId = this.getUpdateUserId();
                Object otherUpdateUserId = other.getUpdateUserId();
                if (thisUpdateUserId == null) {
                    if (otherUpdateUserId != null) {
                        return false;
                    }
                } else if (!thisUpdateUserId.equals(otherUpdateUserId)) {
                    return false;
                }

                Object thisUpdateUserName = this.getUpdateUserName();
                Object otherUpdateUserName = other.getUpdateUserName();
                if (thisUpdateUserName == null) {
                    if (otherUpdateUserName != null) {
                        return false;
                    }
                } else if (!thisUpdateUserName.equals(otherUpdateUserName)) {
                    return false;
                }

                // Reached only when all twenty fields matched.
                return true;
            }
        }
    }

    /**
     * Returns true for this type and any subclass; a subclass that overrides it to test for its
     * own type stops plain instances from being equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EacProjectAbilityBO;
    }

    /**
     * Folds each field's hash into an accumulator as result * 59 + fieldHash, using 43 for null,
     * in the same field order as equals, so equal objects always produce equal hashes. With every
     * field null: 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061, and so on through all twenty
     * fields. Intermediate products overflow int and wrap around silently, which only scrambles
     * the value further.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object id = this.getId();
        // Using 43 rather than 0 for null means a null field still moves the result; with id null,
        // the first step gives 1 * 59 + 43 = 102 whatever the other fields hold.
        result = result * PRIME + (id == null ? 43 : id.hashCode());
        Object projectId = this.getProjectId();
        result = result * PRIME + (projectId == null ? 43 : projectId.hashCode());
        Object modelId = this.getModelId();
        result = result * PRIME + (modelId == null ? 43 : modelId.hashCode());
        Object projectName = this.getProjectName();
        result = result * PRIME + (projectName == null ? 43 : projectName.hashCode());
        Object projectVer = this.getProjectVer();
        result = result * PRIME + (projectVer == null ? 43 : projectVer.hashCode());
        Object projectCode = this.getProjectCode();
        result = result * PRIME + (projectCode == null ? 43 : projectCode.hashCode());
        Object projectDesc = this.getProjectDesc();
        result = result * PRIME + (projectDesc == null ? 43 : projectDesc.hashCode());
        Object busiType = this.getBusiType();
        result = result * PRIME + (busiType == null ? 43 : busiType.hashCode());
        Object approvResId = this.getApprovResId();
        result = result * PRIME + (approvResId == null ? 43 : approvResId.hashCode());
        Object createTime = this.getCreateTime();
        // Date.hashCode is derived from the millisecond value, so it agrees with the Date
        // comparison in equals.
        result = result * PRIME + (createTime == null ? 43 : createTime.hashCode());
        Object updateTime = this.getUpdateTime();
        result = result * PRIME + (updateTime == null ? 43 : updateTime.hashCode());
        Object sysCode = this.getSysCode();
        result = result * PRIME + (sysCode == null ? 43 : sysCode.hashCode());
        Object status = this.getStatus();
        result = result * PRIME + (status == null ? 43 : status.hashCode());
        Object procDefKey = this.getProcDefKey();
        result = result * PRIME + (procDefKey == null ? 43 : procDefKey.hashCode());
        Object procDefId = this.getProcDefId();
        result = result * PRIME + (procDefId == null ? 43 : procDefId.hashCode());
        Object procModelId = this.getProcModelId();
        result = result * PRIME + (procModelId == null ? 43 : procModelId.hashCode());
        Object createUserId = this.getCreateUserId();
        result = result * PRIME + (createUserId == null ? 43 : createUserId.hashCode());
        Object createUserName = this.getCreateUserName();
        result = result * PRIME + (createUserName == null ? 43 : createUserName.hashCode());
        Object updateUserId = this.getUpdateUserId();
        result = result * PRIME + (updateUserId == null ? 43 : updateUserId.hashCode());
        Object updateUserName = this.getUpdateUserName();
        // Last of the twenty folds. A field compared in equals but left out here would still keep
        // hashes consistent. A field hashed here but not compared in equals would break the rule
        // that equal objects hash equally.
        result = result * PRIME + (updateUserName == null ? 43 : updateUserName.hashCode());
        return result;
    }

    /**
     * Concatenates every field through its getter, in declaration order. Null fields print as the
     * word null, and dates use Date.toString, which formats in the JVM's default time zone. The
     * full project description is included, so the text can be long.
     */
    public String toString() {
        return "EacProjectAbilityBO(id=" + this.getId() + ", projectId=" + this.getProjectId() + ", modelId=" + this.getModelId() + ", projectName=" + this.getProjectName() + ", projectVer=" + this.getProjectVer() + ", projectCode=" + this.getProjectCode() + ", projectDesc=" + this.getProjectDesc() + ", busiType=" + this.getBusiType() + ", approvResId=" + this.getApprovResId() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", sysCode=" + this.getSysCode() + ", status=" + this.getStatus() + ", procDefKey=" + this.getProcDefKey() + ", procDefId=" + this.getProcDefId() + ", procModelId=" + this.getProcModelId() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", updateUserId=" + this.getUpdateUserId() + ", updateUserName=" + this.getUpdateUserName() + ")";
    }
}
