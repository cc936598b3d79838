/*
 * Creates and saves editable workflow models. newModel inserts a model row at version 1, filling
 * in a default name and description when they are blank, and returns the generated model id.
 * saveModel loads the model set through modelId and stores the XML and, if given, the PNG. It
 * updates the linked resource rows in place unless none is linked or a deployed definition uses
 * them, in which case it inserts new rows and relinks the model. It then writes name, description
 * and sysCode and raises the model version by one. Fields are filled through the fluent setters of
 * this prototype-scoped bean before either method is called.
 */
package com.zenronix.osworkflow.engine.repository;

import com.zenronix.osworkflow.engine.constants.CommonConstant.FileType;
import com.zenronix.osworkflow.engine.constants.CommonConstant.Prefix;
import com.zenronix.osworkflow.engine.db.dao.OsReBatearrayMapper;
import com.zenronix.osworkflow.engine.db.dao.OsReModelMapper;
import com.zenronix.osworkflow.engine.db.dao.OsReProcdefMapper;
import com.zenronix.osworkflow.engine.db.po.OsReBatearrayPO;
import com.zenronix.osworkflow.engine.db.po.OsReModelPO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import com.zenronix.osworkflow.engine.exception.OsworkflowJdbcException;
import com.zenronix.osworkflow.engine.exception.OsworkflowParamVerifyException;
import com.zenronix.osworkflow.engine.inside.OsworkflowSequence;

import java.util.Base64;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description: 模型构造者
 */
@Service("osWorkflowModelBuilder")
@Scope("prototype")
public class ModelBuilder {

    /**
     * Model row mapper, used for insert, lookup by modelId and update.
     */
    @Autowired
    private OsReModelMapper osReModelMapper;
    /**
     * Resource row mapper holding the model's XML and Base64 PNG content.
     */
    @Autowired
    private OsReBatearrayMapper osReBatearrayMapper;
    /**
     * Used only to ask whether a resource id is referenced by a deployed process definition.
     */
    @Autowired
    private OsReProcdefMapper osReProcdefMapper;
    /** 模型Id **/
    private String modelId;
    /** 模型名称 **/
    private String modelName;
    /** 模型描述 **/
    private String modelDesc;
    /** sysCode **/
    private String sysCode;
    /** 模型XML文件bytes **/
    private byte[] xmlBytes;
    /** 模型PNG文件bytes **/
    private byte[] picBytes;

    /**
     * 创建新的模型
     * @return 模型ID
     * **/
    @Transactional
    public String newModel() {
        // 生成Id
        String modelId = Prefix.MODEL_ID_PREFIX + OsworkflowSequence.getInstance().nextId();
        // 构造模型数据
        OsReModelPO insertOsReModelPO = new OsReModelPO();
        insertOsReModelPO.setId(OsworkflowSequence.getInstance().nextId());
        insertOsReModelPO.setCreateTime(new Date());
        // New models start at version 1; each saveModel call increments this.
        insertOsReModelPO.setModelVer(1);
        insertOsReModelPO.setModelId(modelId);
        insertOsReModelPO.setId(OsworkflowSequence.getInstance().nextId());
        // sysCode is set only when it is non-blank; otherwise the row keeps the PO's default.
        if(StringUtils.isNotBlank(sysCode)){
            insertOsReModelPO.setSysCode(sysCode);
        }
        // A blank description or name is replaced by a fixed default text, so a model created with
        // no arguments still has both.
        if(StringUtils.isNotBlank(modelDesc)){
            insertOsReModelPO.setModelDesc(modelDesc);
        }else {
            insertOsReModelPO.setModelDesc("描述：新建流程模板");
        }
        if(StringUtils.isNotBlank(modelName)){
            insertOsReModelPO.setModelName(modelName);
        }else {
            insertOsReModelPO.setModelName("新建流程模板");
        }
        // 入库
        int result = osReModelMapper.insert(insertOsReModelPO);
        // Exactly one inserted row counts as success; the generated modelId is returned to the
        // caller for later saveModel calls.
        if (result==1) {
            return modelId;
        }else{
            throw new OsworkflowJdbcException("create new model fail");
        }
    }

