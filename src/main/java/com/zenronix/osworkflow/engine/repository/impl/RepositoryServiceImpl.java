/*
 * Manages workflow models and deployed process definitions over four tables: models, binary
 * resources, process definitions and running instances. A model row points at an XML row and a
 * picture row in the resource table by resId. deployByModel parses the model's XML and inserts a
 * versioned definition that reuses those same resource ids. editProcessDefinition goes the other
 * way: it copies a definition's resources into new rows and builds a fresh model on them.
 * Definitions are only ever given a new status (active, suspended, deleted), never physically
 * removed, and the writing methods each run in one Spring transaction, so an unchecked exception
 * thrown midway undoes their earlier writes.
 */
package com.zenronix.osworkflow.engine.repository.impl;

import com.zenronix.osworkflow.engine.constants.CommonConstant.Connector;
import com.zenronix.osworkflow.engine.constants.CommonConstant.DefaultValue;
import com.zenronix.osworkflow.engine.constants.CommonConstant.Prefix;
import com.zenronix.osworkflow.engine.constants.CommonConstant.Status;
import com.zenronix.osworkflow.engine.db.dao.OsReBatearrayMapper;
import com.zenronix.osworkflow.engine.db.dao.OsReModelMapper;
import com.zenronix.osworkflow.engine.db.dao.OsReProcdefMapper;
import com.zenronix.osworkflow.engine.db.dao.OsRuProcInstMapper;
import com.zenronix.osworkflow.engine.db.po.OsReBatearrayPO;
import com.zenronix.osworkflow.engine.db.po.OsReModelPO;
import com.zenronix.osworkflow.engine.db.po.OsReProcdefPO;
import com.zenronix.osworkflow.engine.db.po.OsRuProcInstPO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import com.zenronix.osworkflow.engine.exception.OsworkflowJdbcException;
import com.zenronix.osworkflow.engine.exception.OsworkflowParamVerifyException;
import com.zenronix.osworkflow.engine.inside.OsworkflowSequence;
import com.zenronix.osworkflow.engine.repository.DeployBuilder;
import com.zenronix.osworkflow.engine.repository.ModelBuilder;
import com.zenronix.osworkflow.engine.repository.ModelQueryBuilder;
import com.zenronix.osworkflow.engine.repository.ProcessDefinition;
import com.zenronix.osworkflow.engine.repository.ProcessDefinitionQueryBuilder;
import com.zenronix.osworkflow.engine.repository.RepositoryService;
import com.zenronix.osworkflow.engine.repository.Workflow;
import com.zenronix.osworkflow.engine.utils.OsworkflowXmlParseUtil;

import java.util.Base64;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * <p>
 * ClassName: RepositoryServiceImpl
 * </p>
 * <p>
 * Description: 资源管理服务实现类
 * </p>
 */
@Service("osWorkflowRepositoryService")
public class RepositoryServiceImpl implements RepositoryService {

	/**
	 * Mappers for the model, resource, definition and instance tables; every query below fills
	 * only the key fields of a fresh PO and passes it as the condition.
	 */
	@Autowired
	private OsReModelMapper osReModelMapper;

	@Autowired
	private OsReBatearrayMapper osReBatearrayMapper;

	@Autowired
	private OsReProcdefMapper osReProcdefMapper;

	@Autowired
	private OsRuProcInstMapper osRuProcInstMapper;

	/**
	 * Builders are reached through ObjectProviders, so each factory method asks the container at
	 * call time instead of holding one instance from startup.
	 */
	@Autowired
	private ObjectProvider<ModelBuilder> osWorkflowModelBuilder;

	@Autowired
	private ObjectProvider<DeployBuilder> osWorkflowDeployBuilder;

	@Autowired
	private ObjectProvider<ProcessDefinitionQueryBuilder> osWorkflowProcessDefinitionQueryBuilder;

	@Autowired
	private ObjectProvider<ModelQueryBuilder> osWorkflowModelQueryBuilder;

