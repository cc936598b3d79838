package com.zenronix.osworkflow.engine.repository;

import java.io.Serializable;
import java.util.Date;

/**
 * 流程定义及解析信息
 */
public class ProcDefAndParsingInfo implements Serializable {
    /**
     * Carries the same definition fields as ProcessDefinition plus the two resource ids and the
     * Workflow model; ProcessBuilder reads the model to find the first step and copies both
     * resource ids into the new process instance row.
     */
    private static final long serialVersionUID = -8365026809407850940L;
    private String procDefId;
    private String procDefKey;
    private String procDefName;
    private String procDesc;
    private Integer procVer;
    private String status;
    private Date createTime;
    private String sysCode;
    /**
     * Copied as is into the instance record at start, so a null here leaves the started instance
     * without a picture resource id.
     */
    private String resPicId;
    private String resFileId;
    /**
     * Only getFirstStepByActionId and getFirstStepByCondition read this in the shown code; both
     * receive it without a null check.
     */
    private Workflow workflow;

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
     * workflow
     * 
     * @return the workflow
     */
    public Workflow getWorkflow() {
        return workflow;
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

    /**
     * workflow
     * 
     * @param workflow
     *            the workflow to set
     */
    public void setWorkflow(Workflow workflow) {
        this.workflow = workflow;
    }

    /**
     * resPicId
     * 
     * @return the resPicId
     */
    public String getResPicId() {
        return resPicId;
    }

    /**
     * resFileId
     * 
     * @return the resFileId
     */
    public String getResFileId() {
        return resFileId;
    }

    /**
     * resPicId
     * 
     * @param resPicId
     *            the resPicId to set
     */
    public void setResPicId(String resPicId) {
        this.resPicId = resPicId;
    }

    /**
     * resFileId
     * 
     * @param resFileId
     *            the resFileId to set
     */
    public void setResFileId(String resFileId) {
        this.resFileId = resFileId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Concatenates the Workflow's own toString, so this string can grow with the size of the
        // model.
        return "ProcDefAndParsingInfo [procDefId=" + procDefId + ", procDefKey=" + procDefKey + ", procDefName=" + procDefName + ", procDesc=" + procDesc + ", procVer=" + procVer + ", status=" + status + ", createTime=" + createTime + ", sysCode=" + sysCode + ", resPicId=" + resPicId + ", resFileId=" + resFileId + ", workflow=" + workflow + "]";
    }

}