    /**
     * 保存模型xml数据
     * **/
    @Transactional
    public void saveModel() {
        // Both checks run before any database access. XML bytes that decode to only whitespace,
        // such as a few spaces, are rejected as blank.
        if(StringUtils.isBlank(modelId)){
            throw new OsworkflowParamVerifyException("Failed to save model:modelId can not be null or blank");
        }
        if(xmlBytes==null||StringUtils.isBlank(new String(xmlBytes))){
            throw new OsworkflowParamVerifyException("Failed to save model:xmlBytes can not be null or blank");
        }
        // 查询出要更新的模型数据
        OsReModelPO queryReModelPO = new OsReModelPO();
        queryReModelPO.setModelId(modelId);
        List<OsReModelPO> osReModelPOList =  osReModelMapper.selectByCondition(queryReModelPO);
        // The model id must match exactly one row; a duplicate match and no match throw different
        // errors below.
        if(osReModelPOList!=null&&osReModelPOList.size()==1){
            // The loaded row is modified and written back, so columns not set in this method keep
            // their stored values.
            OsReModelPO updateOsReModelPO = osReModelPOList.get(0);
            // 构造流程xml文件
            OsReBatearrayPO osXmlReBatearrayPO = new OsReBatearrayPO();
            // If the model has no XML resource yet, or a deployed definition uses it, a new one is
            // inserted and linked to the model. Otherwise the existing resource row is updated in
            // place.
            if(StringUtils.isBlank(osReModelPOList.get(0).getResFileId())
                    || osReProcdefMapper.isDeployedResource(osReModelPOList.get(0).getResFileId(), null)){
                // 生成资源Id
                String resId = Prefix.RES_ID_PREFIX + OsworkflowSequence.getInstance().nextId();
                // The new resId is written onto the model row further down, so the model points at
                // this fresh resource instead of the deployed one.
                osXmlReBatearrayPO.setId(OsworkflowSequence.getInstance().nextId());
                osXmlReBatearrayPO.setResId(resId);
                osXmlReBatearrayPO.setResFile(xmlBytes);
                osXmlReBatearrayPO.setResType(FileType.RES_TYPE_XML);
                osXmlReBatearrayPO.setCreateTime(new Date());
                osXmlReBatearrayPO.setSysCode(sysCode);
                osXmlReBatearrayPO.setResName("新建流程xml文件资源");
                osXmlReBatearrayPO.setId(OsworkflowSequence.getInstance().nextId());
                int num = osReBatearrayMapper.insert(osXmlReBatearrayPO);
                if(num!=1){
                    throw new OsworkflowDataException("Failed to save model:Failed to save the model XML file");
                }
                // 更新模型数据
                updateOsReModelPO.setResFileId(resId);
            }else {
                // The existing resource is looked up by resId to get its primary key, and the same
                // PO, now carrying that id and the new bytes, is used for the update.
                osXmlReBatearrayPO.setResId(osReModelPOList.get(0).getResFileId());
                List<OsReBatearrayPO> osReBatearrayPOList = osReBatearrayMapper.selectByCondition(osXmlReBatearrayPO);
                // The linked resId must resolve to exactly one resource row before it is
                // overwritten.
                if(osReBatearrayPOList!=null&&osReBatearrayPOList.size()==1){
                    osXmlReBatearrayPO.setId(osReBatearrayPOList.get(0).getId());
                    osXmlReBatearrayPO.setResFile(xmlBytes);
                    osXmlReBatearrayPO.setUpdateTime(new Date());
                    osXmlReBatearrayPO.setSysCode(sysCode);
                    osXmlReBatearrayPO.setResName("更新流程xml文件资源");
                    int num = osReBatearrayMapper.update(osXmlReBatearrayPO);
                    if(num!=1){
                        throw new OsworkflowDataException("Failed to save model:Failed to update the model XML file");
                    }
                }else if(osReBatearrayPOList!=null&&osReBatearrayPOList.size()>1){
                    throw new OsworkflowDataException("Failed to save model:More than one model XML file resource");
                }else {
                    throw new OsworkflowDataException("Failed to save model:No model XML file resources exist");
                }
            }
            // 更新模型Pic资源
            if(picBytes!=null&&StringUtils.isNotBlank(new String(picBytes))){
                // 如果模型资源不存在，则新建模型资源并修改模型数据
                OsReBatearrayPO osPngReBatearrayPO = new OsReBatearrayPO();
                // Uses the same rule as the XML, with the picture id passed in the second
                // argument. If picBytes is null or blank, the model's picture link is left as it
                // is.
                if(StringUtils.isBlank(osReModelPOList.get(0).getResPicId())
                        || osReProcdefMapper.isDeployedResource(null, osReModelPOList.get(0).getResPicId())){
                    // 生成资源Id
                    String resId = Prefix.RES_ID_PREFIX + OsworkflowSequence.getInstance().nextId();
                    osPngReBatearrayPO.setId(OsworkflowSequence.getInstance().nextId());
                    osPngReBatearrayPO.setResId(resId);
                    // Encoded the same way as at deployment, so saved and deployed pictures share
                    // one stored format.
                    Base64.Encoder encoder = Base64.getEncoder();
                    String data = encoder.encodeToString(picBytes);
                    osPngReBatearrayPO.setResFile(data.getBytes());
                    osPngReBatearrayPO.setResName("新建流程png文件资源");
                    osPngReBatearrayPO.setResType(FileType.RES_TYPE_PNG);
                    osPngReBatearrayPO.setCreateTime(new Date());
                    osPngReBatearrayPO.setSysCode(sysCode);
                    osPngReBatearrayPO.setId(OsworkflowSequence.getInstance().nextId());
                    int num = osReBatearrayMapper.insert(osPngReBatearrayPO);
                    if(num!=1){
                        throw new OsworkflowDataException("Failed to save model:Failed to save the model PNG file");
                    }
                    // 更新模型数据
                    updateOsReModelPO.setResPicId(resId);
                }else {
                    // Updates the existing picture row in place after finding its primary key by
                    // resId.
                    osPngReBatearrayPO.setResId(osReModelPOList.get(0).getResPicId());
                    List<OsReBatearrayPO> osReBatearrayPOList = osReBatearrayMapper.selectByCondition(osPngReBatearrayPO);
                    if(osReBatearrayPOList!=null&&osReBatearrayPOList.size()==1){
                        osPngReBatearrayPO.setId(osReBatearrayPOList.get(0).getId());
                        Base64.Encoder encoder = Base64.getEncoder();
                        String data = encoder.encodeToString(picBytes);
                        osPngReBatearrayPO.setResFile(data.getBytes());
                        osPngReBatearrayPO.setResName("更新流程png文件资源");
                        osPngReBatearrayPO.setUpdateTime(new Date());
                        osPngReBatearrayPO.setSysCode(sysCode);
                        int num = osReBatearrayMapper.update(osPngReBatearrayPO);
                        if(num!=1){
                            throw new OsworkflowDataException("Failed to save model:Failed to update the model PNG file");
                        }
                    }else if(osReBatearrayPOList!=null&&osReBatearrayPOList.size()>1){
                        throw new OsworkflowDataException("Failed to save model:More than one model PNG file resource");
                    }else {
                        throw new OsworkflowDataException("Failed to save model:No model PNG file resources exist");
                    }
                }
            }
            // 更新模型数据
            updateOsReModelPO.setModelName(modelName);
            updateOsReModelPO.setModelDesc(modelDesc);
            updateOsReModelPO.setSysCode(sysCode);
            updateOsReModelPO.setUpdateTime(new Date());
            // Every successful save raises the version by one, for example from 1 to 2.
            updateOsReModelPO.setModelVer(updateOsReModelPO.getModelVer()+1);
            int updateModelResult =  osReModelMapper.update(updateOsReModelPO);
            // Any failure to update the model row throws after the resource rows have been
            // written, leaving those writes to the surrounding transaction.
            if(updateModelResult!=1){
                throw new OsworkflowDataException("Failed to save model:Failed to update model data");
            }
        }else if(osReModelPOList!=null&&osReModelPOList.size()>1){
            throw new OsworkflowDataException("Failed to save model:the model data more than one");
        }else {
            throw new OsworkflowDataException("Failed to save model:the model data did not find");
        }
    }

    /**
     * Required by saveModel; newModel ignores it and generates its own id.
     */
    public ModelBuilder modelId(String modelId) {
        this.modelId = modelId;
        return this;
    }

    public ModelBuilder modelName(String modelName) {
        this.modelName = modelName;
        return this;
    }

    public ModelBuilder modelDesc(String modelDesc) {
        this.modelDesc = modelDesc;
        return this;
    }

    public ModelBuilder sysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    /**
     * Required and non-blank for saveModel; not used by newModel.
     */
    public ModelBuilder xmlBytes(byte[] xmlBytes) {
        this.xmlBytes = xmlBytes;
        return this;
    }

    /**
     * Optional; when it is absent or blank, saveModel leaves the picture resource untouched.
     */
    public ModelBuilder picBytes(byte[] picBytes) {
        this.picBytes = picBytes;
        return this;
    }
}
