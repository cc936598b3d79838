/*
 * Exposes repository operations over HTTP POST under /osworkflow/test/repository. These cover
 * models (create, save with XML and picture content, fetch resources, query, delete), deployment
 * from a model or from resources the service locates itself, and process definition queries and
 * lifecycle changes. Every handler forwards its request-bound parameters to the injected
 * TestRepositoryService without change and returns the service's result as the response body, so
 * omitted parameters reach the service as null. The controller holds no state besides that service
 * reference.
 */
package com.zenronix.osworkflow.test.controller;

import com.zenronix.osworkflow.engine.repository.ModelDefinition;
import com.zenronix.osworkflow.engine.repository.ProcessDefinition;
import com.zenronix.osworkflow.test.service.TestRepositoryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/osworkflow/test/repository")
public class TestRepositoryServiceController {
	/**
	 * Injected by the Spring container after construction, so the controller works only as a
	 * container-managed bean.
	 */
	@Autowired private TestRepositoryService testRepositoryService;
	
	@RequestMapping(value="/newModel",method=RequestMethod.POST)
	public String testNewModel(String sysCode, String modelName,String modelDesc) {
		return testRepositoryService.testNewModel(sysCode, modelName, modelDesc);
	}
	
	@RequestMapping(value="/deleteModel",method=RequestMethod.POST)
	public String testDeleteModel(String modelId) {
		return testRepositoryService.testDeleteModel(modelId);
	}
	
	@RequestMapping(value="/getModelPicResource",method=RequestMethod.POST)
	public String testGetModelPicResource(String modelId) {
		return testRepositoryService.testGetModelPicResource(modelId);
	}
	
	@RequestMapping(value="/getProcessPicResource",method=RequestMethod.POST)
	public String testGetProcessPicResource(String procDefId) {
		return testRepositoryService.testGetProcessPicResource(procDefId);
	}
	
	/**
	 * Deploys from a stored model id and returns the resulting ProcessDefinition, which is
	 * serialized into the response.
	 */
	@RequestMapping(value="/deployByModel",method=RequestMethod.POST)
	public ProcessDefinition testDeployByModel(String modelId) {
		return testRepositoryService.testDeployByModel(modelId);
	}
	
	/**
	 * xmlBytes and picBytes are passed through as raw arrays that this handler never inspects or
	 * decodes; sysCode is the last argument in both signatures.
	 */
	@RequestMapping(value="/saveModelAutoLoadFile",method=RequestMethod.POST)
	public String testSaveModelAutoLoadFile(String modelId, String modelName, String modelDesc,
			byte[] xmlBytes, byte[] picBytes,String sysCode) {
		return testRepositoryService.testSaveModelAutoLoadFile(modelId, modelName, modelDesc, xmlBytes, picBytes, sysCode);
	}
	
	@RequestMapping(value="/getModelXmlResource",method=RequestMethod.POST)
	public String testGetModelXmlResource(String modelId) {
		return testRepositoryService.testGetModelXmlResource(modelId);
	}
	
	/**
	 * Neither auto-load deploy handler takes a parameter, so which resource or archive gets
	 * deployed is decided entirely inside the service.
	 */
	@RequestMapping(value="/deployByResourceAutoLoadFile",method=RequestMethod.POST)
	public String testDeployByResourceAutoLoadFile() {
		return testRepositoryService.testDeployByResourceAutoLoadFile();
	}
	
	/**
	 * The mapped path, deployDeployZipResourceAutoLoadFile, differs from the method name, and
	 * clients must call the path.
	 */
	@RequestMapping(value="/deployDeployZipResourceAutoLoadFile",method=RequestMethod.POST)
	public String testDeployZipResourceAutoLoadFile() {
		return testRepositoryService.testDeployZipResourceAutoLoadFile();
	}
	
	@RequestMapping(value="/getProcessXmlResource",method=RequestMethod.POST)
	public String testGetProcessXmlResource(String procDefId) {
		return testRepositoryService.testGetProcessXmlResource(procDefId);
	}
	
