/*
 * Drives the program's HTTP controllers for runtime and history queries, instance handling,
 * task-local variables, logs, charts and business-object parameters, posting JSON through the rpc
 * helper of RpcTestSupport. Each test starts expense claims from the definition deployed before
 * it, keeps the ids the start reply hands back, and checks that the query paths return the same
 * ids, steps and variables. Success replies carry respCode "0000", while refused or unmatched
 * calls are checked only by their respCode or respDesc. The exact counts assume that expenseId has
 * no instances besides the ones started in the same test.
 */
package com.zenronix.osworkflow.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/** The query and handling controllers over HTTP. */
class RpcQueryTest extends RpcTestSupport {

    /**
     * Ends with a slash so that each call appends only the method name; the log queries in the
     * third test use it too.
     */
    private static final String RUNTIME = "osworkflow/rpc/runtimeProcInstQuery/";

    /**
     * Used only to insert a business-object parameter row directly, as no call in this test
     * creates one.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void queriesAndHandlesRunningInstances() {
        // The first instance is the one that later calls query, suspend and delete.
        JSONObject first = startExpense();
        String procInstId = first.getString("procInstId");
        // A second claim gives the definition two running instances for the list and page counts
        // below.
        startExpense();
        // A new claim waits at its first step, "fill".
        assertThat(rpc(RUNTIME + "queryProcInstSingle", Map.of("procInstId", procInstId))
                .getJSONObject("runtimeProcInst").getString("stepId")).isEqualTo("fill");
        assertThat(rpc(RUNTIME + "queryProcInstList", Map.of("procDefId", expenseId)).getJSONArray("runtimeProcInstList")).hasSize(2);
        // With two instances and pageSize 1, the page holds one row, but recordsTotal still counts
        // both matches.
        JSONObject page = rpc(RUNTIME + "queryProcInstListPage", Map.of("procDefId", expenseId, "pageNo", 1, "pageSize", 1))
                .getJSONObject("runtimeProcInstPageInfo");
        assertThat(page.getInteger("recordsTotal")).isEqualTo(2);
        // A taskId filter finds the instance that owns the task, here the first claim.
        assertThat(rpc(RUNTIME + "queryProcInstListPage", Map.of("taskId", first.getString("taskId"), "pageNo", 1, "pageSize", 5))
                .getJSONObject("runtimeProcInstPageInfo").getJSONArray("runtimeProcInstList").getJSONObject(0)
                .getString("procInstId")).isEqualTo(procInstId);
        // A taskId that matches nothing gives respCode 1001 instead of a page.
        assertThat(rpc(RUNTIME + "queryProcInstListPage", Map.of("taskId", "123456789", "pageNo", 1, "pageSize", 5))
                .getString("respCode")).isEqualTo("1001");

        String steps = "osworkflow/rpc/runtimeStepInstQuery/";
        // A single step query by procInstId returns the current step instance, the same one the
        // start reply named.
        assertThat(rpc(steps + "queryStepInstSingle", Map.of("procInstId", procInstId)).getJSONObject("runtimeStepInst")
                .getString("stepInstId")).isEqualTo(first.getString("stepInstId"));
        assertThat(rpc(steps + "queryStepInstList", Map.of("procDefId", expenseId)).getJSONArray("runtimeStepInstList")).hasSize(2);
        // Page 2 of size 1 still reports both step instances; this page names its count "total",
        // not "recordsTotal".
        assertThat(rpc(steps + "queryStepInstListPage", Map.of("procDefId", expenseId, "pageNo", 2, "pageSize", 1))
                .getJSONObject("runtimeStepInstPageInfo").getInteger("total")).isEqualTo(2);

        String handle = "osworkflow/rpc/runtimeProcInstHandle/";
        // After suspension the status reads SUSPEND and completing the task is refused with a
        // message.
        assertThat(rpc(handle + "suspendProcInst", Map.of("procInstId", procInstId)).getString("respCode")).isEqualTo("0000");
        assertThat(rpc(RUNTIME + "queryProcInstSingle", Map.of("procInstId", procInstId))
                .getJSONObject("runtimeProcInst").getString("status")).isEqualTo("SUSPEND");
        assertThat(completeTask(first.getString("taskId"), 10).getString("respDesc")).contains("suspended, refuse to complete");
        // The instance is made active again before the single delete.
        assertThat(rpc(handle + "activeProcInst", Map.of("procInstId", procInstId)).getString("respCode")).isEqualTo("0000");
        assertThat(rpc(handle + "deleteProcInstSingle", Map.of("procInstId", procInstId)).getString("respCode")).isEqualTo("0000");
        // The batch call takes a list of ids; a fresh claim is started inline so the list has one
        // entry.
        assertThat(rpc(handle + "deleteProcInstBatch", Map.of("procInstIds", List.of(startExpense().getString("procInstId"))))
                .getString("respCode")).isEqualTo("0000");
        // The deleted instance is no longer found and gives the same 1001 code as the unknown
        // taskId.
        assertThat(rpc(RUNTIME + "queryProcInstSingle", Map.of("procInstId", procInstId)).getString("respCode")).isEqualTo("1001");
        // An empty body has no procInstId, so the call gives 8888 and a message naming the missing
        // field.
        JSONObject noId = rpc(handle + "suspendProcInst", Map.of());
        assertThat(noId.getString("respCode")).isEqualTo("8888");
        assertThat(noId.getString("respDesc")).contains("procInstId can not be null");
    }

    @Test
    void keepsTaskVariablesAndHistory() {
        JSONObject fill = startExpense();
        String taskId = fill.getString("taskId");
        String procInstId = fill.getString("procInstId");
        String variables = "osworkflow/rpc/runtimeTaskVariableHandle/";
        // The two calls leave three task-local variables: note="sea", days=3 and gone=true.
        rpc(variables + "setVariableTaskLocal", Map.of("taskId", taskId, "variableName", "note", "variableValue", "sea"));
        rpc(variables + "setVariablesTaskLocal", Map.of("taskId", taskId, "variablesMap", Map.of("days", 3, "gone", true)));
        assertThat(rpc(variables + "existVariableTaskLocal", Map.of("taskId", taskId, "variableName", "note")).getBoolean("isExist")).isTrue();
        assertThat(rpc(variables + "getVariableTaskLocal", Map.of("taskId", taskId, "variableName", "days")).getInteger("variable")).isEqualTo(3);
        assertThat(rpc(variables + "getVariablesTaskLocal", Map.of("taskId", taskId, "variableNames", List.of("note")))
                .getJSONObject("variables")).containsEntry("note", "sea");
        // Only "gone" is removed; deleting the never-set name "none" leaves the others, so note
        // and days remain.
        rpc(variables + "deleteVariableTaskLocal", Map.of("taskId", taskId, "variableName", "gone"));
        rpc(variables + "deleteVariablesTaskLocal", Map.of("taskId", taskId, "variableNames", List.of("none")));
        assertThat(rpc(variables + "getAllVariableTaskLocal", Map.of("taskId", taskId)).getJSONObject("variables"))
                .containsOnlyKeys("note", "days");
        // A process-level variable set directly through the service, so that history holds level,
        // note and days.
        processService.setVariable(procInstId, "level", 2);
        // The history queries below find the claim after this delete, with endStepId "fill"
        // because it never left its first step.
        rpc("osworkflow/rpc/runtimeProcInstHandle/deleteProcInstSingle", Map.of("procInstId", procInstId));

        assertThat(rpc("osworkflow/rpc/historyProcInstQuery/queryProcInstSingle", Map.of("procInstId", procInstId))
                .getJSONObject("historyProcInst").getString("endStepId")).isEqualTo("fill");
        assertThat(rpc("osworkflow/rpc/historyProcInstQuery/queryProcInstList", Map.of("procDefId", expenseId))
                .getJSONArray("historyProcInstList")).hasSize(1);
        assertThat(rpc("osworkflow/rpc/historyProcInstQuery/queryProcInstListPage", Map.of("taskId", taskId, "pageNo", 1, "pageSize", 5))
                .getJSONObject("historyProcInstPageInfo").getInteger("recordsTotal")).isEqualTo(1);
        // In history, an unmatched taskId gives 1010, a different code from the runtime's 1001.
        assertThat(rpc("osworkflow/rpc/historyProcInstQuery/queryProcInstListPage", Map.of("taskId", "123456789", "pageNo", 1, "pageSize", 5))
                .getString("respCode")).isEqualTo("1010");
        assertThat(rpc("osworkflow/rpc/historyStepInstQuery/queryStepInstSingle", Map.of("procInstId", procInstId))
                .getJSONObject("historyStepInst").getString("stepId")).isEqualTo("fill");
        assertThat(rpc("osworkflow/rpc/historyStepInstQuery/queryStepInstList", Map.of("procDefId", expenseId)).getString("respCode")).isEqualTo("0000");
        assertThat(rpc("osworkflow/rpc/historyStepInstQuery/queryStepInstListPage", Map.of("procInstId", procInstId, "pageNo", 1, "pageSize", 5))
                .getString("respCode")).isEqualTo("0000");
        JSONObject historyTask = rpc("osworkflow/rpc/historyTaskQuery/queryTaskSingle", Map.of("taskId", taskId)).getJSONObject("historyTaskInfo");
        assertThat(historyTask.getString("procInstId")).isEqualTo(procInstId);
        // The history task keeps status ACTIVE, because it was never completed before the instance
        // was deleted.
        assertThat(historyTask.getString("status")).isEqualTo("ACTIVE");
        assertThat(rpc("osworkflow/rpc/historyTaskQuery/queryTaskList", Map.of("procInstId", procInstId)).getJSONArray("historyTaskInfoList")).hasSize(1);
        assertThat(rpc("osworkflow/rpc/historyTaskQuery/queryTaskListPage", Map.of("procInstId", procInstId, "pageNo", 1, "pageSize", 5))
                .getString("respCode")).isEqualTo("0000");

        String history = "osworkflow/rpc/historyVariableQuery/";
        String stepInstId = fill.getString("stepInstId");
        // The history reads return the same variable values that were set while the claim was
        // running.
        assertThat(rpc(history + "getHisVariable", Map.of("procInstId", procInstId, "variableName", "level")).getInteger("variable")).isEqualTo(2);
        assertThat(rpc(history + "getHisVariables", Map.of("procInstId", procInstId, "variableNames", List.of("level", "note")))
                .getJSONObject("variables")).containsOnlyKeys("level", "note");
        // Instance history holds level together with the task-local note and days, so three in
        // all; a page of size 2 still totals 3.
        assertThat(rpc(history + "getHisAllVariable", Map.of("procInstId", procInstId)).getJSONObject("variables")).hasSize(3);
        assertThat(rpc(history + "getAllHisVariablePage", Map.of("procInstId", procInstId, "pageNo", 1, "pageSize", 2))
                .getInteger("recordsTotal")).isEqualTo(3);
        // Task-local variables can also be read by the step instance that held the task.
        assertThat(rpc(history + "getHisVariableStepLocal", Map.of("stepInstId", stepInstId, "variableName", "note")).getString("variable")).isEqualTo("sea");
        assertThat(rpc(history + "getHisVariablesStepLocal", Map.of("stepInstId", stepInstId, "variableNames", List.of("days")))
                .getJSONObject("variables")).containsOnlyKeys("days");
        // Step-local and task-local history each hold note and days, so two entries.
        assertThat(rpc(history + "getHisAllVariableStepLocal", Map.of("stepInstId", stepInstId)).getJSONObject("variables")).hasSize(2);
        assertThat(rpc(history + "getHisVariableTaskLocal", Map.of("taskId", taskId, "variableName", "days")).getInteger("variable")).isEqualTo(3);
        assertThat(rpc(history + "getHisVariablesTaskLocal", Map.of("taskId", taskId, "variableNames", List.of("note")))
                .getJSONObject("variables")).containsOnlyKeys("note");
        assertThat(rpc(history + "getHisAllVariableTaskLocal", Map.of("taskId", taskId)).getJSONObject("variables")).hasSize(2);
    }

    @Test
    void readsLogsChartsAndBusinessObjectParameters() throws InterruptedException {
        // Deploys a second definition, whose instance the reply below reports with processType HR.
        String leave = repositoryService.newDeployBuilder().sysCode(SYS_CODE)
                .xmlInputStream(getClass().getResourceAsStream("/modelTestFile/DeployByModel.xml")).deployByResource().getProcDefId();
        JSONObject started = rpc("osworkflow/rpc/startProc/startWithInstanceByMq",
                Map.of("procDefId", leave, "variables", Map.of("urgent", true))).getJSONObject("taskInfoWithInst");
        assertThat(started.getString("processType")).isEqualTo("HR");
        String procInstId = started.getString("procInstId");
        // The third-party calls are logged in call order: first getAssignee, then getCandidates.
        assertThat(rpc(RUNTIME + "getAllThirdPartyLogPOList", Map.of("procInstId", procInstId)).getJSONArray("osThirdPartyLogBOList"))
                .extracting(log -> ((JSONObject) log).getString("method")).containsExactly("getAssignee", "getCandidates");
        assertThat(rpc(RUNTIME + "getAllThirdPartyLogPOListPage", Map.of("procInstId", procInstId, "pageNo", 1, "pageSize", 1))
                .getInteger("recordsTotal")).isEqualTo(2);
        // The send log is written asynchronously, so the page is polled up to 50 times, 100 ms
        // apart, until it counts a record.
        JSONObject sent = null;
        for (int i = 0; i < 50 && (sent == null || sent.getInteger("recordsTotal") == 0); i++) {
            Thread.sleep(100);
            sent = rpc(RUNTIME + "getAllMqLogListPage", Map.of("procInstId", procInstId, "queryType", "send"));
        }
        // The message sent for the start is tagged with the system code.
        assertThat(sent.getJSONArray("rows").getJSONObject(0).getString("tag")).isEqualTo(SYS_CODE);
        // The full message list is checked only by its fixed description text.
        assertThat(rpc(RUNTIME + "getAllMqLogList", Map.of("procInstId", procInstId)).getString("respDesc")).isEqualTo("获取全量消息记录成功");

        // The chart lookup needs the key and system code; stepList comes back as a JSON string
        // that contains the step id "check".
        assertThat(rpc("osworkflow/rpc/osChart/findOsWorkflow", Map.of("procDefKey", "expense", "sysCode", SYS_CODE)).getBoolean("findFlag")).isTrue();
        assertThat(rpc("osworkflow/rpc/osChart/getStepList", Map.of("procDefKey", "expense", "sysCode", SYS_CODE)).getString("stepList"))
                .contains("\"id\":\"check\"");
        // Both an unknown key and an empty body give 8888.
        assertThat(rpc("osworkflow/rpc/osChart/findOsWorkflow", Map.of("procDefKey", "nothing")).getString("respCode")).isEqualTo("8888");
        assertThat(rpc("osworkflow/rpc/osChart/findOsWorkflow", Map.of()).getString("respCode")).isEqualTo("8888");

        // System.nanoTime() gives the row a fresh ID on each run, and the row belongs to the
        // expense definition deployed for this test.
        jdbcTemplate.update("INSERT INTO OS_CONF_PROCESS_BUSI_OBJECT_PARAM (ID, PROCESS_DEF_ID, PARAM_CODE, PARAM_DESCRIPTION, BUSI_OBJECT_CODE)"
                + " VALUES (?, ?, 'amount', 'Amount claimed', 'claim')", System.nanoTime(), expenseId);
        String conf = "osworkflow/conf/processbusiobjectparam/queryProcessBusiObjectParamListForRpc";
        assertThat(rpc(conf, Map.of("processDefId", expenseId)).getJSONArray("rows").getJSONObject(0).getString("busiObjectCode")).isEqualTo("claim");
        // Without processDefId the query gives 1003.
        assertThat(rpc(conf, Map.of()).getString("respCode")).isEqualTo("1003");
    }
}
