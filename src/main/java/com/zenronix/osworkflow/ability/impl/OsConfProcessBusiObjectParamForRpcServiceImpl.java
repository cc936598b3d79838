/*
 * Answers an RPC query for the business-object parameter settings of one process definition. The
 * request is checked for a process definition ID, mapped onto the persistence object, and handed
 * to the mapper as a query condition; the matching rows are then copied into response BOs. Every
 * outcome, exceptions included, is reported through the response code and description rather than
 * thrown.
 */
package com.zenronix.osworkflow.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.osworkflow.ability.OsConfProcessBusiObjectParamForRpcService;
import com.zenronix.osworkflow.ability.bo.OsConfProcessBusiObjectParamForRpcBO;
import com.zenronix.osworkflow.ability.bo.OsConfQueryProcessBusiObjectParamListForRpcReqBO;
import com.zenronix.osworkflow.ability.bo.OsConfQueryProcessBusiObjectParamListForRpcRspBO;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.db.dao.OsConfProcessBusiObjectParamForRpcMapper;
import com.zenronix.osworkflow.engine.db.po.OsConfProcessBusiObjectParamForRpcPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class OsConfProcessBusiObjectParamForRpcServiceImpl implements OsConfProcessBusiObjectParamForRpcService {

	@Autowired
	private OsConfProcessBusiObjectParamForRpcMapper osConfProcessBusiObjectParamForRpcMapper;

	@Override
	public OsConfQueryProcessBusiObjectParamListForRpcRspBO queryProcessBusiObjectParamListForRpc(
			OsConfQueryProcessBusiObjectParamListForRpcReqBO reqBO) {
		OsConfQueryProcessBusiObjectParamListForRpcRspBO respBO = new OsConfQueryProcessBusiObjectParamListForRpcRspBO();
		try {
			// StringUtils.hasText treats null, empty and whitespace-only IDs alike, so all three
			// return code 1003 before the database is touched.
			if (!StringUtils.hasText(reqBO.getProcessDefId())) {
				respBO.setRespCode("1003");
				respBO.setRespDesc("流程定义ID不能为空！");
				return respBO;
			}
			// 查询流程业务对象参数配置
			// The request is converted to the PO so that every other filled field also becomes a
			// query condition, not just the process definition ID.
			OsConfProcessBusiObjectParamForRpcPO osConfProcessBusiObjectParamForRpcPO = JsonUtil.convert(reqBO, OsConfProcessBusiObjectParamForRpcPO.class);
			List<OsConfProcessBusiObjectParamForRpcPO> osConfProcessBusiObjectParamForRpcPOs = osConfProcessBusiObjectParamForRpcMapper
					.selectByCondition(osConfProcessBusiObjectParamForRpcPO);
			// When nothing matches, rows is left unset and the response still reports success, so
			// callers must read a missing rows list as an empty result.
			if (!CollectionUtils.isEmpty(osConfProcessBusiObjectParamForRpcPOs)) {
				// Serialising the POs to JSON and parsing them back as BOs copies the fields whose
				// names match on both types.
				List<OsConfProcessBusiObjectParamForRpcBO> rows = JSON.parseArray(
						JSON.toJSONString(osConfProcessBusiObjectParamForRpcPOs), OsConfProcessBusiObjectParamForRpcBO.class);
				respBO.setRows(rows);
			}
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			respBO.setRespDesc("流程业务对象参数查询成功");
			return respBO;
		} catch (Exception e) {
			e.printStackTrace();
			respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			respBO.setRespDesc(e.getMessage());
			return respBO;
		}
	}

}
