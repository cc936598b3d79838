package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>流程定义基本信息</p>
 **/
public class OsConfProcessAbilityBO implements Serializable {
    /**
     * Fixed serial version so serialized forms stay compatible while the fields are unchanged.
     * Removing a field or changing a field's type breaks deserialization of data written before
     * the change, even with this value kept.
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
     * Accessors return field references directly. The Date values returned here and passed to the
     * setters are the caller's own objects, so changes made outside show up in this object and in
     * its hash code.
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

    /**
     * The display value is stored separately from the code, and nothing here keeps it in step with
     * processType. Updating one without the other still changes equality.
     */
    public String getProcessTypeStr() {
        return processTypeStr;
    }

    /**
     * Processversion is an Integer, not an int, so it may be null when unset. Unboxing it into an
     * int throws NullPointerException.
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

    /**
     * Like processTypeStr, this display text is independent of processStatus and takes part in
     * equals and hashCode.
     */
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

    /**
     * orgList is held as a single string. Any splitting into separate organisations happens
     * outside this class, so equality compares the whole text, and differences in order or spacing
     * count.
     */
    public String getOrgList() {
        return orgList;
    }

    /**
     * classifyIdPath is likewise a single string, compared as a whole, separate from classifyId
     * with no check that the two agree.
     */
    public String getClassifyIdPath() {
        return classifyIdPath;
    }

