/*
 * Exercises the start, complete and back endpoints on the expense definition, using the inherited
 * helpers startExpense, completeTask and task and the deployed expenseId. The tests walk fill,
 * check and audit with amount 2000, and step back in each way the backStep endpoints allow. They
 * also check that the newest active deployment is chosen per system code, and which failure codes
 * are returned.
 */
package com.zenronix.osworkflow.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import java.util.Map;
import org.junit.jupiter.api.Test;

/** startProc, taskComplete and backStep over HTTP. */
class RpcProcessFlowTest extends RpcTestSupport {

    @Test
    void startsAndCompletes() {
        // Without an instance, the first step is fill, and completing fill with amount 2000 leads
        // to check.
        JSONObject first = rpc("osworkflow/rpc/startProc/startWithOutInstance", Map.of("procDefKey", "expense", "sysCode", SYS_CODE));
        assertThat(first.getJSONObject("stepInfoWithOutInst").getString("stepId")).isEqualTo("fill");
        JSONObject next = rpc("osworkflow/rpc/taskComplete/completeWithOutInstance",
                Map.of("procDefId", expenseId, "stepId", "fill", "variables", Map.of("amount", 2000)));
        assertThat(next.getJSONObject("stepInfoWithOutInst").getString("stepId")).isEqualTo("check");
        // One subprocess definition is found for audit; without a key and system code the call
        // answers 1001.
        assertThat(rpc("osworkflow/rpc/startProc/startCheckSubProcess",
                Map.of("procDefKey", "expense", "sysCode", SYS_CODE, "stepId", "audit")).getJSONArray("prodefIdList")).hasSize(1);
        assertThat(rpc("osworkflow/rpc/startProc/startCheckSubProcess", Map.of("stepId", "audit")).getString("respCode")).isEqualTo("1001");

        JSONObject fill = startExpense();
        assertThat(fill.getString("assignee")).isEqualTo("u1");
        JSONObject check = completeTask(fill.getString("taskId"), 2000);
        assertThat(check.getString("respCode")).isEqualTo("0000");
        // check goes to the candidates u2 and u3 instead of a single assignee.
        assertThat(task(check).getJSONArray("candidates")).containsExactly("u2", "u3");
        assertThat(check.getJSONObject("taskInfoWithInst").getJSONArray("completedTaskList")).hasSize(1);
        // disableSubProcess stops audit from starting its subprocess; the completed check task
        // keeps its candidates, in the answer and in history.
        JSONObject audit = rpc("osworkflow/rpc/taskComplete/completeWithInstance", Map.of("taskId", task(check).getString("taskId"),
                "disableSubProcess", true, "subVariables", Map.of("expense-audit", Map.of("level", 2))));
        assertThat(audit.getJSONObject("taskInfoWithInst").getJSONArray("taskInfoList")).hasSize(1);
        assertThat(audit.getJSONObject("taskInfoWithInst").getJSONArray("completedTaskList").getJSONObject(0).getJSONArray("candidates"))
                .containsExactly("u2", "u3");
        assertThat(rpc("osworkflow/rpc/historyTaskQuery/queryTaskSingle", Map.of("taskId", task(check).getString("taskId")))
                .getJSONObject("historyTaskInfo").getJSONArray("candidates")).containsExactly("u2", "u3");

        // Completing with no taskId answers 8888, and the message says why.
        JSONObject noTask = rpc("osworkflow/rpc/taskComplete/completeWithInstance", Map.of("variables", Map.of()));
        assertThat(noTask.getString("respCode")).isEqualTo("8888");
        assertThat(noTask.getString("respDesc")).contains("taskId can not be null");
    }

    @Test
    void startsTheNewestActiveVersionByKey() {
        // The definition deployed before the test, with SYS_CODE.
        String older = expenseId;
        String withoutSysCode = repositoryService.newDeployBuilder()
                .xmlInputStream(getClass().getResourceAsStream("/engineTestFile/expense.xml")).deployByResource().getProcDefId();
        // From here on expenseId names the newest deployment, which the suspension below depends
        // on.
        deployExpense();
        // No system code takes the definitions without one.
        assertThat(task(rpc("osworkflow/rpc/startProc/startWithInstance", Map.of("procDefKey", "expense"))).getString("procDefId"))
                .isEqualTo(withoutSysCode);
        // With the newest suspended, the key falls back to the older active deployment for the
        // same system code.
        repositoryService.suspendProcessDefinition(expenseId);
        JSONObject started = rpc("osworkflow/rpc/startProc/startWithInstance", Map.of("procDefKey", "expense", "sysCode", SYS_CODE));
        assertThat(task(started).getString("procDefId")).isEqualTo(older);
    }

    @Test
    void goesBack() {
        JSONObject fill = startExpense();
        String procInstId = fill.getString("procInstId");
        completeTask(fill.getString("taskId"), 2000);
        JSONObject last = rpc("osworkflow/rpc/backStep/backToLastStep", Map.of("procInstId", procInstId, "stepId", "check"));
        assertThat(task(last).getString("stepId")).isEqualTo("fill");

        completeTask(task(last).getString("taskId"), 2000);
        // audit has not run in this instance, so going back to it answers 1005.
        assertThat(rpc("osworkflow/rpc/backStep/backHistory", Map.of("procInstId", procInstId, "stepId", "check", "backStepId", "audit"))
                .getString("respCode")).isEqualTo("1005");
        JSONObject history = rpc("osworkflow/rpc/backStep/backHistory", Map.of("procInstId", procInstId, "stepId", "check", "backStepId", "fill"));
        assertThat(task(history).getString("stepId")).isEqualTo("fill");

        completeTask(task(history).getString("taskId"), 2000);
        JSONObject specified = rpc("osworkflow/rpc/backStep/backToSpecifiedStep",
                Map.of("procInstId", procInstId, "currentStepId", "check", "backStepId", "fill"));
        completeTask(task(specified).getString("taskId"), 2000);
        JSONObject start = rpc("osworkflow/rpc/backStep/backToStartStep", Map.of("procInstId", procInstId, "stepId", "check"));
        assertThat(task(start).getString("stepId")).isEqualTo("fill");
        // fill is already the start step, so going back to the start from it is refused with 8888.
        assertThat(rpc("osworkflow/rpc/backStep/backToStartStep", Map.of("procInstId", procInstId, "stepId", "fill"))
                .getString("respCode")).isEqualTo("8888");
    }
}
