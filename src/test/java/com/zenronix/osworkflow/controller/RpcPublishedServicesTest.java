/*
 * Calls the task, step and variable services by service name and method through the inherited
 * service helper, on one expense instance per test. handlesAndQueriesTasks changes the check
 * task's claim, candidates and assignee one call after another and then reads the combined result
 * back. handlesStepsAndVariables sets, reads and deletes variables on the fill step and on the
 * instance, and then queries the steps that follow fill. Later checks depend on earlier calls, so
 * the order of the calls matters.
 */
package com.zenronix.osworkflow.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

/** The services without a controller, at the Feign paths the publishing stand-in serves. */
class RpcPublishedServicesTest extends RpcTestSupport {

    /**
     * Service name of the task-changing methods.
     */
    private static final String TASK_HANDLE = "OsworkflowRuntimeTaskHandleAbilityService";

    /**
     * Service name of the task queries.
     */
    private static final String TASK_QUERY = "OsworkflowRuntimeTaskQueryAbilityService";

    @Test
    void handlesAndQueriesTasks() {
        // Completing fill with amount 2000 leaves check running, with candidates u2 and u3.
        JSONObject check = task(completeTask(startExpense().getString("taskId"), 2000));
        String taskId = check.getString("taskId");
        assertThat(service(TASK_HANDLE, "claim", Map.of("taskId", taskId, "userId", "u2", "userName", "User 2")).getString("respCode")).isEqualTo("0000");
        // The claim is released, so the assignee can be set below.
        assertThat(service(TASK_HANDLE, "unclaim", Map.of("taskId", taskId)).getString("respCode")).isEqualTo("0000");
        // Adds u7 and removes u3, leaving u2 and u7 as candidates.
        service(TASK_HANDLE, "addCandidate", Map.of("taskId", taskId, "candidateId", "u7", "candidateName", "User 7"));
        service(TASK_HANDLE, "deleteCandidate", Map.of("taskId", taskId, "candidateId", "u3"));
        // The assignee goes to u7, then is delegated to u8 and resolved, then transferred to u9,
        // who stays as the final assignee.
        service(TASK_HANDLE, "setAssignee", Map.of("taskId", taskId, "assigneeId", "u7", "assigneeName", "User 7"));
        service(TASK_HANDLE, "delegateTask", Map.of("taskId", taskId, "userId", "u8", "userName", "User 8"));
        service(TASK_HANDLE, "resolveDelegateTask", Map.of("taskId", taskId));
        service(TASK_HANDLE, "transferTask", Map.of("taskId", taskId, "userId", "u9", "userName", "User 9"));
        // One day ahead in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        long due = System.currentTimeMillis() + 86_400_000L;
        assertThat(service(TASK_HANDLE, "setTaskDueDate", Map.of("taskId", taskId, "dueDate", due)).getString("respCode")).isEqualTo("0000");

        JSONObject single = service(TASK_QUERY, "queryTaskSingle", Map.of("taskId", taskId)).getJSONObject("runtimeTaskInfo");
        assertThat(single.getString("assignee")).isEqualTo("u9");
        assertThat(single.getString("assigneeName")).isEqualTo("User 9");
        // Compared in whole seconds, so milliseconds lost in storage do not fail the check.
        assertThat(single.getDate("dueTime").getTime() / 1000).isEqualTo(due / 1000);
        assertThat(service(TASK_QUERY, "queryTaskList", Map.of("candidateUser", "u7", "procDefId", expenseId)).getString("respCode")).isEqualTo("0000");
        // One task of this definition is running.
        assertThat(service(TASK_QUERY, "queryTaskListPage", Map.of("procDefId", expenseId, "pageNo", 1, "pageSize", 5))
                .getJSONObject("runtimeTaskInstPageInfo").getInteger("recordsTotal")).isEqualTo(1);
        JSONObject detail = service(TASK_QUERY, "queryTaskDetail", Map.of("taskId", taskId)).getJSONObject("runtimeTaskDetailInfo");
        assertThat(detail.getJSONObject("assignee")).containsEntry("userId", "u9").containsEntry("userName", "User 9");
        // u2's entry has no name and u7's has the one given; u3 is gone.
        assertThat(detail.getJSONArray("candidates")).extracting(c -> ((JSONObject) c).getString("userName")).containsExactly(null, "User 7");
        // An unknown task id answers 8888 with a message naming the id.
        JSONObject unknown = service(TASK_HANDLE, "claim", Map.of("taskId", "T0", "userId", "u1"));
        assertThat(unknown.getString("respCode")).isEqualTo("8888");
        assertThat(unknown.getString("respDesc")).isEqualTo("The task T0 did not find");
    }

