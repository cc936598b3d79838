/*
 * Answers queries about running workflow process instances and about the third-party-call and
 * message logs kept for each instance. The three instance queries copy the request's filters into
 * a ProcessInstanceQueryBuilder from the process service and convert each engine ProcessInstance
 * into a RuntimeProcInst through JsonUtil.convert. The paged instance query may first turn a task
 * id into a process instance id, trying the engine task service and then a second task lookup for
 * numeric ids. The log methods read records by process instance id, either in full or paged
 * through PageHelper, and copy persistence objects into business objects with a fastjson
 * serialize-and-parse round trip. The instance queries and the two full log reads catch every
 * exception and report it through the response code and description, while the two paged log reads
 * let exceptions propagate.
 */
package com.zenronix.osworkflow.ability.impl;

import com.alibaba.fastjson.JSON;
import com.github.pagehelper.Page;
import com.github.pagehelper.page.PageMethod;
import com.quanovio.plugin.base.bo.RspPage;
import com.zenronix.osworkflow.ability.OsworkflowRuntimeProcInstQueryAbilityService;
import com.zenronix.osworkflow.ability.bo.OsMqLogBO;
import com.zenronix.osworkflow.ability.bo.OsMqLogReqBO;
import com.zenronix.osworkflow.ability.bo.OsMqLogRsqBO;
import com.zenronix.osworkflow.ability.bo.OsThirdPartyLogBO;
import com.zenronix.osworkflow.ability.bo.OsThirdPartyLogReqBO;
import com.zenronix.osworkflow.ability.bo.OsThirdPartyLogRsqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstSingleRespBO;
import com.zenronix.osworkflow.ability.bo.RuntimeProcInst;
import com.zenronix.osworkflow.ability.bo.RuntimeProcInstPageInfo;
import com.zenronix.osworkflow.approve.service.rutask.EacRuTaskService;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuTaskListPageReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuTaskListPageRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacRuTaskInfoBO;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.constants.OsworkflowRespConstant;
import com.zenronix.osworkflow.engine.constants.CommonConstant.DefaultValue;
import com.zenronix.osworkflow.engine.db.po.OsMqLogPO;
import com.zenronix.osworkflow.engine.db.po.OsThirdPartyLogPO;
import com.zenronix.osworkflow.engine.runtime.ProcessInstance;
import com.zenronix.osworkflow.engine.runtime.ProcessInstancePageInfo;
import com.zenronix.osworkflow.engine.runtime.ProcessInstanceQueryBuilder;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.Task;
import com.zenronix.osworkflow.engine.runtime.TaskQueryBuilder;
import com.zenronix.osworkflow.engine.runtime.TaskService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton bean; the injected services are its only fields, so no per-call state is kept
 * between requests.
 */
@Service
public class OsworkflowRuntimeProcInstQueryAbilityServiceImpl implements OsworkflowRuntimeProcInstQueryAbilityService {

    /**
     * Engine process service, used both to build instance queries and to read the third-party and
     * message log records.
     */
    @Autowired
    private ProcessService osWorkflowProcessService;

    /**
     * Used only by the paged instance query, to map a task id to the process instance it belongs
     * to.
     */
    @Autowired
    private TaskService osWorkflowTaskService;

    /**
     * Second task lookup, consulted only when the engine task service finds no task for the given
     * id.
     */
    @Autowired
    private EacRuTaskService eacRuTaskService;