	/**
	 * 删除模型
	 */
	@Override
	@Transactional
	public void deleteModel(String modelId) {
		// Blank covers null, empty and whitespace-only ids, which are rejected before any database
		// access.
		if (StringUtils.isBlank(modelId)) {
			throw new OsworkflowParamVerifyException(
					"Failed to delete model:This param modelId can not be null,empty or blank");
		}
		OsReModelPO osReModelPO = new OsReModelPO();
		osReModelPO.setModelId(modelId);
		// The result decides the path: exactly one row deletes, two or more rows throw a duplicate
		// error, and a null or empty list throws not-found.
		List<OsReModelPO> resultModelList = this.osReModelMapper.selectByCondition(osReModelPO);
		if (resultModelList != null && resultModelList.size() == 1) {
			// 删除模型XML文件相关信息; a row that a deployed definition uses stays
			if (StringUtils.isNotEmpty(resultModelList.get(0).getResFileId())
					&& !this.osReProcdefMapper.isDeployedResource(resultModelList.get(0).getResFileId(), null)) {
				// The resource row is matched by resId alone; any affected-row count other than 1
				// throws, and since the method declares no checked exceptions the throw rolls the
				// transaction back.
				OsReBatearrayPO deleteOsReBatearrayPO = new OsReBatearrayPO();
				deleteOsReBatearrayPO.setResId(resultModelList.get(0).getResFileId());
				int result = this.osReBatearrayMapper.delete(deleteOsReBatearrayPO);
				if (result != 1) {
					throw new OsworkflowJdbcException("Failed to delete model:Delete model xml file fail ");
				}
			}
			// 删除模型图片文件相关信息
			if (StringUtils.isNotEmpty(resultModelList.get(0).getResPicId())
					&& !this.osReProcdefMapper.isDeployedResource(null, resultModelList.get(0).getResPicId())) {
				// Same guard for the picture, this time passing the picture id as the second
				// argument and null for the file id.
				OsReBatearrayPO deleteOsReBatearrayPO = new OsReBatearrayPO();
				deleteOsReBatearrayPO.setResId(resultModelList.get(0).getResPicId());
				int result = this.osReBatearrayMapper.delete(deleteOsReBatearrayPO);
				if (result != 1) {
					throw new OsworkflowJdbcException("Failed to delete model:Delete model picture file fail ");
				}
			}
			// 删除模型信息
			int result = this.osReModelMapper.delete(osReModelPO);
			// The model row is deleted last, with the same PO used for the lookup, so a failure
			// here also undoes the resource deletions made above.
			if (result != 1) {
				throw new OsworkflowJdbcException("Failed to delete model:Delete model data fail ");
			}
		} else if (resultModelList != null && resultModelList.size() > 1) {
			// Duplicate model ids are reported instead of deleting an arbitrary one of them.
			throw new OsworkflowDataException("Failed to delete model:The model data more than one ");
		} else {
			throw new OsworkflowDataException("Failed to delete model:The model data did not find ");
		}
	}

	@Override
	public ModelBuilder newModelBuilder() {
		// Every call gets a new builder.
		return this.osWorkflowModelBuilder.getObject();
	}

	/**
	 * Returns the model's XML bytes exactly as stored, with no decoding, unlike the two picture
	 * getters which Base64-decode.
	 */
	@Override
	public byte[] getModelXmlResource(String modelId) {
		if (StringUtils.isBlank(modelId)) {
			throw new OsworkflowParamVerifyException(
					"Failed to get model XML file:modelId can not be null or blank");
		}
		OsReModelPO queryOsReModelPO = new OsReModelPO();
		queryOsReModelPO.setModelId(modelId);
		// 查询模型信息
		List<OsReModelPO> resultReModelPOList = this.osReModelMapper.selectByCondition(queryOsReModelPO);
		if (resultReModelPOList != null && resultReModelPOList.size() == 1) {
			// 查询XML文件
			OsReBatearrayPO queryOsReBatearrayPO = new OsReBatearrayPO();
			queryOsReBatearrayPO.setResId(resultReModelPOList.get(0).getResFileId());
			// Only a non-blank file id is queried; a blank id gives the same "no XML" error as a
			// lookup that finds no row.
			if (StringUtils.isNotBlank(resultReModelPOList.get(0).getResFileId())) {
				List<OsReBatearrayPO> osReBatearrayPOList = this.osReBatearrayMapper
						.selectByCondition(queryOsReBatearrayPO);
				// Exactly one resource row is required, the same one-row rule used for the model
				// lookup.
				if (osReBatearrayPOList != null && osReBatearrayPOList.size() == 1) {
					return osReBatearrayPOList.get(0).getResFile();
				} else if (osReBatearrayPOList != null && osReBatearrayPOList.size() > 1) {
					throw new OsworkflowDataException(
							"Failed to get model XML file:This model has more than one XML file resources");
				} else {
					throw new OsworkflowDataException("Failed to get model XML file:This model has no XML file resources");
				}
			} else {
				throw new OsworkflowDataException("Failed to get model XML file:This model has no XML file resources");
			}
		} else if (resultReModelPOList != null && resultReModelPOList.size() > 1) {
			throw new OsworkflowDataException("Failed to get model XML file:The model data more than one");
		} else {
			throw new OsworkflowDataException("Failed to get model XML file:The model data did not find");
		}
	}

