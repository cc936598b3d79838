/*
 * Looks up a deployed definition, by id or by key and system code, and returns it with its XML
 * parsed into a workflow. Both lookups return null for a blank id or key, and they feed their rows
 * through parse. Parse returns null unless exactly one row came back, then loads the XML bytes
 * through the repository service and parses them.
 */
package com.zenronix.osworkflow.engine.inside.impl;

import com.zenronix.osworkflow.engine.constants.CommonConstant.Status;
import com.zenronix.osworkflow.engine.db.dao.OsReProcdefMapper;
import com.zenronix.osworkflow.engine.db.po.OsReProcdefPO;
import com.zenronix.osworkflow.engine.inside.OsworkflowXmlParseService;
import com.zenronix.osworkflow.engine.repository.ProcDefAndParsingInfo;
import com.zenronix.osworkflow.engine.repository.impl.RepositoryServiceImpl;
import com.zenronix.osworkflow.engine.utils.OsworkflowXmlParseUtil;
import java.util.Collections;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 流程定义解析服务实现类: reads the definition row and its XML resource and parses it.
 */
@Service("osworkflowXmlParseService")
public class OsworkflowXmlParseServiceImpl implements OsworkflowXmlParseService {

	@Autowired
	private OsReProcdefMapper osReProcdefMapper;

	@Autowired
	private RepositoryServiceImpl osWorkflowRepositoryService;

	@Override
	public ProcDefAndParsingInfo getProcDefAndParsingInfoByProcDefId(String procDefId) {
		if (StringUtils.isBlank(procDefId)) {
			return null;
		}
		OsReProcdefPO selectOsReProcdefPO = new OsReProcdefPO();
		selectOsReProcdefPO.setProcDefId(procDefId);
		return parse(osReProcdefMapper.selectByCondition(selectOsReProcdefPO));
	}

	@Override
	public ProcDefAndParsingInfo getProcDefAndParsingInfoByProcDefKey(String procDefKey, String sysCode) {
		// The two-argument form restricts the lookup to ACTIVE definitions and passes no
		// organisation.
		return getProcDefAndParsingInfoByProcDefKey(procDefKey, sysCode, true, null);
	}

	@Override
	public ProcDefAndParsingInfo getProcDefAndParsingInfoByProcDefKey(String procDefKey, String sysCode, boolean activeOnly, String orgId) {
		if (StringUtils.isBlank(procDefKey)) {
			return null;
		}
		OsReProcdefPO selectOsReProcdefPO = new OsReProcdefPO();
		selectOsReProcdefPO.setProcDefKey(procDefKey);
		selectOsReProcdefPO.setSysCode(sysCode);
		// A null status leaves status out of the criteria, so with activeOnly false the top
		// version of any status is chosen.
		selectOsReProcdefPO.setStatus(activeOnly ? Status.STATUS_ACTIVE : null);
		return parse(osReProcdefMapper.selectTopVerProcessDefinition(selectOsReProcdefPO));
	}

	private ProcDefAndParsingInfo parse(List<OsReProcdefPO> procDefList) {
		// Zero rows or several rows both give null rather than an exception, so callers must
		// handle null.
		if (procDefList == null || procDefList.size() != 1) {
			return null;
		}
		ProcDefAndParsingInfo procDefAndParsingInfo = new ProcDefAndParsingInfo();
		// Copies the matching properties of the definition row onto the result before the parsed
		// workflow is added.
		BeanUtils.copyProperties(procDefList.get(0), procDefAndParsingInfo);
		// Loads the XML resource for this one definition, wrapped in a single-element list.
		byte[] xmlBytes = osWorkflowRepositoryService.getProcessXmlResource(Collections.singletonList(procDefList.get(0)));
		procDefAndParsingInfo.setWorkflow(OsworkflowXmlParseUtil.parseWorkflow(xmlBytes));
		return procDefAndParsingInfo;
	}
}
