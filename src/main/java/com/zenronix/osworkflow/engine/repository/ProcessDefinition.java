package com.zenronix.osworkflow.engine.repository;

import java.io.Serializable;
import java.util.Date;

/**
 * 流程定义
 */
public class ProcessDefinition implements Serializable {
    /**
     * Field names match the query row type on purpose: ProcessDefinitionQueryBuilder fills this
     * class by BeanUtils.copyProperties, which matches by property name, so renaming a field here
     * silently leaves it null.
     */
    private static final long serialVersionUID = 6755849968692527094L;
    private String procDefId;
    private String procDefKey;
    private String procDefName;
    private String procDesc;
    /**
     * Boxed, so an unset version stays null instead of reading as 0.
     */
    private Integer procVer;
    private String status;
    /**
     * Comes from the stored row and is not set by this class; renaming it to differ from the row
     * type's property drops it during the copy.
     */
    private Date createTime;
    private String sysCode;

    /**
     * procDefId
     *
     * @return the procDefId
     */
    public String getProcDefId() {
        return procDefId;
    }

    /**
     * procDefKey
     *
     * @return the procDefKey
     */
    public String getProcDefKey() {
        return procDefKey;
    }

    /**
     * procDefName
     *
     * @return the procDefName
     */
    public String getProcDefName() {
        return procDefName;
    }

    /**
     * procDesc
     *
     * @return the procDesc
     */
    public String getProcDesc() {
        return procDesc;
    }

    /**
     * procVer
     *
     * @return the procVer
     */
    public Integer getProcVer() {
        return procVer;
    }

    /**
     * status
     *
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * createTime
     *
     * @return the createTime
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * sysCode
     *
     * @return the sysCode
     */
    public String getSysCode() {
        return sysCode;
    }

    /**
     * procDefId
     *
     * @param procDefId
     *            the procDefId to set
     */
    public void setProcDefId(String procDefId) {
        this.procDefId = procDefId;
    }

    /**
     * procDefKey
     *
     * @param procDefKey
     *            the procDefKey to set
     */
    public void setProcDefKey(String procDefKey) {
        this.procDefKey = procDefKey;
    }

    /**
     * procDefName
     *
     * @param procDefName
     *            the procDefName to set
     */
    public void setProcDefName(String procDefName) {
        this.procDefName = procDefName;
    }

    /**
     * procDesc
     *
     * @param procDesc
     *            the procDesc to set
     */
    public void setProcDesc(String procDesc) {
        this.procDesc = procDesc;
    }

    /**
     * procVer
     *
     * @param procVer
     *            the procVer to set
     */
    public void setProcVer(Integer procVer) {
        this.procVer = procVer;
    }

    /**
     * status
     *
     * @param status
     *            the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * createTime
     *
     * @param createTime
     *            the createTime to set
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * sysCode
     *
     * @param sysCode
     *            the sysCode to set
     */
    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Covers only the definition fields; it has no resource ids or model to print.
        return "ProcessDefinition [procDefId=" + procDefId + ", procDefKey=" + procDefKey + ", procDefName=" + procDefName + ", procDesc=" + procDesc + ", procVer=" + procVer + ", status=" + status + ", createTime=" + createTime + ", sysCode=" + sysCode + "]";
    }

}
