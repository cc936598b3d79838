/*
 * Drives the process endpoints over HTTP: starting with and without an instance, querying,
 * suspending, activating and deleting instances, process variables, and the error messages. Each
 * test deploys its own copy of the sample and filters by that procDefId, so counts do not mix with
 * other tests. Answers are JSON objects, plain strings such as success, or an empty body read as
 * null when nothing is found.
 */
package com.zenronix.osworkflow.test;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

class ProcessApiTest extends ApiTestSupport {

    @Test
    void startsWithAndWithoutInstance() {
        String procDefId = deploySample();
        // Starting without an instance works out the first step but stores nothing: there is no
        // procInstId and the list stays empty.
        JSONObject firstStep = postJson("process/startWithOutInstance", "procDefId", procDefId);
        assertThat(firstStep.getString("stepId")).isEqualTo("apply");
        assertThat(firstStep.getString("procInstId")).isNull();
        assertThat(post("process/getProcessInstanceList", "procDefId", procDefId)).isNull();

        // The condition picks the boss step, whose assignee and candidates come from functions.
        JSONObject boss = postJson("process/startWithInstance", "procDefId", procDefId, "procInstName", "urgent leave",
                "businessId", "B1", "variables", "{\"urgent\":true}");
        // The urgent variable makes the condition choose boss.
        assertThat(boss.getString("stepId")).isEqualTo("boss");
        assertThat(boss.getString("assignee")).isEqualTo("testAssignee");
        assertThat(boss.getJSONArray("candidates")).containsExactly("testCandidate1", "testCandidate2", "testCandidate3");
        // The due time is worked out from the step's creation, so it lies after createTime.
        assertThat(boss.getDate("dueTime")).isAfter(boss.getDate("createTime"));
        // An action id is taken before the condition.
        JSONObject apply = postJson("process/startWithInstance", "procDefId", procDefId, "actionId", "submit",
                "variables", "{\"urgent\":true}");
        // Same urgent variable, but the submit action id is taken instead, giving apply with its
        // fixed assignee u1.
        assertThat(apply.getString("stepId")).isEqualTo("apply");
        assertThat(apply.getString("assignee")).isEqualTo("u1");

        JSONObject instance = postJson("process/getProcessInstanceSingleResult", "procInstId", boss.getString("procInstId"));
        assertThat(instance.getString("businessId")).isEqualTo("B1");
        assertThat(instance.getString("stepId")).isEqualTo("boss");
        // Only the first instance has a name with urgent in it, so the key and name filters give
        // one row.
        assertThat(JSON.parseArray(post("process/getProcessInstanceList", "procDefId", procDefId, "procDefKey", "leave",
                "procInstNameLike", "urgent"))).hasSize(1);
        // An unknown key matches nothing and gives an empty body.
        assertThat(post("process/getProcessInstanceList", "procDefId", procDefId, "procDefKey", "other")).isNull();
        // Two instances with page size 1 leave exactly one row on page 2.
        assertThat(JSON.parseArray(post("process/getProcessInstanceListPage", "procDefId", procDefId,
                "pageSize", "1", "pageNo", "2"))).hasSize(1);
    }

    @Test
    void suspendsActivatesAndDeletesInstances() {
        String procDefId = deploySample();
        String first = postJson("process/startWithInstance", "procDefId", procDefId).getString("procInstId");
        String second = postJson("process/startWithInstance", "procDefId", procDefId).getString("procInstId");
        String third = postJson("process/startWithInstance", "procDefId", procDefId).getString("procInstId");

        // Suspending an active instance answers success and sets its status to SUSPEND.
        assertThat(post("process/suspendProcessInstance", "procInstId", first)).isEqualTo("success");
        assertThat(postJson("process/getProcessInstanceSingleResult", "procInstId", first).getString("status"))
                .isEqualTo("SUSPEND");
        // A second suspend is refused, and the endpoint answers the engine's message instead of
        // success.
        assertThat(post("process/suspendProcessInstance", "procInstId", first)).contains("refuse to suspend");
        assertThat(post("process/activeProcessInstance", "procInstId", first)).isEqualTo("success");

        assertThat(post("process/deleteProcessInstance", "procInstId", first)).isEqualTo("success");
        // The batch takes a comma list and answers how many it deleted. P0 matches no instance, so
        // 3 ids give 2.
        assertThat(post("process/deleteProcessInstanceBatch", "procInstIdList", second + "," + third + ",P0"))
                .isEqualTo("2");
        // After all three are deleted the list is empty again.
        assertThat(post("process/getProcessInstanceList", "procDefId", procDefId)).isNull();
    }

    @Test
    void keepsProcessVariables() {
        String procInstId = postJson("process/startWithInstance", "procDefId", deploySample(),
                "variables", "{\"days\":5}").getString("procInstId");
        // variableType Boolean stores the text true as a boolean, as the getAllVariable check
        // below shows.
        assertThat(post("process/setVariable", "procInstId", procInstId, "variableName", "approved",
                "variableValue", "true", "variableType", "Boolean")).isEqualTo("success");
        // setVariables overwrites days from 5 to 6 and adds note and rate in one call.
        assertThat(post("process/setVariables", "procInstId", procInstId, "variables", "{\"days\":6,\"note\":\"sea\",\"rate\":1.5}"))
                .isEqualTo("success");

        assertThat(post("process/getVariable", "procInstId", procInstId, "variableName", "days")).isEqualTo("6");
        assertThat(postJson("process/getVariables", "procInstId", procInstId, "variableNames", "days,note"))
                .containsOnlyKeys("days", "note");
        // Read back through fastjson, the decimal 1.5 comes out as a BigDecimal, so the entry is
        // compared with one.
        assertThat(postJson("process/getAllVariable", "procInstId", procInstId)).containsEntry("approved", true)
                .containsEntry("rate", new java.math.BigDecimal("1.5"));
        assertThat(post("process/hasVariable", "procInstId", procInstId, "variableName", "note")).isEqualTo("true");
        assertThat(post("process/deleteVariable", "procInstId", procInstId, "variableName", "note")).isEqualTo("success");
        assertThat(post("process/hasVariable", "procInstId", procInstId, "variableName", "note")).isEqualTo("false");
        // The answer counts the deleted variables. note is already gone and missing never existed,
        // so 4 names give 3.
        assertThat(post("process/deleteVariables", "procInstId", procInstId, "variableNames", "days,approved,rate,missing"))
                .isEqualTo("3");
        assertThat(post("process/getAllVariable", "procInstId", procInstId)).isNull();
    }

    @Test
    void answersBadRequestsWithTheEngineMessage() {
        // A procDefId of only a space counts as empty; the message is the engine's text after the
        // endpoint's prefix.
        JSONObject blank = postJson("process/startWithInstance", "procDefId", " ");
        assertThat(blank.getString("message")).isEqualTo("Failed to start process:procDefKey and procDefId cannot be empty at the same time");
        // Error bodies carry no stack trace.
        assertThat(blank.containsKey("trace")).isFalse();
        // An unknown definition id fails when its parsed definition cannot be found.
        assertThat(postJson("process/startWithInstance", "procDefId", "nothing:1:1").getString("message"))
                .isEqualTo("Startup process failed:Failed to get process prasing information");
        // Reading a variable of an unknown instance fails with a not-found message rather than
        // answering null.
        assertThat(postJson("process/getVariable", "procInstId", "P0", "variableName", "x").getString("message"))
                .isEqualTo("Failed to get Variable:The ruVariables data did not find ");
    }
}
