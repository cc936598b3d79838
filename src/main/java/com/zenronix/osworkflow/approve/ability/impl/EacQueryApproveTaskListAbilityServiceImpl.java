/*
 * Answers task queries against the run-time task service and wraps each result in an ability
 * response with a success or error code, catching every exception. Pages of pending tasks and
 * batch lookups by process instance ids are copied across by a fastjson round trip. History pages
 * are mapped row by row with JsonUtil. The business-id lookup searches pending tasks first, then
 * history, and reports the business id, step and process instance of the first match.
 */
package com.zenronix.osworkflow.approve.ability.impl;

import com.zenronix.osworkflow.approve.ability.bo.EacQueryBusinessIdAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryBusinessIdAbilityRepBO;
import com.alibaba.fastjson.JSON;
import com.quanovio.plugin.base.bo.RspPage;
import com.zenronix.osworkflow.approve.ability.EacQueryApproveTaskListAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacHiTaskAbilityBO;
import com.zenronix.osworkflow.approve.ability.bo.EacHiTaskAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveBatchTaskListAbilityRepBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListBatchAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveHiTaskListAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListAbilityRspBO;
import com.zenronix.osworkflow.approve.service.rutask.EacRuTaskService;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacHiTaskBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacHiTaskReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuBatchTaskListReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuBatchTaskListRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuTaskListPageReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuTaskListPageRspBO;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 查询待审批的任务信息列表和历史任务信息列表能力服务实现类
 *
 *
 */
