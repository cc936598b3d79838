/*
 * Starts an instance of the sample, sets a variable, deletes the instance and then checks that
 * every history endpoint still answers its data. Single and list answers come back in toString
 * form, as name=value. A filter that matches nothing gives an empty body, read as null, except for
 * the page endpoint, which answers an empty array.
 */
package com.zenronix.osworkflow.test;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

class HistoryApiTest extends ApiTestSupport {

    @Test
    void keepsDeletedInstancesTheirStepsAndVariables() {
        String procDefId = deploySample();
        // With days 2 the start goes to apply, whose assignee is u1.
        JSONObject step = postJson("process/startWithInstance", "procDefId", procDefId, "procInstName", "history trip",
                "variables", "{\"days\":2}");
        String procInstId = step.getString("procInstId");
        post("process/setVariable", "procInstId", procInstId, "variableName", "note", "variableValue", "sea",
                "variableType", "String");
        post("process/deleteProcessInstance", "procInstId", procInstId);

        // The instance was deleted while at apply, so apply is recorded as its end step.
        assertThat(post("history/getHisProcInstSingleResult", "procInstId", procInstId))
                .contains("procInstName=history trip", "endStepId=apply", "finishType=NORMAL");
        // procDefNameLike takes a fragment of the definition name; the create time bound lies far
        // in the past, so it keeps the instance.
        assertThat(post("history/getHisProcInstList", "procDefId", procDefId, "procDefNameLike", "Lea",
                "createTimeStart", "2000-01-01 00:00:00")).contains(procInstId);
        assertThat(post("history/getHisProcInstList", "procDefId", procDefId, "procDefNameLike", "Other")).isNull();
        assertThat(post("history/getHisProcInstSingleResult", "procInstId", procInstId, "procDefNameLike", "Other")).isNull();
        // The page endpoint answers [] where the list and single endpoints answer nothing.
        assertThat(post("history/getHisProcInstListPage", "procDefId", procDefId, "procDefNameLike", "Other", "pageSize", "1",
                "pageNo", "1")).isEqualTo("[]");
        assertThat(post("history/getHisProcInstListPage", "procDefId", procDefId, "pageSize", "1", "pageNo", "1"))
                .contains(procInstId);

        // The history step keeps the id of the step that was live at the start, with its assignee.
        assertThat(post("history/getHistoryStepInstanceSingleResult", "procInstId", procInstId))
                .contains("stepInstId=" + step.getString("stepInstId"), "assignee=u1");
        // The finish time bound lies far ahead, so the step closed by the delete falls inside it.
        assertThat(post("history/getHistoryStepInstanceList", "procInstId", procInstId, "stepNameLike", "pp",
                "finishTimeEnd", "2999-01-01 00:00:00")).contains("stepId=apply");
        assertThat(post("history/getHistoryStepInstanceListPage", "procInstId", procInstId, "pageSize", "5"))
                .contains("stepId=apply");

        // Process variables outlive the deleted instance.
        assertThat(post("history/getVariable", "procInstId", procInstId, "variableName", "note")).isEqualTo("sea");
        assertThat(post("history/getAllVariable", "procInstId", procInstId)).contains("days=2", "note=sea");
        // variableNames is a comma list, and only the names given come back.
        assertThat(post("history/getVariables", "procInstId", procInstId, "variableNames", "days")).isEqualTo("{days=2}");
        // Only days is local to the step, as it was given at the start. note was set later on the
        // process, so asking for days and note gives only days.
        assertThat(post("history/getVariableLocal", "stepInstId", step.getString("stepInstId"), "variableName", "days"))
                .isEqualTo("2");
        assertThat(post("history/getAllVariableLocal", "stepInstId", step.getString("stepInstId"))).isEqualTo("{days=2}");
        assertThat(post("history/getVariablesLocal", "stepInstId", step.getString("stepInstId"), "variableNames", "days,note"))
                .isEqualTo("{days=2}");
    }
}
