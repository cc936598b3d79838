/*
 * Declares the repository test calls for models and process definitions: creating, saving,
 * deploying and deleting models, reading their XML and picture resources, and querying,
 * suspending, activating, editing and deleting definitions. Model and definition queries each come
 * in single, list and page forms.
 */
package com.zenronix.osworkflow.test.service;

import com.zenronix.osworkflow.engine.repository.ModelDefinition;
import com.zenronix.osworkflow.engine.repository.ProcessDefinition;
import java.util.List;

/**
 * 测试服务接口: the calls of the /osworkflow/test REST API, one per engine operation.
 */
public interface TestRepositoryService {

	String testNewModel(String sysCode, String modelName, String modelDesc);

	String testDeleteModel(String modelId);

	String testGetModelPicResource(String modelId);

	String testGetProcessPicResource(String procDefId);

	ProcessDefinition testDeployByModel(String modelId);

	/**
	 * XML and picture arrive as bytes, and sysCode comes last here but first in testNewModel.
	 */
	String testSaveModel(String modelId, String modelName, String modelDesc, byte[] xmlBytes, byte[] picBytes, String sysCode);

	String testSaveModelAutoLoadFile(String modelId, String modelName, String modelDesc, byte[] xmlBytes, byte[] picBytes, String sysCode);

	String testGetModelXmlResource(String modelId);

	/**
	 * The two auto-load deploy calls take no input at all.
	 */
	String testDeployByResourceAutoLoadFile();

	String testDeployZipResourceAutoLoadFile();

	String testGetProcessXmlResource(String procDefId);

	/**
	 * Definition queries can filter by version as an Integer, besides status, time range and
	 * system code.
	 */
	ProcessDefinition testGetProcessDefinitionSingleResult(String procDefId, String procDefKey, String procDefNameLike, Integer version, String status, String createTimeStart, String createTimeEnd, String sysCode);

	List<ProcessDefinition> testGetProcessDefinitionMultipleResult(String procDefId, String procDefKey, String procDefNameLike, Integer version, String status, String createTimeStart, String createTimeEnd, String sysCode);

	/**
	 * This page form takes pageNo before pageSize, the reverse of testGetModelListPage.
	 */
	List<ProcessDefinition> testGetProcessDefinitionQueryPage(String procDefId, String procDefKey, String procDefNameLike, Integer version, String status, String createTimeStart, String createTimeEnd, String sysCode, Integer pageNo, Integer pageSize);

	String testDeleteProcessDefinition(String procDefId);

	String testSuspendProcessDefinition(String procDefId);

	String testActiveProcessDefinition(String procDefId);

	String testEditProcessDefinition(String procDefId);

	/**
	 * isDeploy is a Boolean filter on whether the model has been deployed.
	 */
	ModelDefinition testGetModelSingleResult(String modelId, String modelName, String sysCode, String createTimeStart, String createTimeEnd, Boolean isDeploy);

	List<ModelDefinition> testGetModelList(String modelId, String modelName, String sysCode, String createTimeStart, String createTimeEnd, Boolean isDeploy);

	List<ModelDefinition> testGetModelListPage(String modelId, String modelName, String sysCode, String createTimeStart, String createTimeEnd, Boolean isDeploy, Integer pageSize, Integer pageNo);
}