	/**
	 * Pictures are stored as Base64 text inside the resource bytes; this getter returns the
	 * decoded image bytes for a model.
	 */
	@Override
	public byte[] getModelPicResource(String modelId) {
		if (StringUtils.isBlank(modelId)) {
			throw new OsworkflowParamVerifyException(
					"Failed to get model PNG file:This param modelId can not be null,empty or blank");
		}
		OsReModelPO osReModelPO = new OsReModelPO();
		osReModelPO.setModelId(modelId);
		List<OsReModelPO> resultModelList = this.osReModelMapper.selectByCondition(osReModelPO);
		if (resultModelList != null && resultModelList.size() == 1) {
			// isEmpty, not isBlank, so a whitespace-only picture id is not rejected here and goes
			// on to the resource lookup.
			if (StringUtils.isEmpty(resultModelList.get(0).getResPicId())) {
				throw new OsworkflowDataException(
						"Failed to get model PNG file:This model has no picture information");
			}
			OsReBatearrayPO selectOsReBatearrayPO = new OsReBatearrayPO();
			selectOsReBatearrayPO.setResId(resultModelList.get(0).getResPicId());
			List<OsReBatearrayPO> resultResList = this.osReBatearrayMapper.selectByCondition(selectOsReBatearrayPO);
			if (resultResList != null && resultResList.size() == 1) {
				Base64.Decoder decoder = Base64.getDecoder();
				// The bytes pass through a String built with the platform default charset before
				// decoding; malformed Base64 makes the decoder throw IllegalArgumentException.
				return decoder.decode(new String(resultResList.get(0).getResFile()));
			} else if (resultResList != null && resultResList.size() > 1) {
				throw new OsworkflowDataException(
						"Failed to get model PNG file:This model has more than one picture information");
			} else {
				throw new OsworkflowDataException(
						"Failed to get model PNG file:This model has no picture information");
			}
		} else if (resultModelList != null && resultModelList.size() > 1) {
			throw new OsworkflowDataException("Failed to get model PNG file:The model data more than one");
		} else {
			throw new OsworkflowDataException(
					"Failed to get model PNG file:The model data did not find");
		}
	}

	/**
	 * Same steps as getModelPicResource, but the picture id comes from a process definition row
	 * looked up by procDefId.
	 */
	@Override
	public byte[] getProcessPicResource(String procDefId) {
		if (StringUtils.isBlank(procDefId)) {
			throw new OsworkflowParamVerifyException(
					"Failed to get process PNG file:This param procDefId can not be null,empty or blank");
		}
		OsReProcdefPO selectOsReProcdefPO = new OsReProcdefPO();
		selectOsReProcdefPO.setProcDefId(procDefId);
		List<OsReProcdefPO> procDefList = this.osReProcdefMapper.selectByCondition(selectOsReProcdefPO);
		if (procDefList != null && procDefList.size() == 1) {
			if (StringUtils.isEmpty(procDefList.get(0).getResPicId())) {
				throw new OsworkflowDataException(
						"Failed to get process PNG file:This process definition has no picture information");
			}
			OsReBatearrayPO selectOsReBatearrayPO = new OsReBatearrayPO();
			selectOsReBatearrayPO.setResId(procDefList.get(0).getResPicId());
			List<OsReBatearrayPO> resultResList = this.osReBatearrayMapper.selectByCondition(selectOsReBatearrayPO);
			if (resultResList != null && resultResList.size() == 1) {
				Base64.Decoder decoder = Base64.getDecoder();
				// Decodes the stored byte array directly, without the String step used for model
				// pictures; malformed content throws IllegalArgumentException.
				return decoder.decode(resultResList.get(0).getResFile());
			} else if (resultResList != null && resultResList.size() > 1) {
				throw new OsworkflowDataException(
						"Failed to get process PNG file:This process definition has more than one picture information");
			} else {
				throw new OsworkflowDataException(
						"Failed to get process PNG file:This process definition has no picture information");
			}
		} else if (procDefList != null && procDefList.size() > 1) {
			throw new OsworkflowDataException("Failed to get process PNG file:The process definition more than one");
		} else {
			throw new OsworkflowDataException(
					"Failed to get process PNG file:The process definition did not find");
		}
	}

