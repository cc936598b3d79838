/*
 * Queries model rows using a probe PO filled by the modelId, modelName and sysCode setters, plus a
 * creation-time range and an isDeploy flag held in separate fields. single, list and listPage all
 * call selectModelList with the same arguments and copy each row into a ModelDefinition by
 * matching property names. listPage applies PageHelper paging and then delegates to list.
 */
package com.zenronix.osworkflow.engine.repository;

import com.github.pagehelper.PageHelper;
import com.zenronix.osworkflow.engine.constants.CommonConstant.DefaultValue;
import com.zenronix.osworkflow.engine.db.dao.OsReModelMapper;
import com.zenronix.osworkflow.engine.db.po.OsReModelPO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * @description: 模型查询构造者
 */
@Service("osWorkflowModelQueryBuilder")
@Scope("prototype")
public class ModelQueryBuilder{

    /**
     * The mapper receives the probe PO, the time bounds and isDeploy as separate arguments.
     */
    @Autowired
    private OsReModelMapper osReModelMapper;
    /** selectOsReModelPO **/
    private OsReModelPO selectOsReModelPO = new OsReModelPO();
    /** isDeploy **/
    private Boolean isDeploy ;
    /** 模型创建开始时间 **/
    private Date createTimeStart ;
    /** 模型创建结束时间 **/
    private Date createTimeEnd ;
    // 分页参数
    /** 请求页码 **/
    private Integer pageNo;
    /** 请求页面大小 **/
    private Integer pageSize;

    /**
     * 查询单个模型定义
     * @return 单个模型定义
     * **/
    public ModelDefinition single() {
        // One row is copied and returned, more than one throws, and zero rows or a null list
        // return null.
        List<OsReModelPO> reModelList = osReModelMapper.selectModelList(selectOsReModelPO,createTimeStart,createTimeEnd,isDeploy);
        if(reModelList != null && reModelList.size() == 1){
            ModelDefinition modelDefinitionResult = new ModelDefinition();
            // BeanUtils copies the properties whose names and types match between the PO and
            // ModelDefinition.
            BeanUtils.copyProperties(reModelList.get(0),modelDefinitionResult);
            return modelDefinitionResult;
        }else if(reModelList != null && reModelList.size() > 1){
            throw new OsworkflowDataException("Failed to query model data:The model data more than one ");
        }
        return null;
    }

    /**
     * 获取非分页的查询列表
     * @return 模型定义列表
     * **/
    public List<ModelDefinition> list() {
        // Returns null rather than an empty list when nothing matches, so callers must check for
        // null.
        List<OsReModelPO> reModelList = osReModelMapper.selectModelList(selectOsReModelPO,createTimeStart,createTimeEnd,isDeploy);
        if(reModelList != null && reModelList.size() > 0){
            List<ModelDefinition> modelDefinitionResultList = new ArrayList<>();
            for(OsReModelPO reModel : reModelList){
                ModelDefinition modelDefinitionResult = new ModelDefinition();
                BeanUtils.copyProperties(reModel,modelDefinitionResult);
                modelDefinitionResultList.add(modelDefinitionResult);
            }
            return modelDefinitionResultList;
        }
        return null;
    }

    /**
     * 获取分页的查询列表
     * @return 模型定义分页列表
     * **/
    public List<ModelDefinition> listPage() {
        // 校验
        if (pageNo==null||pageNo<1){
            // A null or non-positive page number or size falls back to its default; for example,
            // pageNo 0 becomes the default page.
            pageNo = DefaultValue.DEFAULT_PAGE_NO;
        }
        if (pageSize==null||pageSize<1){
            pageSize = DefaultValue.DEFAULT_PAGE_SIZE;
        }
        // PageHelper applies paging to the next query run on the current thread, so list() must
        // follow immediately and make the mapper call first.
        PageHelper.startPage(pageNo, pageSize);
        return list();
    }

    /**
     * Filters by id, name and sysCode go into the probe PO, while the time bounds, isDeploy and
     * paging are kept as separate fields.
     */
    public ModelQueryBuilder modelId(String modelId) {
        selectOsReModelPO.setModelId(modelId);
        return this;
    }

    public ModelQueryBuilder modelName(String modelName) {
        selectOsReModelPO.setModelName(modelName);
        return this;
    }

    public ModelQueryBuilder createTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
        return this;
    }

    public ModelQueryBuilder createTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
        return this;
    }

    public ModelQueryBuilder sysCode(String sysCode) {
        selectOsReModelPO.setSysCode(sysCode);
        return this;
    }

    public ModelQueryBuilder isDeploy(Boolean isDeploy) {
        this.isDeploy = isDeploy;
        return this;
    }

    public ModelQueryBuilder pageNo(Integer pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public ModelQueryBuilder pageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