	/**
	 * version is an Integer, so leaving it out binds null rather than failing the request; the
	 * single and multiple variants share the same eight filters in the same order.
	 */
	@RequestMapping(value="/getProcessDefinitionSingleResult",method=RequestMethod.POST)
	public ProcessDefinition testGetProcessDefinitionSingleResult(
			String procDefId,String procDefKey,String procDefNameLike,Integer version,String status,String createTimeStart,String createTimeEnd,String sysCode) {
		return testRepositoryService.testGetProcessDefinitionSingleResult(procDefId, procDefKey, procDefNameLike, version, status, createTimeStart, createTimeEnd, sysCode);
	}
	
	@RequestMapping(value="/getProcessDefinitionMultipleResult",method=RequestMethod.POST)
	public List<ProcessDefinition> testGetProcessDefinitionMultipleResult(
			String procDefId,String procDefKey,String procDefNameLike,Integer version,String status,String createTimeStart,String createTimeEnd,String sysCode) {
		return testRepositoryService.testGetProcessDefinitionMultipleResult(procDefId, procDefKey, procDefNameLike, version, status, createTimeStart, createTimeEnd, sysCode);
	}
	
	
	/**
	 * Shares its Java method name with the previous handler but has its own path, and Spring picks
	 * the handler by URL, not by method name. Here pageNo precedes pageSize, the reverse of
	 * getModelListPage and the other controllers' paged handlers, so arguments must follow each
	 * service signature exactly.
	 */
	@RequestMapping(value="/getProcessDefinitionQueryPage",method=RequestMethod.POST)
	public List<ProcessDefinition> testGetProcessDefinitionMultipleResult(
			String procDefId,String procDefKey,String procDefNameLike,Integer version,String status,String createTimeStart,String createTimeEnd,String sysCode, Integer pageNo, Integer pageSize) {
		return testRepositoryService.testGetProcessDefinitionQueryPage(procDefId, procDefKey, procDefNameLike, version, status, createTimeStart, createTimeEnd, sysCode, pageNo, pageSize);
	}
	
	
	/**
	 * Delete, suspend, activate and edit each take only a procDefId and return the service's
	 * String result unchanged.
	 */
	@RequestMapping(value="/deleteProcessDefinition",method=RequestMethod.POST)
	public String testDeleteProcessDefinition(String procDefId) {
		return testRepositoryService.testDeleteProcessDefinition(procDefId);
	}
	
	
	
	@RequestMapping(value="/suspendProcessDefinition",method=RequestMethod.POST)
	public String testSuspendProcessDefinition(String procDefId) {
		return testRepositoryService.testSuspendProcessDefinition(procDefId);
	}
	
	@RequestMapping(value="/activeProcessDefinition",method=RequestMethod.POST)
	public String testActiveProcessDefinition(String procDefId) {
		return testRepositoryService.testActiveProcessDefinition(procDefId);
	}
	
	@RequestMapping(value="/editProcessDefinition",method=RequestMethod.POST)
	public String testEditProcessDefinition(String procDefId) {
		return testRepositoryService.testEditProcessDefinition(procDefId);
	}
	
	/**
	 * isDeploy is a Boolean, so an absent parameter gives null, which is distinct from false; what
	 * null means is left to the service.
	 */
	@RequestMapping(value="/getModelSingleResult",method=RequestMethod.POST)
	public ModelDefinition testGetModelSingleResult(
			String modelId, String modelName,String sysCode, String createTimeStart,String createTimeEnd,Boolean isDeploy) {
		return testRepositoryService.testGetModelSingleResult(modelId, modelName, sysCode, createTimeStart, createTimeEnd, isDeploy);
	}
	
	@RequestMapping(value="/getModelList",method=RequestMethod.POST)
	public List<ModelDefinition> testGetModelList(
			String modelId, String modelName,String sysCode, String createTimeStart,String createTimeEnd,Boolean isDeploy) {
		return testRepositoryService.testGetModelList(modelId, modelName, sysCode, createTimeStart, createTimeEnd, isDeploy);
	}
	
	/**
	 * pageSize precedes pageNo here, matching the service call below.
	 */
	@RequestMapping(value="/getModelListPage",method=RequestMethod.POST)
	public List<ModelDefinition> testGetModelListPage(
			String modelId, String modelName,String sysCode, String createTimeStart,String createTimeEnd,Boolean isDeploy,
			Integer pageSize, Integer pageNo) {
		return testRepositoryService.testGetModelListPage(modelId, modelName, sysCode, createTimeStart, createTimeEnd, isDeploy, pageSize, pageNo);
	}
}