	/**
	 * 根据模型部署流程
	 */
	@Override
	@Transactional
	public ProcessDefinition deployByModel(String modelId) {
		if (StringUtils.isBlank(modelId)) {
			throw new OsworkflowParamVerifyException(
					"Failed to deploy model:This param modelId can not be null,empty or blank");
		}
		OsReModelPO queryOsReModelPO = new OsReModelPO();
		queryOsReModelPO.setModelId(modelId);
		List<OsReModelPO> resultModelList = this.osReModelMapper.selectByCondition(queryOsReModelPO);
		if (resultModelList != null && resultModelList.size() == 1) {
			// A model without an XML resource cannot be deployed; the picture id is optional and
			// is copied below even when empty.
			if (StringUtils.isNotBlank(resultModelList.get(0).getResFileId())) {
				OsReBatearrayPO selectOsReBatearrayPO = new OsReBatearrayPO();
				selectOsReBatearrayPO.setResId(resultModelList.get(0).getResFileId());
				List<OsReBatearrayPO> resList = this.osReBatearrayMapper.selectByCondition(selectOsReBatearrayPO);
				if (resList != null && resList.size() == 1) {
					// Key, name and description for the new definition come from the parsed XML,
					// not from the model row, so the XML's key decides which version series the
					// deployment joins.
					Workflow workflow = OsworkflowXmlParseUtil.parseWorkflow(resList.get(0).getResFile());
					// Stays at DEFAULT_VERSION when no earlier definition matches the key and
					// system code.
					int version = DefaultValue.DEFAULT_VERSION;
					// 判断是否存在该流程标识，若存在最新版本号加1并插入，若不存在令最新版本号为1并插入
					OsReProcdefPO selectOsReProcdefPO = new OsReProcdefPO();
					selectOsReProcdefPO.setProcDefKey(workflow.getKey());
					selectOsReProcdefPO.setSysCode(resultModelList.get(0).getSysCode());
					// Versions are scoped per key and system code: the same key deployed under
					// another sysCode starts its own count.
					List<OsReProcdefPO> procDefList = this.osReProcdefMapper.selectByCondition(selectOsReProcdefPO);
					if (procDefList != null && procDefList.size() > 0) {
						// The version is one more than the number of matching rows, e.g. three
						// earlier definitions for this key and sysCode give version 4.
						version = procDefList.size() + 1;
					}
					// 生成流程定义编号
					String procDefId = workflow.getKey() + Connector.CONNECTOR_COLON + version + Connector.CONNECTOR_COLON
							+ OsworkflowSequence.getInstance().nextId();
					// procDefId above joins the workflow key, the version and a sequence value
					// with Connector.CONNECTOR_COLON; this single Date is shared by the inserted
					// row and the returned object so both show the same time.
					Date createTime = new Date();
					// 生成流程定义信息并插入数据库
					OsReProcdefPO insertOsReProcdefPO = new OsReProcdefPO();
					// The row id is a separate nextId call from the sequence value embedded in
					// procDefId.
					insertOsReProcdefPO.setId(OsworkflowSequence.getInstance().nextId());
					insertOsReProcdefPO.setCreateTime(createTime);
					insertOsReProcdefPO.setProcDefId(procDefId);
					insertOsReProcdefPO.setProcDefKey(workflow.getKey());
					insertOsReProcdefPO.setProcDefName(workflow.getName());
					insertOsReProcdefPO.setProcDesc(workflow.getDescription());
					insertOsReProcdefPO.setProcVer(version);
					// The definition points at the model's existing resource ids instead of
					// copying them. Saving or deleting the model afterwards leaves those rows as
					// they are.
					insertOsReProcdefPO.setResFileId(resultModelList.get(0).getResFileId());
					insertOsReProcdefPO.setResPicId(resultModelList.get(0).getResPicId());
					insertOsReProcdefPO.setSysCode(resultModelList.get(0).getSysCode());
					// Each newly deployed definition starts active, so it can be suspended but not
					// activated until it has been suspended.
					insertOsReProcdefPO.setStatus(Status.STATUS_ACTIVE);
					int result = this.osReProcdefMapper.insert(insertOsReProcdefPO);
					// The returned object is assembled from the values just inserted, not re-read
					// from the database.
					if (result == 1) {
						// 封装返回结果
						ProcessDefinition processDefinition = new ProcessDefinition();
						processDefinition.setCreateTime(createTime);
						processDefinition.setProcDefId(procDefId);
						processDefinition.setProcDefKey(workflow.getKey());
						processDefinition.setProcDefName(workflow.getName());
						processDefinition.setProcDesc(workflow.getDescription());
						processDefinition.setStatus(Status.STATUS_ACTIVE);
						processDefinition.setSysCode(resultModelList.get(0).getSysCode());
						processDefinition.setProcVer(version);
						return processDefinition;
					} else {
						throw new OsworkflowJdbcException(
								"Failed to deploy model:Failed to generate process definition data");
					}
				} else if (resList != null && resList.size() > 1) {
					// Several resource rows sharing the model's file id count as a data error
					// rather than picking one.
					throw new OsworkflowDataException(
							"Failed to deploy model:The resoure data more than one");
				} else {
					throw new OsworkflowDataException(
							"Failed to deploy model:The resoure data did not find");
				}
			} else {
				throw new OsworkflowDataException(
						"Failed to deploy model:The model has no XML resources");
			}
		} else if (resultModelList != null && resultModelList.size() > 1) {
			throw new OsworkflowDataException("Failed to deploy model:The model data more than one");
		} else {
			throw new OsworkflowDataException("Failed to deploy model:The model data did not find");
		}
	}