    /**
     * Applies every filter in the request to one query and expects a single match. A null result
     * gives the query-error code, and a found instance is converted and returned with the success
     * code.
     */
    @Override
    public QueryRuntimeProcInstSingleRespBO queryProcInstSingle(QueryRuntimeProcInstReqBO queryRuntimeProcInstReqBO) {
        QueryRuntimeProcInstSingleRespBO respBO = new QueryRuntimeProcInstSingleRespBO();
        try {
            ProcessInstanceQueryBuilder procInstQueryBuilder = osWorkflowProcessService.newProcessInstanceQuery();
            // Each request field is handed to the builder unchanged, nulls included, and single()
            // runs the query.
            ProcessInstance procInst = procInstQueryBuilder
                    .businessId(queryRuntimeProcInstReqBO.getBusinessId())
                    .createTimeStart(queryRuntimeProcInstReqBO.getCreateTimeStart())
                    .createTimeEnd(queryRuntimeProcInstReqBO.getCreateTimeEnd())
                    .procDefId(queryRuntimeProcInstReqBO.getProcDefId())
                    .procDefKey(queryRuntimeProcInstReqBO.getProcDefKey())
                    .procInstId(queryRuntimeProcInstReqBO.getProcInstId())
                    .procInstNameLike(queryRuntimeProcInstReqBO.getProcInstNameLike())
                    .procDefNameLike(queryRuntimeProcInstReqBO.getProcDefNameLike())
                    .status(queryRuntimeProcInstReqBO.getStatus())
                    .stepId(queryRuntimeProcInstReqBO.getStepId())
                    .sysCode(queryRuntimeProcInstReqBO.getSysCode())
                    .partitionKey(queryRuntimeProcInstReqBO.getPartitionKey())
                    .single();
            if (procInst != null) {
                respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
                respBO.setRespDesc("查询流程实例成功");
                RuntimeProcInst runtimeProcInst = JsonUtil.convert(procInst, RuntimeProcInst.class);
                respBO.setRuntimeProcInst(runtimeProcInst);
            } else {
                respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_PROC_INST_ERROR);
                respBO.setRespDesc("未查询到流程实例数据");
            }
            return respBO;
        } catch (Exception e) {
            e.printStackTrace();
            respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            respBO.setRespDesc(e.getMessage());
            return respBO;
        }
    }

    /**
     * Same filters as the single query, but every match is returned. A null list and an empty list
     * both give the query-error code, so success always comes with at least one instance.
     */
    @Override
    public QueryRuntimeProcInstListRespBO queryProcInstList(QueryRuntimeProcInstReqBO queryRuntimeProcInstReqBO) {
        QueryRuntimeProcInstListRespBO respBO = new QueryRuntimeProcInstListRespBO();
        try {
            ProcessInstanceQueryBuilder procInstQueryBuilder = osWorkflowProcessService.newProcessInstanceQuery();
            List<ProcessInstance> procInstList = procInstQueryBuilder
                    .businessId(queryRuntimeProcInstReqBO.getBusinessId())
                    .createTimeStart(queryRuntimeProcInstReqBO.getCreateTimeStart())
                    .createTimeEnd(queryRuntimeProcInstReqBO.getCreateTimeEnd())
                    .procDefId(queryRuntimeProcInstReqBO.getProcDefId())
                    .procDefKey(queryRuntimeProcInstReqBO.getProcDefKey())
                    .procInstId(queryRuntimeProcInstReqBO.getProcInstId())
                    .procInstNameLike(queryRuntimeProcInstReqBO.getProcInstNameLike())
                    .procDefNameLike(queryRuntimeProcInstReqBO.getProcDefNameLike())
                    .status(queryRuntimeProcInstReqBO.getStatus())
                    .stepId(queryRuntimeProcInstReqBO.getStepId())
                    .sysCode(queryRuntimeProcInstReqBO.getSysCode())
                    .partitionKey(queryRuntimeProcInstReqBO.getPartitionKey())
                    .list();
            if (procInstList != null && (!procInstList.isEmpty())) {
                respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
                respBO.setRespDesc("查询流程实例成功");
                // Converted one at a time, so the response keeps the order the engine returned.
                List<RuntimeProcInst> runtimeProcInsts = new ArrayList<>();
                for (ProcessInstance processInstance: procInstList) {
                    RuntimeProcInst runtimeProcInst = JsonUtil.convert(processInstance, RuntimeProcInst.class);
                    runtimeProcInsts.add(runtimeProcInst);
                }
                respBO.setRuntimeProcInstList(runtimeProcInsts);
            } else {
                respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_PROC_INST_ERROR);
                respBO.setRespDesc("未查询到流程实例数据");
            }
            return respBO;
        } catch (Exception e) {
            e.printStackTrace();
            respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            respBO.setRespDesc(e.getMessage());
            return respBO;
        }
    }

    /**
     * Resolves an optional task id to a process instance id, copies procDefName into the fuzzy
     * name filter, then runs a paged query and wraps the page data. The request object is changed
     * in place by both of the first two steps.
     */
    @Override
    public QueryRuntimeProcInstListPageRespBO queryProcInstListPage(QueryRuntimeProcInstListPageReqBO queryRuntimeProcInstListPageReqBO) {
        QueryRuntimeProcInstListPageRespBO respBO = new QueryRuntimeProcInstListPageRespBO();
        try {
            // A non-blank taskId overrides any procInstId the caller sent, because the id found
            // here is written over it before the query is built.
            if(StringUtils.isNotBlank(queryRuntimeProcInstListPageReqBO.getTaskId())){
                TaskQueryBuilder taskQueryBuilder = osWorkflowTaskService.newTaskQueryBuilder();
                Task task=taskQueryBuilder.taskId(queryRuntimeProcInstListPageReqBO.getTaskId()).single();
                if(task != null){
                    // For example, if the task found has procInstId "P1", the paged query filters
                    // on "P1" whatever procInstId the request carried.
                    queryRuntimeProcInstListPageReqBO.setProcInstId(task.getProcInstId());
                }else{
                    // The secondary lookup only takes numeric ids, because Long.valueOf needs one.
                    // An id that neither lookup finds ends the search at once with code 1001.
                    if(StringUtils.isNumeric(queryRuntimeProcInstListPageReqBO.getTaskId())){
                        EacQueryRuTaskListPageReqBO eacQueryRuTaskListPageReqBO=new EacQueryRuTaskListPageReqBO();
                        // Long.valueOf may still throw for a digit string too long for a long, and
                        // that exception ends in the catch block with RESP_CODE_ERROR.
                        eacQueryRuTaskListPageReqBO.setTaskId(Long.valueOf(queryRuntimeProcInstListPageReqBO.getTaskId()));
                        EacQueryRuTaskListPageRspBO eacQueryRuTaskListPageRspBO= eacRuTaskService.getListPage(eacQueryRuTaskListPageReqBO);
                        // The id is only used when exactly one row comes back.
                        if(null != eacQueryRuTaskListPageRspBO.getRows() && eacQueryRuTaskListPageRspBO.getRows().size() == 1){
                            // The approve instance id of the single matching row is used as the
                            // process instance id for the engine query.
                            queryRuntimeProcInstListPageReqBO.setProcInstId(eacQueryRuTaskListPageRspBO.getRows().get(0).getApproveInstId());
                        }else{
                            respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_PROC_INST_ERROR);
                            respBO.setRespDesc("未查询到流程实例的列表数据");
                            return respBO;
                        }
                    }else{
                        respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_PROC_INST_ERROR);
                        respBO.setRespDesc("未查询到流程实例的列表数据");
                        return respBO;
                    }
                }
            }
            // A non-blank procDefName replaces procDefNameLike. For example, procDefName "A" with
            // procDefNameLike "B" queries with "A"; a blank procDefName leaves "B" in place.
            if(StringUtils.isNotBlank(queryRuntimeProcInstListPageReqBO.getProcDefName())){
                queryRuntimeProcInstListPageReqBO.setProcDefNameLike(queryRuntimeProcInstListPageReqBO.getProcDefName());
            }
            ProcessInstanceQueryBuilder procInstQueryBuilder = osWorkflowProcessService.newProcessInstanceQuery();
            // Beyond the list query's filters, this query also takes the implement-situation time
            // range, implementSituation, processType, and the page size and number.
            ProcessInstancePageInfo procInstancePageInfo = procInstQueryBuilder
                    .businessId(queryRuntimeProcInstListPageReqBO.getBusinessId())
                    .createTimeStart(queryRuntimeProcInstListPageReqBO.getCreateTimeStart())
                    .createTimeEnd(queryRuntimeProcInstListPageReqBO.getCreateTimeEnd())
                    .implementSituationTimeStart(queryRuntimeProcInstListPageReqBO.getImplementSituationTimeStart())
                    .implementSituationTimeEnd(queryRuntimeProcInstListPageReqBO.getImplementSituationTimeEnd())
                    .procDefId(queryRuntimeProcInstListPageReqBO.getProcDefId())
                    .procDefKey(queryRuntimeProcInstListPageReqBO.getProcDefKey())
                    .procInstId(queryRuntimeProcInstListPageReqBO.getProcInstId())
                    .procInstNameLike(queryRuntimeProcInstListPageReqBO.getProcInstNameLike())
                    .procDefNameLike(queryRuntimeProcInstListPageReqBO.getProcDefNameLike())
                    .status(queryRuntimeProcInstListPageReqBO.getStatus())
                    .stepId(queryRuntimeProcInstListPageReqBO.getStepId())
                    .sysCode(queryRuntimeProcInstListPageReqBO.getSysCode())
                    .partitionKey(queryRuntimeProcInstListPageReqBO.getPartitionKey())
                    .pageSize(queryRuntimeProcInstListPageReqBO.getPageSize())
                    .pageNo(queryRuntimeProcInstListPageReqBO.getPageNo())
                    .implementSituation(queryRuntimeProcInstListPageReqBO.getImplementSituation())
                    .processType(queryRuntimeProcInstListPageReqBO.getProcessType())
                    .listPage();
            // A null page info, a null instance list or an empty list all give the query-error
            // code, and no page info is set on the response.
            if(procInstancePageInfo != null && procInstancePageInfo.getProcessInstanceList() != null && !procInstancePageInfo.getProcessInstanceList().isEmpty()){
                respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
                respBO.setRespDesc("查询流程实例分页成功");
                RuntimeProcInstPageInfo runtimeProcInstPageInfo = new RuntimeProcInstPageInfo();
                runtimeProcInstPageInfo.setPageNo(procInstancePageInfo.getPageNo());
                runtimeProcInstPageInfo.setPageSize(procInstancePageInfo.getPageSize());
                // The total record count is narrowed with intValue, so a null total throws here
                // and ends in the catch block with RESP_CODE_ERROR.
                Integer recordsTotal = procInstancePageInfo.getTotalNum().intValue();
                runtimeProcInstPageInfo.setRecordsTotal(recordsTotal);
                // Total receives the number of pages, while recordsTotal above holds the number of
                // records.
                runtimeProcInstPageInfo.setTotal(procInstancePageInfo.getTotalPage());
                List<RuntimeProcInst> runtimeProcInstList = new ArrayList<>();
                for (ProcessInstance processInstance: procInstancePageInfo.getProcessInstanceList()) {
                    RuntimeProcInst runtimeProcInst = JsonUtil.convert(processInstance, RuntimeProcInst.class);
                    runtimeProcInstList.add(runtimeProcInst);
                }
                runtimeProcInstPageInfo.setRuntimeProcInstList(runtimeProcInstList);
                respBO.setRuntimeProcInstPageInfo(runtimeProcInstPageInfo);
            }else{
                respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_QUERY_PROC_INST_ERROR);
                respBO.setRespDesc("未查询到流程实例的列表数据");
            }
            return respBO;
        } catch (Exception e) {
            e.printStackTrace();
            respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            respBO.setRespDesc(e.getMessage());
            return respBO;
        }
    }

    /**
     * Reads every third-party call record for the process instance id and copies it into business
     * objects by serializing to JSON and parsing back, which matches properties by name. No
     * emptiness check is made, so an empty result still returns the success code.
     */
    @Override
    public OsThirdPartyLogRsqBO getAllThirdPartyLogPOList(OsThirdPartyLogReqBO osThirdPartyLogReqBO) {
        OsThirdPartyLogRsqBO respBO = new OsThirdPartyLogRsqBO();
        try{
            List<OsThirdPartyLogPO> osThirdPartyLogPOList=osWorkflowProcessService.getAllThirdPartyLogPOList(osThirdPartyLogReqBO.getProcInstId());
            List<OsThirdPartyLogBO> osThirdPartyLogBOList=JSON.parseArray(JSON.toJSONString(osThirdPartyLogPOList),OsThirdPartyLogBO.class);
            respBO.setOsThirdPartyLogBOList(osThirdPartyLogBOList);
            respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            respBO.setRespDesc("获取全量第三方调用记录成功");
            return respBO;
        } catch (Exception e) {
            e.printStackTrace();
            respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            respBO.setRespDesc(e.getMessage());
            return respBO;
        }
    }

    /**
     * The normalized page values are written back into the request object. There is no try/catch,
     * so a failing read propagates to the caller instead of becoming an error code.
     */
    @Override
    public RspPage<OsThirdPartyLogBO> getAllThirdPartyLogPOListPage(OsThirdPartyLogReqBO osThirdPartyLogReqBO) {
        // Page numbers below 1 are set to 1, and page sizes below 1 to 10. Because of this,
        // PageHelper always gets a valid window, for example pageNo 0 and pageSize 0 become page 1
        // of 10 rows.
        if(osThirdPartyLogReqBO.getPageNo()<1){
            osThirdPartyLogReqBO.setPageNo(DefaultValue.DEFAULT_PAGE_NO);
        }
        if(osThirdPartyLogReqBO.getPageSize()<1){
            osThirdPartyLogReqBO.setPageSize(DefaultValue.DEFAULT_PAGE_SIZE);
        }
        // startPage sets the window for the next query on the current thread, and doSelectPage
        // runs the lambda at once and returns the Page holding that page's rows and the totals.
        // The window applies to the first query the lambda runs.
        Page<OsThirdPartyLogPO> page = PageMethod.startPage(osThirdPartyLogReqBO.getPageNo(), osThirdPartyLogReqBO.getPageSize())
                .doSelectPage(()->osWorkflowProcessService.getAllThirdPartyLogPOList(osThirdPartyLogReqBO.getProcInstId()));
        // getResult holds only the rows of the requested page, not the full record set.
        List<OsThirdPartyLogBO> osThirdPartyLogBOList=JSON.parseArray(JSON.toJSONString(page.getResult()),OsThirdPartyLogBO.class);
        RspPage<OsThirdPartyLogBO> rspPage=new RspPage();
        // Total is the page count and recordsTotal is the row count cast to int; for example, 25
        // rows at page size 10 give total 3 and recordsTotal 25.
        rspPage.setPageNo(page.getPageNum());
        rspPage.setRows(osThirdPartyLogBOList);
        rspPage.setTotal(page.getPages());
        rspPage.setRecordsTotal((int)page.getTotal());
        return rspPage;
    }

    /**
     * Always reads the consumed message records, whatever queryType the request carries. Like the
     * third-party read, an empty result still returns the success code.
     */
    @Override
    public OsMqLogRsqBO getAllMqLogList(OsMqLogReqBO osMqLogReqBO) {
        OsMqLogRsqBO respBO = new OsMqLogRsqBO();
        try{
            List<OsMqLogPO> osMqLogPOList=osWorkflowProcessService.getAllOsMqLogConsumed(osMqLogReqBO.getProcInstId());
            List<OsMqLogBO> osMqLogBOList=JSON.parseArray(JSON.toJSONString(osMqLogPOList),OsMqLogBO.class);
            respBO.setOsMqLogBOList(osMqLogBOList);
            respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_SUCCESS);
            respBO.setRespDesc("获取全量消息记录成功");
            return respBO;
        } catch (Exception e) {
            e.printStackTrace();
            respBO.setRespCode(OsworkflowRespConstant.RESP_CODE_ERROR);
            respBO.setRespDesc(e.getMessage());
            return respBO;
        }
    }

    /**
     * Page values are normalized the same way as for the third-party log. Then queryType chooses
     * the source: "consumed" reads the consumed message records and "send" reads the full message
     * log.
     */
    @Override
    public RspPage<OsMqLogBO> getAllMqLogListPage(OsMqLogReqBO osMqLogReqBO) {
        // Created before any query, so a response object is returned even when no branch runs.
        RspPage<OsMqLogBO> rspPage=new RspPage();
        if(osMqLogReqBO.getPageNo()<1){
            osMqLogReqBO.setPageNo(DefaultValue.DEFAULT_PAGE_NO);
         }
         if(osMqLogReqBO.getPageSize()<1){
            osMqLogReqBO.setPageSize(DefaultValue.DEFAULT_PAGE_SIZE);
         }
        // Stays null for any other queryType, including null, because both comparisons are exact
        // and case-sensitive with the literal as receiver.
        Page<OsMqLogPO> page=null;
        if("consumed".equals(osMqLogReqBO.getQueryType())){
            page = PageMethod.startPage(osMqLogReqBO.getPageNo(),osMqLogReqBO.getPageSize())
                    .doSelectPage(()->osWorkflowProcessService.getAllOsMqLogConsumed(osMqLogReqBO.getProcInstId()));
        }else if ("send".equals(osMqLogReqBO.getQueryType())){
            page = PageMethod.startPage(osMqLogReqBO.getPageNo(), osMqLogReqBO.getPageSize())
                    .doSelectPage(()->osWorkflowProcessService.getAllOsMqLog(osMqLogReqBO.getProcInstId()));
        }
        // When no query ran, the RspPage is returned as freshly constructed, with no rows or page
        // fields set.
        if(page!=null){
            // The rows are copied into OsMqLogBO by the same JSON round trip used for the other
            // log reads.
            List<OsMqLogBO> osMqLogBOList=JSON.parseArray(JSON.toJSONString(page.getResult()),OsMqLogBO.class);
            rspPage.setRows(osMqLogBOList);
            rspPage.setPageNo(page.getPageNum());
            rspPage.setTotal(page.getPages());
            rspPage.setRecordsTotal((int)page.getTotal());
        }
        return rspPage;
    }

}
