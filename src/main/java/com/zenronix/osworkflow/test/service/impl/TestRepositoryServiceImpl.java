/*
 * Exercises the repository engine from string and byte inputs: model creation, saving, deployment,
 * resource retrieval, queries and lifecycle calls on process definitions are each forwarded to the
 * injected RepositoryService. Resource reads write the returned bytes to local disk under fixed
 * directories, and the auto-load methods take their XML, picture or zip input from classpath files
 * under /modelTestFile, resolved through the controller class's getResource into filesystem paths.
 * Query methods convert date strings with TestUtil.getDate and build a fresh query builder per
 * call. Failures while reading or writing files are caught and their message returned in place of
 * the normal result, while exceptions from the engine calls themselves propagate.
 */
package com.zenronix.osworkflow.test.service.impl;

import com.zenronix.osworkflow.engine.repository.ModelDefinition;
import com.zenronix.osworkflow.engine.repository.ProcessDefinition;
import com.zenronix.osworkflow.engine.repository.RepositoryService;
import com.zenronix.osworkflow.test.controller.TestRepositoryServiceController;
import com.zenronix.osworkflow.test.service.TestRepositoryService;
import com.zenronix.osworkflow.test.util.TestUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipInputStream;

import javax.imageio.stream.FileImageOutputStream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("testRepositoryService")
public class TestRepositoryServiceImpl implements TestRepositoryService{
	
	/**
	 * Injected by Spring; the engine that every method here forwards to.
	 */
	@Autowired
	private RepositoryService osWorkflowRepositoryService;

	@Override
	public String testNewModel(String sysCode, String modelName, String modelDesc) {
		return osWorkflowRepositoryService.newModelBuilder()
				.sysCode(sysCode).modelDesc(modelDesc)
				.modelName(modelName).newModel();
	}

	@Override
	public String testDeleteModel(String modelId) {
		osWorkflowRepositoryService.deleteModel(modelId);
		return "success";
	}

	@Override
	public String testGetModelPicResource(String modelId) {
		// Only the engine call is timed: 250 ms between the two Date readings prints as
		// ============getModelPicResource:250ms, and the disk write that follows is not included.
		Long timeStart = (new Date()).getTime();
		byte[] result = osWorkflowRepositoryService.getModelPicResource(modelId);
		Long timeFinish = (new Date()).getTime() - timeStart;
		System.out.println("============getModelPicResource:"+ timeFinish + "ms");
		// The file name carries the current millisecond, so repeated calls create new files rather
		// than overwriting one; the directory must already exist, since FileImageOutputStream does
		// not create it, and a missing directory surfaces as the IOException caught below.
		try (FileImageOutputStream imageOutput = new FileImageOutputStream(
					new File("D://test//modelPic_" + System.currentTimeMillis() + ".png"))) {
			imageOutput.write(result, 0, result.length);

		} catch (IOException e) {
			// A write failure answers its message.
			return e.getMessage();
		}
		return "success";
	}

	@Override
	public String testGetProcessPicResource(String procDefId) {
		byte[] result = osWorkflowRepositoryService.getProcessPicResource(procDefId);
		// Same write-to-disk steps as the model picture, without timing and with a processPic_
		// prefix.
		try (FileImageOutputStream imageOutput = new FileImageOutputStream(
					new File("D://test//processPic_" + System.currentTimeMillis() + ".png"))) {
			imageOutput.write(result, 0, result.length);

		} catch (IOException e) {
			return e.getMessage();
		}
		return "success";
	}

	@Override
	public ProcessDefinition testDeployByModel(String modelId) {
		return osWorkflowRepositoryService.deployByModel(modelId);
	}

	@Override
	public String testSaveModel(String modelId, String modelName, String modelDesc, byte[] xmlBytes, byte[] picBytes,
			String sysCode) {
		osWorkflowRepositoryService.newModelBuilder().modelId(modelId)
				.modelName(modelName).modelDesc(modelDesc).xmlBytes(xmlBytes)
				.picBytes(picBytes).sysCode(sysCode).saveModel();
		return "success";
	}

	@Override
	public String testSaveModelAutoLoadFile(String modelId, String modelName, String modelDesc, byte[] xmlBytes,
			byte[] picBytes, String sysCode) {
		// The xmlBytes and picBytes arguments are replaced by the two classpath files before
		// saving, so the caller's arrays never reach the engine; a read failure, including a
		// resource absent from the classpath, returns the exception message and nothing is saved.
		try {
			xmlBytes = getResourcesFile("/modelTestFile/DeployByModel.xml");
			picBytes = getResourcesFile("/modelTestFile/testModel.png");
		} catch (Exception e) {
			return e.getMessage();
		}
		osWorkflowRepositoryService.newModelBuilder().modelId(modelId)
				.modelName(modelName).modelDesc(modelDesc).xmlBytes(xmlBytes)
				.picBytes(picBytes).sysCode(sysCode).saveModel();
		return "success";
	}