    /**
     * Setters accept null for every field and do no checking. Id, version and the dates stay unset
     * until a caller fills them.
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
     * Equality compares all 27 fields, so two objects with the same id but a different name,
     * status or any timestamp are not equal. Any field added to the class must be added here and
     * to hashCode together, or equal objects could end up with different hash codes.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OsConfProcessAbilityBO)) return false;
        final OsConfProcessAbilityBO other = (OsConfProcessAbilityBO) o;
        // Asking the other object's canEqual keeps equality symmetric with subclasses. A subclass
        // that overrides canEqual to accept only its own type makes a plain instance and a
        // subclass instance unequal in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // A null field equals only a null field, so an unset value never matches a set one,
        // including an empty string.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$classifyId = this.getClassifyId();
        final Object other$classifyId = other.getClassifyId();
        if (this$classifyId == null ? other$classifyId != null : !this$classifyId.equals(other$classifyId))
            return false;
        final Object this$processId = this.getProcessId();
        final Object other$processId = other.getProcessId();
        if (this$processId == null ? other$processId != null : !this$processId.equals(other$processId)) return false;
        final Object this$processDefId = this.getProcessDefId();
        final Object other$processDefId = other.getProcessDefId();
        if (this$processDefId == null ? other$processDefId != null : !this$processDefId.equals(other$processDefId))
            return false;
        final Object this$processCode = this.getProcessCode();
        final Object other$processCode = other.getProcessCode();
        if (this$processCode == null ? other$processCode != null : !this$processCode.equals(other$processCode))
            return false;
        final Object this$processName = this.getProcessName();
        final Object other$processName = other.getProcessName();
        if (this$processName == null ? other$processName != null : !this$processName.equals(other$processName))
            return false;
        final Object this$processDescription = this.getProcessDescription();
        final Object other$processDescription = other.getProcessDescription();
        if (this$processDescription == null ? other$processDescription != null : !this$processDescription.equals(other$processDescription))
            return false;
        final Object this$processType = this.getProcessType();
        final Object other$processType = other.getProcessType();
        if (this$processType == null ? other$processType != null : !this$processType.equals(other$processType))
            return false;
        final Object this$processTypeStr = this.getProcessTypeStr();
        final Object other$processTypeStr = other.getProcessTypeStr();
        if (this$processTypeStr == null ? other$processTypeStr != null : !this$processTypeStr.equals(other$processTypeStr))
            return false;
        final Object this$processVersion = this.getProcessVersion();
        final Object other$processVersion = other.getProcessVersion();
        if (this$processVersion == null ? other$processVersion != null : !this$processVersion.equals(other$processVersion))
            return false;
        final Object this$processVersionDescription = this.getProcessVersionDescription();
        final Object other$processVersionDescription = other.getProcessVersionDescription();
        if (this$processVersionDescription == null ? other$processVersionDescription != null : !this$processVersionDescription.equals(other$processVersionDescription))
            return false;
        final Object this$belongSystemCode = this.getBelongSystemCode();
        final Object other$belongSystemCode = other.getBelongSystemCode();
        if (this$belongSystemCode == null ? other$belongSystemCode != null : !this$belongSystemCode.equals(other$belongSystemCode))
            return false;
        final Object this$belongSystemName = this.getBelongSystemName();
        final Object other$belongSystemName = other.getBelongSystemName();
        if (this$belongSystemName == null ? other$belongSystemName != null : !this$belongSystemName.equals(other$belongSystemName))
            return false;
        final Object this$processStatus = this.getProcessStatus();
        final Object other$processStatus = other.getProcessStatus();
        if (this$processStatus == null ? other$processStatus != null : !this$processStatus.equals(other$processStatus))
            return false;
        final Object this$processStatusStr = this.getProcessStatusStr();
        final Object other$processStatusStr = other.getProcessStatusStr();
        if (this$processStatusStr == null ? other$processStatusStr != null : !this$processStatusStr.equals(other$processStatusStr))
            return false;
        final Object this$tenantCode = this.getTenantCode();
        final Object other$tenantCode = other.getTenantCode();
        if (this$tenantCode == null ? other$tenantCode != null : !this$tenantCode.equals(other$tenantCode))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date equality compares exact milliseconds. A time that lost precision on a round trip,
        // for example through storage that keeps only seconds, makes otherwise identical objects
        // unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateUserId = this.getUpdateUserId();
        final Object other$updateUserId = other.getUpdateUserId();
        if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId))
            return false;
        final Object this$updateUserName = this.getUpdateUserName();
        final Object other$updateUserName = other.getUpdateUserName();
        if (this$updateUserName == null ? other$updateUserName != null : !this$updateUserName.equals(other$updateUserName))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$publishUserId = this.getPublishUserId();
        final Object other$publishUserId = other.getPublishUserId();
        if (this$publishUserId == null ? other$publishUserId != null : !this$publishUserId.equals(other$publishUserId))
            return false;
        final Object this$publishUserName = this.getPublishUserName();
        final Object other$publishUserName = other.getPublishUserName();
        if (this$publishUserName == null ? other$publishUserName != null : !this$publishUserName.equals(other$publishUserName))
            return false;
        final Object this$publishTime = this.getPublishTime();
        final Object other$publishTime = other.getPublishTime();
        if (this$publishTime == null ? other$publishTime != null : !this$publishTime.equals(other$publishTime))
            return false;
        final Object this$orgList = this.getOrgList();
        final Object other$orgList = other.getOrgList();
        if (this$orgList == null ? other$orgList != null : !this$orgList.equals(other$orgList)) return false;
        final Object this$classifyIdPath = this.getClassifyIdPath();
        final Object other$classifyIdPath = other.getClassifyIdPath();
        if (this$classifyIdPath == null ? other$classifyIdPath != null : !this$classifyIdPath.equals(other$classifyIdPath))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields they compare in equals should override this to accept only their
     * own type, or equality between the two types stops being symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OsConfProcessAbilityBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash, with 43 standing in for null. With only
        // id = 1 set and every other field null, the first step gives 1 * 59 + 1 = 60, and each of
        // the 26 later steps gives previous * 59 + 43. Overflow wraps silently in int arithmetic
        // and is harmless here.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // The fields are folded in the same order as equals compares them. Reordering lines here
        // changes the hash values but not their correctness, as long as the same set of fields is
        // used.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $classifyId = this.getClassifyId();
        result = result * PRIME + ($classifyId == null ? 43 : $classifyId.hashCode());
        final Object $processId = this.getProcessId();
        result = result * PRIME + ($processId == null ? 43 : $processId.hashCode());
        final Object $processDefId = this.getProcessDefId();
        result = result * PRIME + ($processDefId == null ? 43 : $processDefId.hashCode());
        final Object $processCode = this.getProcessCode();
        result = result * PRIME + ($processCode == null ? 43 : $processCode.hashCode());
        final Object $processName = this.getProcessName();
        result = result * PRIME + ($processName == null ? 43 : $processName.hashCode());
        final Object $processDescription = this.getProcessDescription();
        result = result * PRIME + ($processDescription == null ? 43 : $processDescription.hashCode());
        final Object $processType = this.getProcessType();
        result = result * PRIME + ($processType == null ? 43 : $processType.hashCode());
        final Object $processTypeStr = this.getProcessTypeStr();
        result = result * PRIME + ($processTypeStr == null ? 43 : $processTypeStr.hashCode());
        final Object $processVersion = this.getProcessVersion();
        result = result * PRIME + ($processVersion == null ? 43 : $processVersion.hashCode());
        final Object $processVersionDescription = this.getProcessVersionDescription();
        result = result * PRIME + ($processVersionDescription == null ? 43 : $processVersionDescription.hashCode());
        final Object $belongSystemCode = this.getBelongSystemCode();
        result = result * PRIME + ($belongSystemCode == null ? 43 : $belongSystemCode.hashCode());
        final Object $belongSystemName = this.getBelongSystemName();
        result = result * PRIME + ($belongSystemName == null ? 43 : $belongSystemName.hashCode());
        final Object $processStatus = this.getProcessStatus();
        result = result * PRIME + ($processStatus == null ? 43 : $processStatus.hashCode());
        final Object $processStatusStr = this.getProcessStatusStr();
        result = result * PRIME + ($processStatusStr == null ? 43 : $processStatusStr.hashCode());
        final Object $tenantCode = this.getTenantCode();
        result = result * PRIME + ($tenantCode == null ? 43 : $tenantCode.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date is mutable and hashes by its millisecond value. Changing a Date after this object
        // has been put in a HashSet or used as a HashMap key leaves it in the wrong bucket. The
        // same applies to any setter call made while the object is held in such a collection.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateUserId = this.getUpdateUserId();
        result = result * PRIME + ($updateUserId == null ? 43 : $updateUserId.hashCode());
        final Object $updateUserName = this.getUpdateUserName();
        result = result * PRIME + ($updateUserName == null ? 43 : $updateUserName.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $publishUserId = this.getPublishUserId();
        result = result * PRIME + ($publishUserId == null ? 43 : $publishUserId.hashCode());
        final Object $publishUserName = this.getPublishUserName();
        result = result * PRIME + ($publishUserName == null ? 43 : $publishUserName.hashCode());
        final Object $publishTime = this.getPublishTime();
        result = result * PRIME + ($publishTime == null ? 43 : $publishTime.hashCode());
        final Object $orgList = this.getOrgList();
        result = result * PRIME + ($orgList == null ? 43 : $orgList.hashCode());
        final Object $classifyIdPath = this.getClassifyIdPath();
        result = result * PRIME + ($classifyIdPath == null ? 43 : $classifyIdPath.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed, including user ids, user names and the organisation list, so
        // logging this object writes those values to the log. Null fields print as the text
        // "null".
        return "OsConfProcessAbilityBO(id=" + this.getId() + ", classifyId=" + this.getClassifyId() + ", processId=" + this.getProcessId() + ", processDefId=" + this.getProcessDefId() + ", processCode=" + this.getProcessCode() + ", processName=" + this.getProcessName() + ", processDescription=" + this.getProcessDescription() + ", processType=" + this.getProcessType() + ", processTypeStr=" + this.getProcessTypeStr() + ", processVersion=" + this.getProcessVersion() + ", processVersionDescription=" + this.getProcessVersionDescription() + ", belongSystemCode=" + this.getBelongSystemCode() + ", belongSystemName=" + this.getBelongSystemName() + ", processStatus=" + this.getProcessStatus() + ", processStatusStr=" + this.getProcessStatusStr() + ", tenantCode=" + this.getTenantCode() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", createTime=" + this.getCreateTime() + ", updateUserId=" + this.getUpdateUserId() + ", updateUserName=" + this.getUpdateUserName() + ", updateTime=" + this.getUpdateTime() + ", publishUserId=" + this.getPublishUserId() + ", publishUserName=" + this.getPublishUserName() + ", publishTime=" + this.getPublishTime() + ", orgList=" + this.getOrgList() + ", classifyIdPath=" + this.getClassifyIdPath() + ")";
    }
}
