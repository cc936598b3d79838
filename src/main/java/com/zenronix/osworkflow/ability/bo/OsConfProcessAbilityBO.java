/*
 * Holds the basic description of one process definition as a mutable, serializable value object:
 * its identifiers, code, name, type, version, owning system, status, tenant, audit users and
 * times, publish details, an org list and a classify path. Callers fill it through the setters,
 * since there is no constructor with arguments, and read it back through the matching getters,
 * which do no checking or conversion. Equality, hashing and the text form are built field by field
 * over all twenty-seven fields. Two instances with identical contents are equal and share a hash
 * code, so an instance must not be mutated while it sits in a hash-based collection.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>流程定义基本信息</p>
 **/
public class OsConfProcessAbilityBO implements Serializable {
    /**
     * Fixed stream identifier for Java serialization. Deserializing a stream whose recorded
     * identifier differs from this one fails with InvalidClassException, so any change to it makes
     * earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 2874813719682487979L;
    /**
     * ID
     */
    private Long id;
    /**
     * 分类ID
     */
    private Long classifyId;
    /**
     * 流程ID
     */
    private Long processId;
    /**
     * 流程定义ID
     */
    private String processDefId;
    /**
     * 流程编号
     */
    private String processCode;
    /**
     * 流程名称
     */
    private String processName;
    /**
     * 流程描述
     */
    private String processDescription;
    /**
     * 流程类型
     */
    private String processType;
    /**
     * 流程类型，显示值
     */
    private String processTypeStr;
    /**
     * 流程版本
     */
    private Integer processVersion;
    /**
     * 版本描述
     */
    private String processVersionDescription;
    /**
     * 所属系统编码
     */
    private String belongSystemCode;
    /**
     * 所属系统名称
     */
    private String belongSystemName;
    /**
     * 流程状态
     */
    private String processStatus;
    /**
     * 流程状态，显示值
     */
    private String processStatusStr;
    /**
     * 所属租户编号
     */
    private String tenantCode;
    /**
     * 创建人
     */
    private String createUserId;
    /**
     * 创建人名称
     */
    private String createUserName;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 修改人
     */
    private String updateUserId;
    /**
     * 修改人名称
     */
    private String updateUserName;
    /**
     * 修改时间
     */
    private Date updateTime;
    /**
     * 发布人
     */
    private String publishUserId;
    /**
     * 发布人名称
     */
    private String publishUserName;
    /**
     * 发布时间
     */
    private Date publishTime;
    /**
     * 机构列表
     */
    private String orgList;
    /**
     * 分类路径
     */
    private String classifyIdPath;

    /**
     * Every getter returns its field as stored, so any field that was never set reads as null,
     * including the wrapper types Long and Integer. Callers that unbox these must check for null
     * first.
     */
    public Long getId() {
        return id;
    }

    public Long getClassifyId() {
        return classifyId;
    }

    public Long getProcessId() {
        return processId;
    }

    public String getProcessDefId() {
        return processDefId;
    }

    public String getProcessCode() {
        return processCode;
    }

    public String getProcessName() {
        return processName;
    }

    public String getProcessDescription() {
        return processDescription;
    }

    public String getProcessType() {
        return processType;
    }

    public String getProcessTypeStr() {
        return processTypeStr;
    }

    /**
     * The version is an Integer rather than an int, so an unset version stays null instead of
     * defaulting to zero, and equals and hashCode treat null as its own distinct value.
     */
    public Integer getProcessVersion() {
        return processVersion;
    }

    public String getProcessVersionDescription() {
        return processVersionDescription;
    }

    public String getBelongSystemCode() {
        return belongSystemCode;
    }

