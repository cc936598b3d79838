package com.zenronix.osworkflow.engine.inside;

import com.zenronix.osworkflow.engine.repository.ProcDefAndParsingInfo;

/**
 * 流程定义解析服务: a deployed definition with its parsed XML, or null when there is none.
 */
public interface OsworkflowXmlParseService {

	/** 按流程定义ID获取 */
	ProcDefAndParsingInfo getProcDefAndParsingInfoByProcDefId(String procDefId);

	/** 按流程定义KEY及系统编码获取最新的有效(ACTIVE)版本; a blank key finds none */
	ProcDefAndParsingInfo getProcDefAndParsingInfoByProcDefKey(String procDefKey, String sysCode);

	/**
	 * 按流程定义KEY及系统编码获取最新版本, of any status unless activeOnly. Definitions carry no
	 * organisation, so orgId does not narrow the choice.
	 */
	ProcDefAndParsingInfo getProcDefAndParsingInfoByProcDefKey(String procDefKey, String sysCode, boolean activeOnly, String orgId);
}