@Service
public class EacQueryApproveTaskListAbilityServiceImpl implements EacQueryApproveTaskListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(EacQueryApproveTaskListAbilityServiceImpl.class);

    @Autowired
    private EacRuTaskService eacRuTaskService;


    @Override
    public EacQueryApproveTaskListAbilityRspBO queryApproveTaskList(EacQueryApproveTaskListAbilityReqBO eacQueryApproveTaskListAbilityReqBO) {

        EacQueryApproveTaskListAbilityRspBO eacQueryApproveTaskListAbilityRspBO = new EacQueryApproveTaskListAbilityRspBO();
        try {
            // JsonUtil.convert carries the query and paging fields across by matching name.
            EacQueryRuTaskListPageReqBO eacQueryRuTaskListPageReqBO = JsonUtil.convert(eacQueryApproveTaskListAbilityReqBO, EacQueryRuTaskListPageReqBO.class);
            EacQueryRuTaskListPageRspBO eacQueryRuTaskListPageRspBO = eacRuTaskService.getListPage(eacQueryRuTaskListPageReqBO);
            // The fastjson round trip replaces the response object, so rows and paging come
            // straight from the service page; the result codes are set afterwards so they are not
            // overwritten.
            eacQueryApproveTaskListAbilityRspBO = JSON.parseObject(JSON.toJSONString(eacQueryRuTaskListPageRspBO), EacQueryApproveTaskListAbilityRspBO.class);
            eacQueryApproveTaskListAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            eacQueryApproveTaskListAbilityRspBO.setRespDesc("任务查询成功");

        } catch (Exception e) {
            e.printStackTrace();
            log.error(e.getMessage());
            eacQueryApproveTaskListAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            eacQueryApproveTaskListAbilityRspBO.setRespDesc(e.getMessage());
        }

        return eacQueryApproveTaskListAbilityRspBO;
    }

    @Override
    public EacQueryApproveHiTaskListAbilityRspBO queryEacHiTaskListPage(EacHiTaskAbilityReqBO eacHiTaskAbilityReqBO) {

        EacQueryApproveHiTaskListAbilityRspBO eacQueryApproveHiTaskListAbilityRspBO = new EacQueryApproveHiTaskListAbilityRspBO();

        try {
            // The history request is built by name-matching conversion, so its paging and filter
            // fields must share names with the ability request.
            EacHiTaskReqBO eacHiTaskReqBO = JsonUtil.convert(eacHiTaskAbilityReqBO, EacHiTaskReqBO.class);
            RspPage<EacHiTaskBO> eacHiTaskBORspPage = eacRuTaskService.queryEacHiTaskListPage(eacHiTaskReqBO);
            // Rows are set only when the page has some; with an empty or null list the response
            // keeps its default rows, while the paging totals below are still copied.
            if (!CollectionUtils.isEmpty(eacHiTaskBORspPage.getRows())) {
                List<EacHiTaskAbilityBO> eacHiTaskAbilityBOList = eacHiTaskBORspPage.getRows().stream().map(eacHiTaskBO -> {
                    // Each row is copied through JsonUtil.convert, so only fields whose names match
                    // carry over.
                    return JsonUtil.convert(eacHiTaskBO, EacHiTaskAbilityBO.class);
                }).collect(Collectors.toList());

                eacQueryApproveHiTaskListAbilityRspBO.setRows(eacHiTaskAbilityBOList);
            }

            // Paging fields are copied even when the page has no rows, so an empty query still
            // reports its totals.
            eacQueryApproveHiTaskListAbilityRspBO.setPageNo(eacHiTaskBORspPage.getPageNo());
            eacQueryApproveHiTaskListAbilityRspBO.setRecordsTotal(eacHiTaskBORspPage.getRecordsTotal());
            eacQueryApproveHiTaskListAbilityRspBO.setTotal(eacHiTaskBORspPage.getTotal());
            eacQueryApproveHiTaskListAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            eacQueryApproveHiTaskListAbilityRspBO.setRespDesc("历史任务查询成功！");

        } catch (Exception e) {
            e.printStackTrace();
            log.error(e.getMessage());
            eacQueryApproveHiTaskListAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            eacQueryApproveHiTaskListAbilityRspBO.setRespDesc(e.getMessage());
        }

        return eacQueryApproveHiTaskListAbilityRspBO;

    }

    @Override
    public EacQueryApproveTaskListBatchAbilityRspBO queryApproveBatchTaskList(EacQueryApproveBatchTaskListAbilityRepBO eacQueryApproveBatchTaskListAbilityRepBO) {

        EacQueryApproveTaskListBatchAbilityRspBO eacQueryApproveBatchTaskListAbilityRspBO = new EacQueryApproveTaskListBatchAbilityRspBO();
        try {
            // Only the list of process instance ids is forwarded; any other request fields are
            // ignored.
            EacQueryRuBatchTaskListReqBO eacQueryRuBatchTaskListReqBO = new EacQueryRuBatchTaskListReqBO();
            eacQueryRuBatchTaskListReqBO.setProcInstIdList(eacQueryApproveBatchTaskListAbilityRepBO.getProcInstIdList());
            EacQueryRuBatchTaskListRspBO eacQueryRuBatchTaskListRspBO = eacRuTaskService.queryApproveBatchTaskList(eacQueryRuBatchTaskListReqBO);

            // fastjson copies the batch result by property name into the ability response before
            // the result codes are set.
            eacQueryApproveBatchTaskListAbilityRspBO = JSON.parseObject(JSON.toJSONString(eacQueryRuBatchTaskListRspBO), EacQueryApproveTaskListBatchAbilityRspBO.class);
            eacQueryApproveBatchTaskListAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            eacQueryApproveBatchTaskListAbilityRspBO.setRespDesc("批量任务查询成功！");
        } catch (Exception e) {

            e.printStackTrace();
            log.error(e.getMessage());
            eacQueryApproveBatchTaskListAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            eacQueryApproveBatchTaskListAbilityRspBO.setRespDesc(e.getMessage());
        }
        return eacQueryApproveBatchTaskListAbilityRspBO;
    }

    @Override
    public EacQueryBusinessIdAbilityRspBO queryBusinessId(EacQueryBusinessIdAbilityRepBO eacQueryBusinessIdAbilityRepBO) {
        EacQueryBusinessIdAbilityRspBO eacQueryBusinessIdAbilityRspBO = new EacQueryBusinessIdAbilityRspBO();
        try {
            // A running approval task first, then a finished one; without a task id, none.
            EacQueryRuTaskListPageReqBO eacQueryRuTaskListPageReqBO = new EacQueryRuTaskListPageReqBO();
            eacQueryRuTaskListPageReqBO.setTaskId(eacQueryBusinessIdAbilityRepBO.getTaskId());
            // With a null task id no lookup runs and rows stays null, which leads to the not-found
            // error below.
            List<?> rows = eacQueryBusinessIdAbilityRepBO.getTaskId() == null ? null : eacRuTaskService.getListPage(eacQueryRuTaskListPageReqBO).getRows();
            // History is searched only when the pending query returned nothing, so a pending match
            // always wins.
            if (CollectionUtils.isEmpty(rows) && eacQueryBusinessIdAbilityRepBO.getTaskId() != null) {
                EacHiTaskReqBO eacHiTaskReqBO = new EacHiTaskReqBO();
                eacHiTaskReqBO.setTaskId(eacQueryBusinessIdAbilityRepBO.getTaskId());
                rows = eacRuTaskService.queryEacHiTaskListPage(eacHiTaskReqBO).getRows();
            }
            // An empty result here covers three cases: no task id, no pending row and no history
            // row, or an empty history page.
            if (CollectionUtils.isEmpty(rows)) {
                eacQueryBusinessIdAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
                // Example: a task id of 42 with no pending or history row yields an error whose
                // description embeds 42 in brackets; a null id embeds the text null.
                eacQueryBusinessIdAbilityRspBO.setRespDesc("审批任务[" + eacQueryBusinessIdAbilityRepBO.getTaskId() + "]不存在");
                return eacQueryBusinessIdAbilityRspBO;
            }
            // Rows may be pending-task or history objects; either is converted to EacHiTaskBO by
            // field name, only the first row is used, and its tache code is reported as the step
            // id.
            EacHiTaskBO task = JsonUtil.convert(rows.get(0), EacHiTaskBO.class);
            eacQueryBusinessIdAbilityRspBO.setBusinessId(task.getBusinessId());
            eacQueryBusinessIdAbilityRspBO.setStepId(task.getTacheCode());
            eacQueryBusinessIdAbilityRspBO.setProcInstId(task.getProcInstId());
            eacQueryBusinessIdAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            eacQueryBusinessIdAbilityRspBO.setRespDesc("业务id查询成功！");
        } catch (Exception e) {
            // Unlike the other methods here, this catch only puts the message into the response
            // and neither prints nor logs the exception.
            eacQueryBusinessIdAbilityRspBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            eacQueryBusinessIdAbilityRspBO.setRespDesc(e.getMessage());
        }
        return eacQueryBusinessIdAbilityRspBO;
    }
}