	/**
	 * 部署流程构造器
	 */
	@Override
	public DeployBuilder newDeployBuilder() {
		// Every call gets a new deploy builder.
		return this.osWorkflowDeployBuilder.getObject();
	}

	/**
	 * Looks the definition up by procDefId and hands the result list to the overload below, which
	 * does the count checks and the resource read.
	 */
	@Override
	public byte[] getProcessXmlResource(String procDefId) {
		if (StringUtils.isBlank(procDefId)) {
			throw new OsworkflowParamVerifyException(
					"Failed to get process XML file:This param procDefId can not be null,empty or blank");
		}
		OsReProcdefPO selectOsReProcdefPO = new OsReProcdefPO();
		selectOsReProcdefPO.setProcDefId(procDefId);
		List<OsReProcdefPO> procDefList = this.osReProcdefMapper.selectByCondition(selectOsReProcdefPO);
		return this.getProcessXmlResource(procDefList);
	}

	/**
	 * 获取流程XML文件资源
	 */
	public byte[] getProcessXmlResource(List<OsReProcdefPO> procDefList) {
		// Public overload outside the interface; a null or empty list is treated as not found and
		// more than one row as a duplicate, so callers may pass any query result.
		if (procDefList != null && procDefList.size() == 1) {
			// isEmpty lets a whitespace-only file id through to the resource lookup, which then
			// fails with not-found if no row has that id.
			if (StringUtils.isEmpty(procDefList.get(0).getResFileId())) {
				throw new OsworkflowDataException(
						"Failed to get process XML file:This process definition has no xmlFile information");
			}
			OsReBatearrayPO selectOsReBatearrayPO = new OsReBatearrayPO();
			selectOsReBatearrayPO.setResId(procDefList.get(0).getResFileId());
			List<OsReBatearrayPO> resultResList = this.osReBatearrayMapper.selectByCondition(selectOsReBatearrayPO);
			if (resultResList != null && resultResList.size() == 1) {
				// XML is returned raw, with no Base64 step.
				return resultResList.get(0).getResFile();
			} else if (resultResList != null && resultResList.size() > 1) {
				throw new OsworkflowDataException(
						"Failed to get process XML file:This process definition has more than one xmlFile information");
			} else {
				throw new OsworkflowDataException(
						"Failed to get process XML file:This process definition has no xmlFile information");
			}
		} else if (procDefList != null && procDefList.size() > 1) {
			throw new OsworkflowDataException("Failed to get process XML file:The process definition more than one");
		} else {
			throw new OsworkflowDataException(
					"Failed to get process XML file:The process definition did not find");
		}
	}

	/**
	 * 流程定义查询构造器
	 */
	@Override
	public ProcessDefinitionQueryBuilder newProcessDefinitionQueryBuilder() {
		// Every call gets a new query builder.
		return this.osWorkflowProcessDefinitionQueryBuilder.getObject();
	}