    public String getBelongSystemName() {
        return belongSystemName;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public String getProcessStatusStr() {
        return processStatusStr;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    /**
     * Returns the stored Date reference itself. Date is mutable, so changing the returned object
     * alters this instance's creation time, and with it the result of equals and hashCode.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getPublishUserId() {
        return publishUserId;
    }

    public String getPublishUserName() {
        return publishUserName;
    }

    public Date getPublishTime() {
        return publishTime;
    }

    public String getOrgList() {
        return orgList;
    }

    public String getClassifyIdPath() {
        return classifyIdPath;
    }

    /**
     * Each setter assigns its argument directly, with no null check, range check or format check.
     * Any value, including null, is accepted and will take part in equality and hashing.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setClassifyId(final Long classifyId) {
        this.classifyId = classifyId;
    }

    public void setProcessId(final Long processId) {
        this.processId = processId;
    }

    public void setProcessDefId(final String processDefId) {
        this.processDefId = processDefId;
    }

    public void setProcessCode(final String processCode) {
        this.processCode = processCode;
    }

    public void setProcessName(final String processName) {
        this.processName = processName;
    }

    public void setProcessDescription(final String processDescription) {
        this.processDescription = processDescription;
    }

    public void setProcessType(final String processType) {
        this.processType = processType;
    }

    public void setProcessTypeStr(final String processTypeStr) {
        this.processTypeStr = processTypeStr;
    }

    /**
     * Accepts null, which clears the version. There is no check that a new version is positive or
     * higher than the old one.
     */
    public void setProcessVersion(final Integer processVersion) {
        this.processVersion = processVersion;
    }

    public void setProcessVersionDescription(final String processVersionDescription) {
        this.processVersionDescription = processVersionDescription;
    }

    public void setBelongSystemCode(final String belongSystemCode) {
        this.belongSystemCode = belongSystemCode;
    }

    public void setBelongSystemName(final String belongSystemName) {
        this.belongSystemName = belongSystemName;
    }

    public void setProcessStatus(final String processStatus) {
        this.processStatus = processStatus;
    }

    public void setProcessStatusStr(final String processStatusStr) {
        this.processStatusStr = processStatusStr;
    }

    public void setTenantCode(final String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setCreateUserId(final String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    /**
     * Keeps the caller's Date reference as it is, so later changes the caller makes to that Date
     * also show up in this object.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateUserId(final String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(final String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setPublishUserId(final String publishUserId) {
        this.publishUserId = publishUserId;
    }

    public void setPublishUserName(final String publishUserName) {
        this.publishUserName = publishUserName;
    }

    public void setPublishTime(final Date publishTime) {
        this.publishTime = publishTime;
    }

    public void setOrgList(final String orgList) {
        this.orgList = orgList;
    }

    public void setClassifyIdPath(final String classifyIdPath) {
        this.classifyIdPath = classifyIdPath;
    }

    /**
     * Value equality over all twenty-seven fields in declaration order. The method returns false
     * at the first field that differs, so the cost depends on where the first mismatch lies.
     */
    @Override
    public boolean equals(final Object o) {
        // Short-cut for comparing an instance with itself, which avoids comparing every field.
        if (o == this) return true;
        // A null argument fails this instanceof test, so equals(null) returns false without
        // throwing.
        if (!(o instanceof OsConfProcessAbilityBO)) return false;
        final OsConfProcessAbilityBO other = (OsConfProcessAbilityBO) o;
        // Asks the other object whether it accepts this one as comparable. If a subclass overrides
        // canEqual to accept only its own type, a parent instance and a subclass instance compare
        // as unequal in both directions, so the relation stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object thisId = this.getId();
        final Object otherId = other.getId();
        // Null-safe comparison used for every field: two nulls match, exactly one null is a
        // mismatch, and otherwise the field's own equals decides. With id null on one side and 5L
        // on the other, the ternary takes the first branch, finds otherId is not null, and returns
        // false.
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) return false;
        final Object thisClassifyId = this.getClassifyId();
        final Object otherClassifyId = other.getClassifyId();
        if (thisClassifyId == null ? otherClassifyId != null : !thisClassifyId.equals(otherClassifyId))
            return false;
        final Object thisProcessId = this.getProcessId();
        final Object otherProcessId = other.getProcessId();
        if (thisProcessId == null ? otherProcessId != null : !thisProcessId.equals(otherProcessId)) return false;
        final Object thisProcessDefId = this.getProcessDefId();
        final Object otherProcessDefId = other.getProcessDefId();
        if (thisProcessDefId == null ? otherProcessDefId != null : !thisProcessDefId.equals(otherProcessDefId))
            return false;
        final Object thisProcessCode = this.getProcessCode();
        final Object otherProcessCode = other.getProcessCode();
        if (thisProcessCode == null ? otherProcessCode != null : !thisProcessCode.equals(otherProcessCode))
            return false;
        final Object thisProcessName = this.getProcessName();
        final Object otherProcessName = other.getProcessName();
        if (thisProcessName == null ? otherProcessName != null : !thisProcessName.equals(otherProcessName))
            return false;
        final Object thisProcessDescription = this.getProcessDescription();
        final Object otherProcessDescription = other.getProcessDescription();
        if (thisProcessDescription == null ? otherProcessDescription != null : !thisProcessDescription.equals(otherProcessDescription))
            return false;
        final Object thisProcessType = this.getProcessType();
        final Object otherProcessType = other.getProcessType();
        if (thisProcessType == null ? otherProcessType != null : !thisProcessType.equals(otherProcessType))
            return false;
        // Display values such as processTypeStr are compared too. Two objects with the same
        // processType code but different display text are therefore unequal.
        final Object thisProcessTypeStr = this.getProcessTypeStr();
        final Object otherProcessTypeStr = other.getProcessTypeStr();
        if (thisProcessTypeStr == null ? otherProcessTypeStr != null : !thisProcessTypeStr.equals(otherProcessTypeStr))
            return false;
        // Integer.equals compares numeric value, so two separately boxed Integers holding the same
        // version still match.
        final Object thisProcessVersion = this.getProcessVersion();
        final Object otherProcessVersion = other.getProcessVersion();
        if (thisProcessVersion == null ? otherProcessVersion != null : !thisProcessVersion.equals(otherProcessVersion))
            return false;
        final Object thisProcessVersionDescription = this.getProcessVersionDescription();
        final Object otherProcessVersionDescription = other.getProcessVersionDescription();
        if (thisProcessVersionDescription == null ? otherProcessVersionDescription != null : !thisProcessVersionDescription.equals(otherProcessVersionDescription))
            return false;
        final Object thisBelongSystemCode = this.getBelongSystemCode();
        final Object otherBelongSystemCode = other.getBelongSystemCode();
        if (thisBelongSystemCode == null ? otherBelongSystemCode != null : !thisBelongSystemCode.equals(otherBelongSystemCode))
            return false;
        final Object thisBelongSystemName = this.getBelongSystemName();
        final Object otherBelongSystemName = other.getBelongSystemName();
        if (thisBelongSystemName == null ? otherBelongSystemName != null : !thisBelongSystemName.equals(otherBelongSystemName))
            return false;
        final Object thisProcessStatus = this.getProcessStatus();
        final Object otherProcessStatus = other.getProcessStatus();
        if (thisProcessStatus == null ? otherProcessStatus != null : !thisProcessStatus.equals(otherProcessStatus))
            return false;
        final Object thisProcessStatusStr = this.getProcessStatusStr();
        final Object otherProcessStatusStr = other.getProcessStatusStr();
        if (thisProcessStatusStr == null ? otherProcessStatusStr != null : !thisProcessStatusStr.equals(otherProcessStatusStr))
            return false;
        final Object thisTenantCode = this.getTenantCode();
        final Object otherTenantCode = other.getTenantCode();
        if (thisTenantCode == null ? otherTenantCode != null : !thisTenantCode.equals(otherTenantCode))
            return false;
        final Object thisCreateUserId = this.getCreateUserId();
        final Object otherCreateUserId = other.getCreateUserId();
        if (thisCreateUserId == null ? otherCreateUserId != null : !thisCreateUserId.equals(otherCreateUserId))
            return false;
        final Object thisCreateUserName = this.getCreateUserName();
        final Object otherCreateUserName = other.getCreateUserName();
        if (thisCreateUserName == null ? otherCreateUserName != null : !thisCreateUserName.equals(otherCreateUserName))
            return false;
        // Date.equals compares millisecond timestamps. Times that differ by a single millisecond
        // make the objects unequal, even if they look the same when printed to the second.
        final Object thisCreateTime = this.getCreateTime();
        final Object otherCreateTime = other.getCreateTime();
        if (thisCreateTime == null ? otherCreateTime != null : !thisCreateTime.equals(otherCreateTime))
            return false;
        final Object thisUpdateUserId = this.getUpdateUserId();
        final Object otherUpdateUserId = other.getUpdateUserId();
        if (thisUpdateUserId == null ? otherUpdateUserId != null : !thisUpdateUserId.equals(otherUpdateUserId))
            return false;
        final Object thisUpdateUserName = this.getUpdateUserName();
        final Object otherUpdateUserName = other.getUpdateUserName();
        if (thisUpdateUserName == null ? otherUpdateUserName != null : !thisUpdateUserName.equals(otherUpdateUserName))
            return false;
        final Object thisUpdateTime = this.getUpdateTime();
        final Object otherUpdateTime = other.getUpdateTime();
        if (thisUpdateTime == null ? otherUpdateTime != null : !thisUpdateTime.equals(otherUpdateTime))
            return false;
        final Object thisPublishUserId = this.getPublishUserId();
        final Object otherPublishUserId = other.getPublishUserId();
        if (thisPublishUserId == null ? otherPublishUserId != null : !thisPublishUserId.equals(otherPublishUserId))
            return false;
        final Object thisPublishUserName = this.getPublishUserName();
        final Object otherPublishUserName = other.getPublishUserName();
        if (thisPublishUserName == null ? otherPublishUserName != null : !thisPublishUserName.equals(otherPublishUserName))
            return false;
        final Object thisPublishTime = this.getPublishTime();
        final Object otherPublishTime = other.getPublishTime();
        if (thisPublishTime == null ? otherPublishTime != null : !thisPublishTime.equals(otherPublishTime))
            return false;
        // orgList is compared as one whole String with case-sensitive String.equals. The same
        // organisations written in another order or spacing do not match.
        final Object thisOrgList = this.getOrgList();
        final Object otherOrgList = other.getOrgList();
        if (thisOrgList == null ? otherOrgList != null : !thisOrgList.equals(otherOrgList)) return false;
        final Object thisClassifyIdPath = this.getClassifyIdPath();
        final Object otherClassifyIdPath = other.getClassifyIdPath();
        if (thisClassifyIdPath == null ? otherClassifyIdPath != null : !thisClassifyIdPath.equals(otherClassifyIdPath))
            return false;
        // Reached only when all twenty-seven fields have matched.
        return true;
    }

    /**
     * Hook called by equals on the other object. Here it accepts any instance of this class or a
     * subclass. A subclass that adds fields should override it to narrow the accepted type, so
     * that equality stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OsConfProcessAbilityBO;
    }

    /**
     * Combines the same twenty-seven fields that equals compares, so objects that are equal always
     * produce equal hash codes. Changing any field after the object has been placed in a HashSet
     * or used as a HashMap key leaves it stored under its old hash.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field is folded in, so the position of a field affects
        // the result and swapped values hash differently.
        final int PRIME = 59;
        // Starting value of the running hash. With all fields null, the first step gives
        // 1*59+43=102 and the second gives 102*59+43=6061, and so on through the remaining fields.
        int result = 1;
        final Object id = this.getId();
        // A null field contributes the constant 43 instead of a hash code, so nulls are hashed
        // without throwing. Long.hashCode folds the 64-bit value into an int.
        result = result * PRIME + (id == null ? 43 : id.hashCode());
        final Object classifyId = this.getClassifyId();
        result = result * PRIME + (classifyId == null ? 43 : classifyId.hashCode());
        final Object processId = this.getProcessId();
        result = result * PRIME + (processId == null ? 43 : processId.hashCode());
        final Object processDefId = this.getProcessDefId();
        result = result * PRIME + (processDefId == null ? 43 : processDefId.hashCode());
        final Object processCode = this.getProcessCode();
        result = result * PRIME + (processCode == null ? 43 : processCode.hashCode());
        final Object processName = this.getProcessName();
        result = result * PRIME + (processName == null ? 43 : processName.hashCode());
        final Object processDescription = this.getProcessDescription();
        result = result * PRIME + (processDescription == null ? 43 : processDescription.hashCode());
        final Object processType = this.getProcessType();
        result = result * PRIME + (processType == null ? 43 : processType.hashCode());
        final Object processTypeStr = this.getProcessTypeStr();
        result = result * PRIME + (processTypeStr == null ? 43 : processTypeStr.hashCode());
        final Object processVersion = this.getProcessVersion();
        // An unset version contributes 43. A version of 1 contributes Integer.hashCode, which is
        // 1, so unset and version 1 still hash differently.
        result = result * PRIME + (processVersion == null ? 43 : processVersion.hashCode());
        final Object processVersionDescription = this.getProcessVersionDescription();
        result = result * PRIME + (processVersionDescription == null ? 43 : processVersionDescription.hashCode());
        final Object belongSystemCode = this.getBelongSystemCode();
        result = result * PRIME + (belongSystemCode == null ? 43 : belongSystemCode.hashCode());
        final Object belongSystemName = this.getBelongSystemName();
        result = result * PRIME + (belongSystemName == null ? 43 : belongSystemName.hashCode());
        final Object processStatus = this.getProcessStatus();
        result = result * PRIME + (processStatus == null ? 43 : processStatus.hashCode());
        final Object processStatusStr = this.getProcessStatusStr();
        result = result * PRIME + (processStatusStr == null ? 43 : processStatusStr.hashCode());
        final Object tenantCode = this.getTenantCode();
        result = result * PRIME + (tenantCode == null ? 43 : tenantCode.hashCode());
        final Object createUserId = this.getCreateUserId();
        result = result * PRIME + (createUserId == null ? 43 : createUserId.hashCode());
        final Object createUserName = this.getCreateUserName();
        result = result * PRIME + (createUserName == null ? 43 : createUserName.hashCode());
        final Object createTime = this.getCreateTime();
        // Date.hashCode is derived from the millisecond timestamp, which matches the
        // millisecond-level comparison in equals.
        result = result * PRIME + (createTime == null ? 43 : createTime.hashCode());
        final Object updateUserId = this.getUpdateUserId();
        result = result * PRIME + (updateUserId == null ? 43 : updateUserId.hashCode());
        final Object updateUserName = this.getUpdateUserName();
        result = result * PRIME + (updateUserName == null ? 43 : updateUserName.hashCode());
        final Object updateTime = this.getUpdateTime();
        result = result * PRIME + (updateTime == null ? 43 : updateTime.hashCode());
        final Object publishUserId = this.getPublishUserId();
        result = result * PRIME + (publishUserId == null ? 43 : publishUserId.hashCode());
        final Object publishUserName = this.getPublishUserName();
        result = result * PRIME + (publishUserName == null ? 43 : publishUserName.hashCode());
        final Object publishTime = this.getPublishTime();
        result = result * PRIME + (publishTime == null ? 43 : publishTime.hashCode());
        final Object orgList = this.getOrgList();
        result = result * PRIME + (orgList == null ? 43 : orgList.hashCode());
        final Object classifyIdPath = this.getClassifyIdPath();
        // int arithmetic wraps silently on overflow after the repeated multiplications. The hash
        // is only meant to spread values across buckets, not to be unique or ordered.
        result = result * PRIME + (classifyIdPath == null ? 43 : classifyIdPath.hashCode());
        return result;
    }

    /**
     * Text form that lists all twenty-seven fields as name=value pairs in declaration order,
     * suitable for logs and debugging.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the word null and Dates through
        // Date.toString, which uses the JVM default time zone. Every field, including user ids and
        // names, appears in the output.
        return "OsConfProcessAbilityBO(id=" + this.getId() + ", classifyId=" + this.getClassifyId() + ", processId=" + this.getProcessId() + ", processDefId=" + this.getProcessDefId() + ", processCode=" + this.getProcessCode() + ", processName=" + this.getProcessName() + ", processDescription=" + this.getProcessDescription() + ", processType=" + this.getProcessType() + ", processTypeStr=" + this.getProcessTypeStr() + ", processVersion=" + this.getProcessVersion() + ", processVersionDescription=" + this.getProcessVersionDescription() + ", belongSystemCode=" + this.getBelongSystemCode() + ", belongSystemName=" + this.getBelongSystemName() + ", processStatus=" + this.getProcessStatus() + ", processStatusStr=" + this.getProcessStatusStr() + ", tenantCode=" + this.getTenantCode() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", createTime=" + this.getCreateTime() + ", updateUserId=" + this.getUpdateUserId() + ", updateUserName=" + this.getUpdateUserName() + ", updateTime=" + this.getUpdateTime() + ", publishUserId=" + this.getPublishUserId() + ", publishUserName=" + this.getPublishUserName() + ", publishTime=" + this.getPublishTime() + ", orgList=" + this.getOrgList() + ", classifyIdPath=" + this.getClassifyIdPath() + ")";
    }
}