    @Test
    void handlesStepsAndVariables() {
        JSONObject fill = startExpense();
        String procInstId = fill.getString("procInstId");
        String stepInstId = fill.getString("stepInstId");
        String stepHandle = "OsworkflowRuntimeStepInstHandleAbilityService";
        // fill is confirmed as the start step of the instance.
        assertThat(service(stepHandle, "verifyStartStep", Map.of("procInstId", procInstId, "stepId", "fill")).getBoolean("verifyStartStep")).isTrue();
        assertThat(service(stepHandle, "setStepDueDate", Map.of("stepInstId", stepInstId, "dueDate", System.currentTimeMillis()))
                .getString("respCode")).isEqualTo("0000");

        String stepVariables = "OsworkflowRuntimeStepVariableHandleAbilityService";
        // Sets note and days on the fill step; note is then deleted, and deleting the unknown name
        // x leaves days alone.
        service(stepVariables, "setVariableStepLocal", Map.of("stepInstId", stepInstId, "variableName", "note", "variableValue", "sea"));
        service(stepVariables, "setVariablesStepLocal", Map.of("stepInstId", stepInstId, "variablesMap", Map.of("days", 3)));
        assertThat(service(stepVariables, "existVariableStepLocal", Map.of("stepInstId", stepInstId, "variableName", "note"))
                .getBoolean("existVariable")).isTrue();
        assertThat(service(stepVariables, "getVariableStepLocal", Map.of("stepInstId", stepInstId, "variableName", "days")).getInteger("variable")).isEqualTo(3);
        assertThat(service(stepVariables, "getVariablesStepLocal", Map.of("stepInstId", stepInstId, "variableNames", List.of("note")))
                .getJSONObject("variables")).containsOnlyKeys("note");
        service(stepVariables, "deleteVariableStepLocal", Map.of("stepInstId", stepInstId, "variableName", "note"));
        service(stepVariables, "deleteVariablesStepLocal", Map.of("stepInstId", stepInstId, "variableNames", List.of("x")));
        assertThat(service(stepVariables, "getAllVariableStepLocal", Map.of("stepInstId", stepInstId)).getJSONObject("variables")).containsOnlyKeys("days");

        String procVariables = "OsworkflowRuntimeProcVariableHandleAbilityService";
        // Sets amount to 700 and level to 2 on the instance.
        service(procVariables, "setVariable", Map.of("procInstId", procInstId, "variableName", "amount", "variableValue", 700));
        service(procVariables, "setVariables", Map.of("procInstId", procInstId, "variableMap", Map.of("level", 2)));
        assertThat(service(procVariables, "existVariable", Map.of("procInstId", procInstId, "variableName", "level")).getBoolean("isExist")).isTrue();
        assertThat(service(procVariables, "getVariable", Map.of("procInstId", procInstId, "variableName", "amount")).getInteger("variable")).isEqualTo(700);
        assertThat(service(procVariables, "getVariables", Map.of("procInstId", procInstId, "variableNames", List.of("amount", "level")))
                .getJSONObject("variables")).hasSize(2);
        // Three variables, amount, level and the step's days, as the last check below bears out.
        assertThat(service(procVariables, "getAllVariablePage", Map.of("procInstId", procInstId))
                .getInteger("recordsTotal")).isEqualTo(3);
        service(procVariables, "deleteVariable", Map.of("procInstId", procInstId, "variableName", "amount"));
        service(procVariables, "deleteVariables", Map.of("procInstId", procInstId, "variableNames", List.of("level")));
        // Only days is left after amount and level are deleted.
        assertThat(service(procVariables, "getAllVariable", Map.of("procInstId", procInstId)).getJSONObject("variables")).containsOnlyKeys("days");

        JSONObject follow = service("OsworkflowRuntimeStepInstQueryAbilityService", "queryFollowStepInfo",
                Map.of("procInstId", procInstId, "stepId", "fill"));
        // From fill, the following steps are check, audit and record, in that order, and check has
        // u2 and u3 as candidates.
        assertThat(follow.getJSONArray("stepList")).extracting(s -> ((JSONObject) s).getJSONObject("step").getString("id"))
                .containsExactly("check", "audit", "record");
        assertThat(follow.getJSONArray("stepList").getJSONObject(0).getJSONArray("candidates"))
                .extracting(c -> ((JSONObject) c).getString("value")).containsExactly("u2", "u3");
        // With variables, a result whose condition does not hold for them is left out.
        assertThat(service("OsworkflowRuntimeStepInstQueryAbilityService", "queryFollowStepInfo",
                Map.of("procInstId", procInstId, "stepId", "fill", "allVariables", Map.of("amount", 10))).getJSONArray("stepList"))
                .extracting(s -> ((JSONObject) s).getJSONObject("step").getString("id")).containsExactly("audit", "record");
        // An unknown step is reported by message, naming the step and the definition key.
        assertThat(service("OsworkflowRuntimeStepInstQueryAbilityService", "queryFollowStepInfo",
                Map.of("procInstId", procInstId, "stepId", "nowhere")).getString("message")).isEqualTo("The step nowhere is not in the process definition expense");
        // An unknown instance id is reported by message as well.
        assertThat(service("OsworkflowRuntimeStepInstQueryAbilityService", "queryFollowStepInfo",
                Map.of("procInstId", "P0", "stepId", "fill")).getString("message")).contains("process instance data did not find");
    }
}