	/**
	 * 删除流程定义
	 */
	@Override
	@Transactional
	public void deleteProcessDefinition(String procDefId) {
		// Deletion is a status change guarded by three checks: the definition exists once, is not
		// already deleted, and has no instance rows.
		if (StringUtils.isBlank(procDefId)) {
			throw new OsworkflowParamVerifyException(
					"Failed to delete process definition:This param procDefId can not be null,empty or blank");
		}
		// 判断流程定义信息状态
		OsReProcdefPO selectReProcdefPO = new OsReProcdefPO();
		selectReProcdefPO.setProcDefId(procDefId);
		List<OsReProcdefPO> resultReProcdefList = this.osReProcdefMapper.selectByCondition(selectReProcdefPO);
		if (resultReProcdefList != null && resultReProcdefList.size() == 1) {
			// 判断流程定义是否已删除，若已删除不做更改；若没有，则执行删除操作
			if (!(Status.STATUS_DELETED.equals(resultReProcdefList.get(0).getStatus()))) {
				// 判断流程定义是否存在流程实例，若存在不能删除
				OsRuProcInstPO selectRuProcInstPO = new OsRuProcInstPO();
				// The instance query uses the procDefId of the row found, which equals the
				// argument.
				selectRuProcInstPO.setProcDefId(resultReProcdefList.get(0).getProcDefId());
				List<OsRuProcInstPO> resultRuProcInstList = this.osRuProcInstMapper.selectByCondition(selectRuProcInstPO);
				// Any instance row for the definition blocks deletion, whatever that instance's
				// own state is.
				if (resultRuProcInstList == null || resultRuProcInstList.size() == 0) {
					// 修改流程定义状态，将状态由ACTIVE或者SUSPEND改为DELETED
					OsReProcdefPO deleteReProcdefPO = new OsReProcdefPO();
					// The update PO carries only the row id and the new status, so the definition
					// row and its resource ids stay in the table.
					deleteReProcdefPO.setId(resultReProcdefList.get(0).getId());
					deleteReProcdefPO.setStatus(Status.STATUS_DELETED);
					int result = this.osReProcdefMapper.update(deleteReProcdefPO);
					if (result != 1) {
						throw new OsworkflowJdbcException(
								"Failed to delete process definition:Delete process definition data fail ");
					}
				}
				else{
					throw new OsworkflowDataException(
							"Failed to delete process definition:The process definition has process instance data, refuse to delete");
				}
			} else {
				// Deleting an already deleted definition is reported as an error instead of being
				// ignored.
				throw new OsworkflowDataException(
						"Failed to delete process definition:The process definition data has been deleted");
			}
		} else if (resultReProcdefList != null && resultReProcdefList.size() > 1) {
			throw new OsworkflowDataException(
					"Failed to delete process definition:The process definition data more than one");
		} else {
			throw new OsworkflowDataException(
					"Failed to delete process definition:The process definition data did not find ");
		}

	}

	/**
	 * 暂停流程定义
	 */
	@Override
	@Transactional
	public void suspendProcessDefinition(String procDefId) {
		// Only an active definition can be suspended; suspended or deleted ones are refused.
		if (StringUtils.isBlank(procDefId)) {
			throw new OsworkflowParamVerifyException(
					"Failed to suspend process definition:This param procDefId can not be null,empty or blank");
		}
		// 判断流程定义信息状态
		OsReProcdefPO selectReProcdefPO = new OsReProcdefPO();
		selectReProcdefPO.setProcDefId(procDefId);
		List<OsReProcdefPO> resultReProcdefList = this.osReProcdefMapper.selectByCondition(selectReProcdefPO);
		if (resultReProcdefList != null && resultReProcdefList.size() == 1) {
			// 判断流程定义是否为激活状态，若是则执行暂停操作；否则不做更改
			if (Status.STATUS_ACTIVE.equals(resultReProcdefList.get(0).getStatus())) {
				// 修改流程定义状态，将状态由ACTIVE改为SUSPEND
				OsReProcdefPO suspendReProcdefPO = new OsReProcdefPO();
				// Only id and status are set, so the update changes nothing else on the row.
				suspendReProcdefPO.setId(resultReProcdefList.get(0).getId());
				suspendReProcdefPO.setStatus(Status.STATUS_SUSPEND);
				int result = this.osReProcdefMapper.update(suspendReProcdefPO);
				if (result != 1) {
					throw new OsworkflowJdbcException(
							"Failed to suspend process definition:Suspend process definition data fail ");
				}
			} else {
				// Suspending twice throws, as does suspending a deleted definition.
				throw new OsworkflowDataException(
						"Failed to suspend process definition:The process definition is not active, refuse to suspend");
			}
		} else if (resultReProcdefList != null && resultReProcdefList.size() > 1) {
			throw new OsworkflowDataException(
					"Failed to suspend process definition:The process definition data more than one");
		} else {
			throw new OsworkflowDataException(
					"Failed to suspend process definition:The process definition data did not find ");
		}
	}

