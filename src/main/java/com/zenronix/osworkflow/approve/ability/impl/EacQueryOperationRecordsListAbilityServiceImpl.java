/*
 * Fetches workflow operation records from EacRecordService, turns them into ability-layer response
 * rows with a display label for each action, and stores new operation records. Each query copies
 * the request onto the service request type, forces page 1 with a size of 1000, and returns either
 * a success code or, on any exception, an error code carrying the exception message. The two
 * labelling queries drop automatic-user rows depending on a config flag and drop "system" actions.
 * They also keep only the first "submit" row, counted over the whole list in one query and per
 * process instance in the other. The pid-list query also adds an elapsed-time text to each row,
 * while queryAllRecordsList returns the rows without filtering or labels.
 */
package com.zenronix.osworkflow.approve.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.osworkflow.approve.ability.EacQueryOperationRecordsListAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacOperLogAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacOperLogAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacOperationRecordsInfoAbilityBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityRspBO;
import com.zenronix.osworkflow.approve.service.record.EacRecordService;
import com.zenronix.osworkflow.approve.service.record.bo.EacOperationRecordsInfoReqBO;
import com.zenronix.osworkflow.approve.service.record.bo.EacQueryOperationRecordsListPageReqBO;
import com.zenronix.osworkflow.approve.service.record.bo.EacQueryOperationRecordsListPageRspBO;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.constants.CommonConstant.AutoUser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 操作记录服务
 */

@Service
public class EacQueryOperationRecordsListAbilityServiceImpl implements EacQueryOperationRecordsListAbilityService {

	private static final Logger log = LoggerFactory.getLogger(EacQueryOperationRecordsListAbilityServiceImpl.class);

	/**
	 * Defaults to true. When it is false, queryOperationRecordsListByPidList skips rows whose user
	 * id and user name both equal the automatic user's values.
	 */
	@Value("${osworkflow.backAutoStep:true}")
	private Boolean backAutoStep;

	/**
	 * Defaults to false, so queryOperationRecordsList hides automatic-user rows unless this
	 * property is set to true.
	 */
	@Value("${osworkflow.autoStepShow:false}")
	private Boolean autoStepShow;

	@Autowired
	private EacRecordService eacRecordService;

	@Override
	public EacQueryOperationRecordsListAbilityRspBO queryOperationRecordsList(EacQueryOperationRecordsListAbilityReqBO reqBO) {

		EacQueryOperationRecordsListAbilityRspBO rspBO = new EacQueryOperationRecordsListAbilityRspBO();
		try {
			EacQueryOperationRecordsListPageReqBO eacQueryOperationRecordsListPageReqBO = JsonUtil.convert(reqBO, EacQueryOperationRecordsListPageReqBO.class);
			// Any paging the caller sent is overwritten, so only the first page of at most 1000
			// rows is requested.
			eacQueryOperationRecordsListPageReqBO.setPageNo(1);
			eacQueryOperationRecordsListPageReqBO.setPageSize(1000);

			EacQueryOperationRecordsListPageRspBO eacQueryOperationRecordsListPageRspBO = eacRecordService.getListPage(eacQueryOperationRecordsListPageReqBO);
			// A JSON round trip maps the service page response onto the ability response type by
			// matching field names; the instance created above is replaced.
			rspBO = JSON.parseObject(JSON.toJSONString(eacQueryOperationRecordsListPageRspBO), EacQueryOperationRecordsListAbilityRspBO.class);

			if (!CollectionUtils.isEmpty(rspBO.getRows())) {
				List<EacOperationRecordsInfoAbilityBO> dataResult = new ArrayList<EacOperationRecordsInfoAbilityBO>();
				// Holds only across the whole list, so with rows submit, pass, submit the output
				// is submit, pass even when the two submits belong to different instances.
				Boolean submitFlag = false;
				for (EacOperationRecordsInfoAbilityBO eacOperationRecordsInfoAbilityBO : rspBO.getRows()) {
					// A row is skipped only when both its id and its name match; a match on one of
					// them alone keeps the row.
					if (!autoStepShow && AutoUser.AUTO_USER_ID.equals(eacOperationRecordsInfoAbilityBO.getUserId()) && AutoUser.AUTO_USER_NAME.equals(eacOperationRecordsInfoAbilityBO.getUserName())) {
						continue;
					}
					// The label is set on a copy, and the list of copies replaces the rows.
					EacOperationRecordsInfoAbilityBO data = JsonUtil.convert(eacOperationRecordsInfoAbilityBO, EacOperationRecordsInfoAbilityBO.class);
					if ("submit".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						if (submitFlag) {
							continue;
						}
						data.setActionStr("提交");
						submitFlag = true;
					} else if ("pass".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("审批通过");
					} else if ("reject".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("审批驳回");
					} else if ("beforeJoin".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("前加签");
					} else if ("afterJoin".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("后加签");
					} else if ("transfer".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("转交");
					} else if ("circulate".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("传阅");
					}  else if ("recall".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("撤回");
					} else if ("back".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("审批驳回（回退）");
					} else if ("system".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						// System actions are removed from the output instead of being labelled.
						continue;
					} else {
						// An unrecognised action is shown as its raw code; a null action leaves
						// the label null.
						data.setActionStr(eacOperationRecordsInfoAbilityBO.getAction());
					}
					dataResult.add(data);
				}
				rspBO.setRows(dataResult);
			}

			rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			rspBO.setRespDesc("操作记录查询成功");
		} catch (Exception e) {
			// The exception is not rethrown, so callers see a failure only through the response
			// code. If the failure happens after parsing, the returned object still holds the
			// unfiltered rows.
			e.printStackTrace();
			log.error(e.getMessage());
			rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			rspBO.setRespDesc(e.getMessage());
		}
		return rspBO;
	}