	@Override
	public String testGetModelXmlResource(String modelId) {
		
		byte[] data = osWorkflowRepositoryService.getModelXmlResource(modelId);
		try {
			// The output directory is created when absent; if mkdirs cannot create it, opening the
			// file below fails and the catch returns that message.
			File fileDir = new File("e:/out");
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}

			File file = new File("e:/out/testModelOut.xml");
			// FileOutputStream truncates, so every call overwrites the same testModelOut.xml; the
			// stream is closed before the bytes are decoded.
			try (FileOutputStream fileOutput = new FileOutputStream(file)) {
				fileOutput.write(data, 0, data.length);
			}
			// Writing happens first, so a disk failure returns the error message instead of the
			// XML text decoded as UTF-8.
			return new String(data, "UTF-8");
		
		} catch (Exception e) {
			return e.getMessage();
		}
	}

	@Override
	public String testDeployByResourceAutoLoadFile() {
		InputStream xmlInputStream, picInputStream;
		try {
			// Both streams must open before deployment starts; they go to the deploy builder
			// unread, with sysCode explicitly null, and the id of the resulting definition is
			// returned.
			xmlInputStream = getFileInputStream("/modelTestFile/DeployByModel.xml");
			picInputStream = getFileInputStream("/modelTestFile/testModel.png");
		} catch (Exception e) {
			return e.getMessage();
		}
		return osWorkflowRepositoryService.newDeployBuilder().xmlInputStream(xmlInputStream)
				.picInputStream(picInputStream).sysCode(null)
				.deployByResource().getProcDefId();
	}

	@Override
	public String testDeployZipResourceAutoLoadFile() {
		ZipInputStream zin;
		try {
		// Resolved the same way as getFileInputStream, then wrapped in a BufferedInputStream and
		// ZipInputStream, so the builder receives a stream positioned before the first entry.
		URL url = TestRepositoryServiceController.class.getResource("/modelTestFile/zenronix_osworkflow_demo.zip");
        // URLDecoder turns escapes such as %20 back into characters, so a classpath location
        // containing spaces becomes a usable file path; it also turns a + into a space.
        String path = URLDecoder.decode(url.getFile(), "utf-8");

		FileInputStream fis = new FileInputStream(path);
			 zin = new ZipInputStream(new BufferedInputStream(fis));
		}catch(Exception e) {
			return e.getMessage();
		}
		return osWorkflowRepositoryService.newDeployBuilder().zipInputStream(zin)
				.deployByZipResource().getProcDefId();
	}

	@Override
	public String testGetProcessXmlResource(String procDefId) {

		byte[] data = osWorkflowRepositoryService.getProcessXmlResource(procDefId);
		try {
			// Same output steps as testGetModelXmlResource, writing testProcessOut.xml instead.
			File fileDir = new File("e:/out");
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}

			File file = new File("e:/out/testProcessOut.xml");
			try (FileOutputStream fileOutput = new FileOutputStream(file)) {
				fileOutput.write(data, 0, data.length);
			}
			return new String(data, "UTF-8");
		
		} catch (Exception e) {
			return e.getMessage();
		}
	}

	@Override
	public ProcessDefinition testGetProcessDefinitionSingleResult(String procDefId, String procDefKey, String procDefNameLike,
			Integer version, String status, String createTimeStart, String createTimeEnd, String sysCode) {
		Date newCreateTimeStart = TestUtil.getDate(createTimeStart);
		Date newCreateTimeEnd = TestUtil.getDate(createTimeEnd);
		return osWorkflowRepositoryService.newProcessDefinitionQueryBuilder()
				.procDefId(procDefId).procDefKey(procDefKey)
				 .procDefNameLike(procDefNameLike).version(version)
				 .status(status).createTimeStart(newCreateTimeStart).createTimeEnd(newCreateTimeEnd)
				 .sysCode(sysCode).single();
	}

	@Override
	public List<ProcessDefinition> testGetProcessDefinitionMultipleResult(String procDefId, String procDefKey, String procDefNameLike,
			Integer version, String status, String createTimeStart, String createTimeEnd, String sysCode) {
		Date newCreateTimeStart = TestUtil.getDate(createTimeStart);
		Date newCreateTimeEnd = TestUtil.getDate(createTimeEnd);
		return osWorkflowRepositoryService.newProcessDefinitionQueryBuilder()
				.procDefId(procDefId).procDefKey(procDefKey)
				 .procDefNameLike(procDefNameLike).version(version)
				 .status(status).createTimeStart(newCreateTimeStart).createTimeEnd(newCreateTimeEnd)
				 .sysCode(sysCode).list();
	}

	/**
	 * Takes pageNo before pageSize, opposite to the model and process-instance page methods; the
	 * builder sets each by name.
	 */
	@Override
	public List<ProcessDefinition> testGetProcessDefinitionQueryPage(String procDefId, String procDefKey,
			String procDefNameLike, Integer version, String status, String createTimeStart, String createTimeEnd,
			String sysCode, Integer pageNo, Integer pageSize) {
		Date newCreateTimeStart = TestUtil.getDate(createTimeStart);
		Date newCreateTimeEnd = TestUtil.getDate(createTimeEnd);
		return osWorkflowRepositoryService.newProcessDefinitionQueryBuilder()
				.procDefId(procDefId).procDefKey(procDefKey)
				 .procDefNameLike(procDefNameLike).version(version)
				 .status(status).createTimeStart(newCreateTimeStart).createTimeEnd(newCreateTimeEnd)
				 .sysCode(sysCode).pageNo(pageNo).pageSize(pageSize).listPage();
	}

	@Override
	public String testDeleteProcessDefinition(String procDefId) {
		osWorkflowRepositoryService.deleteProcessDefinition(procDefId);
		return "success";
	}

	@Override
	public String testSuspendProcessDefinition(String procDefId) {
		osWorkflowRepositoryService.suspendProcessDefinition(procDefId);
		return "success";
	}

	@Override
	public String testActiveProcessDefinition(String procDefId) {
		osWorkflowRepositoryService.activeProcessDefinition(procDefId);
		return "success";
	}

	@Override
	public String testEditProcessDefinition(String procDefId) {
		// Unlike the other lifecycle calls, the engine's own String result is returned as is.
		return osWorkflowRepositoryService.editProcessDefinition(procDefId);
	}

	@Override
	public ModelDefinition testGetModelSingleResult(String modelId, String modelName, String sysCode,
			String createTimeStart, String createTimeEnd, Boolean isDeploy) {
		Date newCreateTimeStart = TestUtil.getDate(createTimeStart);
		Date newCreateTimeEnd = TestUtil.getDate(createTimeEnd);
		return osWorkflowRepositoryService.newModelQueryBuilder()
				.modelId(modelId).modelName(modelName).sysCode(sysCode)
				.createTimeStart(newCreateTimeStart).createTimeEnd(newCreateTimeEnd)
				.isDeploy(isDeploy).single();
	}

	@Override
	public List<ModelDefinition> testGetModelList(String modelId, String modelName, String sysCode,
			String createTimeStart, String createTimeEnd, Boolean isDeploy) {
		Date newCreateTimeStart = TestUtil.getDate(createTimeStart);
		Date newCreateTimeEnd = TestUtil.getDate(createTimeEnd);
		return osWorkflowRepositoryService.newModelQueryBuilder()
				.modelId(modelId).modelName(modelName).sysCode(sysCode)
				.createTimeStart(newCreateTimeStart).createTimeEnd(newCreateTimeEnd)
				.isDeploy(isDeploy).list();
	}

	@Override
	public List<ModelDefinition> testGetModelListPage(String modelId, String modelName, String sysCode,
			String createTimeStart, String createTimeEnd, Boolean isDeploy, Integer pageSize, Integer pageNo) {
		Date newCreateTimeStart = TestUtil.getDate(createTimeStart);
		Date newCreateTimeEnd = TestUtil.getDate(createTimeEnd);
		return osWorkflowRepositoryService.newModelQueryBuilder()
				.modelId(modelId).modelName(modelName).sysCode(sysCode)
				.createTimeStart(newCreateTimeStart).createTimeEnd(newCreateTimeEnd)
				.isDeploy(isDeploy).pageSize(pageSize).pageNo(pageNo).listPage();
	}
	
	/**
	 * Class.getResource treats a leading slash as the classpath root, so /modelTestFile/... is
	 * looked up from there, not from the controller's package; the URL is then turned into a
	 * filesystem path, which opens only when the resource is a plain file rather than a jar entry,
	 * and a missing resource gives a null URL and a NullPointerException.
	 */
	private FileInputStream getFileInputStream(String filePath) throws Exception{
		URL url = TestRepositoryServiceController.class.getResource(filePath);
		String path = URLDecoder.decode(url.getFile(), "utf-8");
		return new FileInputStream(new File(path));
	}
	
	// Reads a classpath resource completely into a byte array
	private byte[] getResourcesFile(String filePath) throws Exception {

		// Resolution is the same as in getFileInputStream.
		URL url = TestRepositoryServiceController.class.getResource(filePath);
        String path = URLDecoder.decode(url.getFile(), "utf-8");

			FileInputStream input = new FileInputStream(new File(path));
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			// Each read returns up to 1024 bytes and only numBytesRead of them are copied, so a
			// 2500-byte file takes reads of 1024, 1024 and 452 before read returns -1 and the loop
			// ends.
			byte[] buf = new byte[1024];
			int numBytesRead = 0;
			while ((numBytesRead = input.read(buf)) != -1) {
				output.write(buf, 0, numBytesRead);
			}
			// toByteArray copies the accumulated bytes, so closing both streams afterwards does
			// not affect the returned array.
			byte[] data = output.toByteArray();
			output.close();
			input.close();
			return data;
        
	}

}