	/**
	 * 激活流程定义
	 */
	@Override
	@Transactional
	public void activeProcessDefinition(String procDefId) {
		// The reverse of suspendProcessDefinition: only a suspended definition becomes active
		// again.
		if (StringUtils.isBlank(procDefId)) {
			throw new OsworkflowParamVerifyException(
					"Failed to active process definition:This param procDefId can not be null,empty or blank");
		}
		// 判断流程定义信息状态
		OsReProcdefPO selectReProcdefPO = new OsReProcdefPO();
		selectReProcdefPO.setProcDefId(procDefId);
		List<OsReProcdefPO> resultReProcdefList = this.osReProcdefMapper.selectByCondition(selectReProcdefPO);
		if (resultReProcdefList != null && resultReProcdefList.size() == 1) {
			// 判断流程定义是否为暂停状态，若是则执行激活操作；否则不做更改
			if (Status.STATUS_SUSPEND.equals(resultReProcdefList.get(0).getStatus())) {
				// 修改流程定义状态，将状态由SUSPEND改为ACTIVE
				OsReProcdefPO activeReProcdefPO = new OsReProcdefPO();
				// Only id and status are set, matching the suspend update.
				activeReProcdefPO.setId(resultReProcdefList.get(0).getId());
				activeReProcdefPO.setStatus(Status.STATUS_ACTIVE);
				int result = this.osReProcdefMapper.update(activeReProcdefPO);
				if (result != 1) {
					throw new OsworkflowJdbcException(
							"Failed to active process definition:Active process definition data fail ");
				}
			} else {
				// A definition that is already active, or deleted, cannot be activated; deleted
				// definitions have no way back to active.
				throw new OsworkflowDataException(
						"Failed to active process definition:The process definition is not suspend, refuse to active");
			}
		} else if (resultReProcdefList != null && resultReProcdefList.size() > 1) {
			throw new OsworkflowDataException(
					"Failed to active process definition:The process definition data more than one");
		} else {
			throw new OsworkflowDataException(
					"Failed to active process definition:The process definition data did not find ");
		}
	}