	@Override
	public EacOperLogAbilityRspBO addOperationRecord(EacOperLogAbilityReqBO reqBO) {

		EacOperLogAbilityRspBO rspBO = new EacOperLogAbilityRspBO();
		try{
			// The request is mapped by a JSON round trip. Success here only means the service call
			// threw no exception.
			EacOperationRecordsInfoReqBO eacOperationRecordsInfoReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacOperationRecordsInfoReqBO.class);
			eacRecordService.addOperationRecord(eacOperationRecordsInfoReqBO);

			rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			rspBO.setRespDesc("日志插入成功！");
		}catch(Exception e){
			e.printStackTrace();
			log.error(e.getMessage());
			rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			rspBO.setRespDesc(e.getMessage());
		}
		return rspBO;
	}

	@Override
	public EacQueryOperationRecordsListAbilityRspBO queryOperationRecordsListByPidList(EacQueryOperationRecordsListAbilityReqBO reqBO) {
		// Same flow as queryOperationRecordsList, but it calls getListPageByPidList, filters
		// automatic rows with backAutoStep, and adds an elapsed-time text.
		EacQueryOperationRecordsListAbilityRspBO rspBO = new EacQueryOperationRecordsListAbilityRspBO();
		try {
			EacQueryOperationRecordsListPageReqBO eacQueryOperationRecordsListPageReqBO = JsonUtil.convert(reqBO, EacQueryOperationRecordsListPageReqBO.class);
			eacQueryOperationRecordsListPageReqBO.setPageNo(1);
			eacQueryOperationRecordsListPageReqBO.setPageSize(1000);

			EacQueryOperationRecordsListPageRspBO eacQueryOperationRecordsListPageRspBO = eacRecordService.getListPageByPidList(eacQueryOperationRecordsListPageReqBO);

			rspBO = JSON.parseObject(JSON.toJSONString(eacQueryOperationRecordsListPageRspBO), EacQueryOperationRecordsListAbilityRspBO.class);
			if (!CollectionUtils.isEmpty(rspBO.getRows())) {
				List<EacOperationRecordsInfoAbilityBO> dataResult = new ArrayList<EacOperationRecordsInfoAbilityBO>();
				// One submit per instance of the list.
				Set<String> submitted = new HashSet<>();
				for (EacOperationRecordsInfoAbilityBO eacOperationRecordsInfoAbilityBO : rspBO.getRows()) {

					// With backAutoStep at its default of true, automatic-user rows are kept here.
					if (!backAutoStep && AutoUser.AUTO_USER_ID.equals(eacOperationRecordsInfoAbilityBO.getUserId()) && AutoUser.AUTO_USER_NAME.equals(eacOperationRecordsInfoAbilityBO.getUserName())) {
						continue;
					}

					EacOperationRecordsInfoAbilityBO data = JsonUtil.convert(eacOperationRecordsInfoAbilityBO, EacOperationRecordsInfoAbilityBO.class);
					if ("submit".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						// Set.add returns false for a process instance already seen. With submits
						// for instances A, A, B, the first A and the B are kept. All submits with
						// a null instance id count as a single instance.
						if (!submitted.add(eacOperationRecordsInfoAbilityBO.getProcInstId())) {
							continue;
						} else {
							data.setActionStr("提交");
						}
					} else if ("pass".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("审批通过");
					} else if ("reject".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("审批驳回");
					} else if ("beforeJoin".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("前加签");
					} else if ("afterJoin".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("后加签");
					} else if ("transfer".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("转交");
					} else if ("circulate".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("传阅");
					} else if ("recall".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("撤回");
					} else if ("back".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						data.setActionStr("审批驳回（回退）");
					} else if ("system".equals(eacOperationRecordsInfoAbilityBO.getAction())) {
						continue;
					} else {
						data.setActionStr(eacOperationRecordsInfoAbilityBO.getAction());
					}

					if (data.getTaskCreateTime() != null) {
						// createTime must be non-null whenever taskCreateTime is set, otherwise
						// this throws and the whole query reports an error.
						long diff = data.getCreateTime().getTime() - data.getTaskCreateTime().getTime();
						long days = diff / (1000 * 60 * 60 * 24);
						// Splits the millisecond gap into days, hours, minutes and seconds. For
						// example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
						long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
						long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
						long mill = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / (1000);
						String allTimeDesc = "";
						// Zero parts are left out, so a gap under one second, or a negative one,
						// produces an empty string.
						if (days > 0) {
							allTimeDesc = allTimeDesc + days + "天";
						}
						if (hours > 0) {
							allTimeDesc = allTimeDesc + hours + "小时";
						}
						if (minutes > 0) {
							allTimeDesc = allTimeDesc + minutes + "分";
						}
						if (mill > 0) {
							allTimeDesc = allTimeDesc + mill + "秒";
						}
						data.setAllTimeDesc(allTimeDesc);
					}
					dataResult.add(data);
				}
				rspBO.setRows(dataResult);
			}

			rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			rspBO.setRespDesc("操作记录查询成功");
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e.getMessage());
			rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			rspBO.setRespDesc(e.getMessage());
		}
		return rspBO;
	}

	@Override
	public EacQueryOperationRecordsListAbilityRspBO queryAllRecordsList(EacQueryOperationRecordsListAbilityReqBO reqBO) {
		EacQueryOperationRecordsListAbilityRspBO rspBO = new EacQueryOperationRecordsListAbilityRspBO();
		try {
			EacQueryOperationRecordsListPageReqBO eacQueryOperationRecordsListPageReqBO = JsonUtil.convert(reqBO, EacQueryOperationRecordsListPageReqBO.class);
			eacQueryOperationRecordsListPageReqBO.setPageNo(1);
			eacQueryOperationRecordsListPageReqBO.setPageSize(1000);
			// Rows come back as the service returned them, with no filtering or action labels. The
			// catch below sets only the error code and does not log.
			rspBO = JSON.parseObject(JSON.toJSONString(eacRecordService.getListPage(eacQueryOperationRecordsListPageReqBO)),
					EacQueryOperationRecordsListAbilityRspBO.class);
			rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
			rspBO.setRespDesc("操作记录查询成功");
		} catch (Exception e) {
			rspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
			rspBO.setRespDesc(e.getMessage());
		}
		return rspBO;
	}
}
