package com.zenronix.osworkflow.engine.repository;

/**
 * 流程引擎(工作流引擎)【流程仓库】服务接口
 */
public interface RepositoryService {

    /**
     * 创建流程自动部署
     * 
     * @param modelId
     *            模型Id
     * @return
     */
    ProcessDefinition deployByModel(String modelId);

    /**
     * 查询流程图片资源
     * 
     * @param procDefId
     *            流程ID
     * @return
     */
    byte[] getProcessPicResource(String procDefId);

    /**
     * 查询模型图片资源
     * 
     * @param modelId
     *            模型ID
     * @return
     */
    byte[] getModelPicResource(String modelId);

    /**
     * 删除模型
     * 
     * @param modelId
     */
    void deleteModel(String modelId);

    /**
     * 模型构建器
     * 
     * @return
     */
    ModelBuilder newModelBuilder();

    /**
     * 查询模型XML资源
     * 
     * @param modelId
     * @return
     */
    byte[] getModelXmlResource(String modelId);

    /**
     * 流程部署构建器
     * 
     * @return
     */
    DeployBuilder newDeployBuilder();

    /**
     * 查询流程资源
     * 
     * @param processId
     * @return
     */
    byte[] getProcessXmlResource(String processId);

    /**
     * 流程定义查询构建器
     * 
     * @return
     */
    ProcessDefinitionQueryBuilder newProcessDefinitionQueryBuilder();

    /**
     * 删除流程定义
     * 
     * @param procDefId
     */
    void deleteProcessDefinition(String procDefId);

    /**
     * 挂起流程定义
     * 
     * @param procDefId
     */
    void suspendProcessDefinition(String procDefId);

    /**
     * 激活流程
     * 
     * @param procDefId
     */
    void activeProcessDefinition(String procDefId);

    /**
     * 编辑流程
     * 
     * @param procDefId
     * @return
     */
    String editProcessDefinition(String procDefId);

    /**
     * 创建模型查询构建器
     * 
     * @return
     */
    ModelQueryBuilder newModelQueryBuilder();

}