	/**
	 * 编辑流程定义，成为流程模型并返回模型标识，用于为新建该流程定义新版本提供模型的基础。其中新建流程时所用的模型是根据流程定义生成
	 */
	@Override
	@Transactional
	public String editProcessDefinition(String procDefId) {
		// Active and suspended definitions can be edited; only deleted ones are refused.
		if (StringUtils.isBlank(procDefId)) {
			throw new OsworkflowParamVerifyException(
					"Failed to edit process definition:This param procDefId can not be null,empty or blank");
		}
		// 判断流程定义信息状态
		OsReProcdefPO selectReProcdefPO = new OsReProcdefPO();
		selectReProcdefPO.setProcDefId(procDefId);
		List<OsReProcdefPO> resultReProcdefList = this.osReProcdefMapper.selectByCondition(selectReProcdefPO);
		if (resultReProcdefList != null && resultReProcdefList.size() == 1) {
			// 判断流程定义是否已删除，若没有删除，执行编辑操作；若已删除，不执行编辑操作
			if (!(Status.STATUS_DELETED.equals(resultReProcdefList.get(0).getStatus()))) {
				// These stay null when the definition has no resource of that kind, and the new
				// model then gets no id for it.
				String xmlResId = null;
				String picResId = null;
				// 复制xml文件资源
				if (StringUtils.isNotBlank(resultReProcdefList.get(0).getResFileId())) {
					OsReBatearrayPO xmlSelectOsReBatearrayPO = new OsReBatearrayPO();
					xmlSelectOsReBatearrayPO.setResId(resultReProcdefList.get(0).getResFileId());
					List<OsReBatearrayPO> xmlResultResList = this.osReBatearrayMapper
							.selectByCondition(xmlSelectOsReBatearrayPO);
					// 复制xml文件
					if (xmlResultResList != null && xmlResultResList.size() == 1) {
						// A new resId gives the model its own copy, so deleting the model later
						// through deleteModel removes the copy and leaves the definition's
						// resource rows untouched.
						xmlResId = Prefix.RES_ID_PREFIX + OsworkflowSequence.getInstance().nextId();
						OsReBatearrayPO osXmlReBatearrayPO = new OsReBatearrayPO();
						osXmlReBatearrayPO.setId(OsworkflowSequence.getInstance().nextId());
						osXmlReBatearrayPO.setResId(xmlResId);
						osXmlReBatearrayPO.setResName(xmlResultResList.get(0).getResName());
						osXmlReBatearrayPO.setResFile(xmlResultResList.get(0).getResFile());
						osXmlReBatearrayPO.setResType(xmlResultResList.get(0).getResType());
						// The copy keeps the source row's create and update times instead of
						// stamping the current time.
						osXmlReBatearrayPO.setCreateTime(xmlResultResList.get(0).getCreateTime());
						osXmlReBatearrayPO.setUpdateTime(xmlResultResList.get(0).getUpdateTime());
						osXmlReBatearrayPO.setSysCode(xmlResultResList.get(0).getSysCode());
						int num = this.osReBatearrayMapper.insert(osXmlReBatearrayPO);
						if (num != 1) {
							throw new OsworkflowDataException("Failed to edit process definition:Insert xmlFile data fail");
						}
					} else if (xmlResultResList != null && xmlResultResList.size() > 1) {
						throw new OsworkflowDataException(
								"Failed to edit process definition:This process definition has more than one xmlFile information");
					}
				}
				// 复制png文件
				if (StringUtils.isNotBlank(resultReProcdefList.get(0).getResPicId())) {
					OsReBatearrayPO picSelectOsReBatearrayPO = new OsReBatearrayPO();
					picSelectOsReBatearrayPO.setResId(resultReProcdefList.get(0).getResPicId());
					List<OsReBatearrayPO> picResultResList = this.osReBatearrayMapper
							.selectByCondition(picSelectOsReBatearrayPO);
					if (picResultResList != null && picResultResList.size() == 1) {
						// Picture copy follows the same rules as the XML copy: a missing row
						// leaves picResId null, duplicates throw, and the copy gets a fresh resId.
						picResId = Prefix.RES_ID_PREFIX + OsworkflowSequence.getInstance().nextId();
						OsReBatearrayPO osPngReBatearrayPO = new OsReBatearrayPO();
						osPngReBatearrayPO.setId(OsworkflowSequence.getInstance().nextId());
						osPngReBatearrayPO.setResId(picResId);
						osPngReBatearrayPO.setResName(picResultResList.get(0).getResName());
						osPngReBatearrayPO.setResFile(picResultResList.get(0).getResFile());
						osPngReBatearrayPO.setResType(picResultResList.get(0).getResType());
						osPngReBatearrayPO.setCreateTime(picResultResList.get(0).getCreateTime());
						osPngReBatearrayPO.setUpdateTime(picResultResList.get(0).getUpdateTime());
						osPngReBatearrayPO.setSysCode(picResultResList.get(0).getSysCode());
						int num = this.osReBatearrayMapper.insert(osPngReBatearrayPO);
						if (num != 1) {
							throw new OsworkflowDataException("Failed to edit process definition:Insert png data fail");
						}
					} else if (picResultResList != null && picResultResList.size() > 1) {
						throw new OsworkflowDataException(
								"Failed to edit process definition:This process definition has more than one png information");
					}
				}
				// 新建模型
				String modelId = Prefix.MODEL_ID_PREFIX + OsworkflowSequence.getInstance().nextId();
				// The model id above uses MODEL_ID_PREFIX plus a sequence value; the row id is yet
				// another nextId call.
				OsReModelPO insertOsReModelPO = new OsReModelPO();
				insertOsReModelPO.setId(OsworkflowSequence.getInstance().nextId());
				insertOsReModelPO.setCreateTime(new Date());
				insertOsReModelPO.setModelDesc("描述：新建流程模板");
				insertOsReModelPO.setModelName("新建流程模板");
				// Every model made this way starts at version 1 with fixed name and description,
				// whatever the source definition was called; only sysCode is carried over.
				insertOsReModelPO.setModelVer(1);
				insertOsReModelPO.setModelId(modelId);
				insertOsReModelPO.setResFileId(xmlResId);
				insertOsReModelPO.setResPicId(picResId);
				insertOsReModelPO.setSysCode(resultReProcdefList.get(0).getSysCode());
				// 最后，如上步的返回值为1（插入成功），才返回新建模型的标识
				int result = this.osReModelMapper.insert(insertOsReModelPO);
				if (result == 1) {
					// If the copied XML still carries the definition's key, deploying this model
					// with deployByModel adds the next version of that same definition.
					return modelId;
				} else {
					throw new OsworkflowJdbcException("Failed to edit process definition:Create new model fail");
				}
			} else {
				throw new OsworkflowDataException(
						"Failed to edit process definition:The process definition data has been deleted");
			}
		} else if (resultReProcdefList != null && resultReProcdefList.size() > 1) {
			// Several definitions with one procDefId are reported as a data error, matching the
			// other lookups in this class.
			throw new OsworkflowDataException(
					"Failed to edit process definition:The process definition data more than one");
		} else {
			throw new OsworkflowDataException(
					"Failed to edit process definition:The process definition data did not find ");
		}
	}

	/**
	 * 流程模型查询构造器
	 */
	@Override
	public ModelQueryBuilder newModelQueryBuilder() {
		// Every call gets a new model query builder.
		return this.osWorkflowModelQueryBuilder.getObject();
	}

}
