/*
 * Drives the approval layer through HTTP calls made with the inherited rpc helper, on a purchase
 * definition deployed again before each test. Each test starts purchases, moves their tasks
 * forward, back, sideways or out through the task and project endpoints, and checks the result by
 * reading an instance's running tasks through queryApproveTaskList. The helpers below use the
 * purchaseId set in deployPurchase, so they work only after it has run. Approval answers hold a
 * data array with one item per started business or approved task, and each item carries the
 * taskList of the tasks it opened.
 */
package com.zenronix.osworkflow.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The approval layer over HTTP, on the purchase definition and its approval settings. */
class EacApprovalTest extends RpcTestSupport {

    /**
     * Prefix of the task endpoints; each call joins the operation name to it.
     */
    private static final String TASK = "osworkflow/eac/task/";

    /**
     * Prefix of the start endpoints, joined to the operation name as it stands.
     */
    private static final String PROJECT = "osworkflow/eac/ablityproject/";

    /**
     * Definition id of the purchase deployed for the running test; deployPurchase sets it anew
     * each time.
     */
    private String purchaseId;

    @BeforeEach
    void deployPurchase() {
        // Deploys the purchase XML from the test resources under SYS_CODE and keeps the definition
        // id, which startPurchase sends in place of a key.
        purchaseId = repositoryService.newDeployBuilder().sysCode(SYS_CODE)
                .xmlInputStream(getClass().getResourceAsStream("/engineTestFile/purchase.xml")).deployByResource().getProcDefId();
    }

    /** Starts a purchase for the business id and answers the start item. */
    private JSONObject startPurchase(String businessId) {
        // One business id is sent, so data holds one item; the amount 900 comes back later as the
        // business value of the tasks.
        JSONObject started = rpc(PROJECT + "startProject", Map.of("procDefId", purchaseId, "businessIdList", List.of(businessId),
                "variables", Map.of("amount", 900), "userId", "u1", "userName", "User 1", "remark", "please"));
        // A refused start fails here instead of failing later on a missing data array.
        assertThat(started.getString("respCode")).isEqualTo("0000");
        // The first item is the only one, because one business id was sent.
        return started.getJSONArray("data").getJSONObject(0);
    }

    /**
     * The index follows the order of the item's taskList; after the apply step, index 0 is u2's
     * task and index 1 is u3's.
     */
    private static Long taskId(JSONObject item, int index) {
        return item.getJSONArray("taskList").getJSONObject(index).getLong("taskId");
    }

    private JSONObject approve(Long taskId, String result) {
        // The result also sets the advice, so "pass" gives "pass advice"; the raw answer is
        // returned so callers can read either the code or the data.
        return rpc(TASK + "approve", Map.of("taskIdList", List.of(taskId), "result", result, "approveAdvice", result + " advice"));
    }

    /** The running approval tasks of an instance, by user. */
    private Map<String, Long> running(String approveInstId) {
        // Reads up to ten rows; a missing rows array is treated as no running tasks.
        JSONArray rows = rpc(TASK + "queryApproveTaskList", Map.of("approveInstId", approveInstId, "pageNo", 1, "pageSize", 10)).getJSONArray("rows");
        // Keyed and sorted by user id, so checks don't depend on row order; a user with two rows
        // keeps only the task id read last.
        Map<String, Long> tasks = new java.util.TreeMap<>();
        for (int i = 0; rows != null && i < rows.size(); i++) {
            tasks.put(rows.getJSONObject(i).getString("userId"), rows.getJSONObject(i).getLong("taskId"));
        }
        return tasks;
    }

    /**
     * Takes one purchase through apply, both leads, boss, the automatic archive step and the
     * clerk, then checks records, history and the answers to bad requests.
     */
    @Test
    void approvesToTheEnd() throws InterruptedException {
        // Finds the first step without creating an instance.
        JSONObject without = rpc(PROJECT + "startProjectWithoutInstance", Map.of("procDefId", purchaseId));
        assertThat(without.getJSONArray("data").getJSONObject(0).getString("tacheCode")).isEqualTo("apply");

        JSONObject apply = startPurchase("1001");
        String instance = apply.getString("approveInstId");
        // The start variable amount shows as the business value of the apply task.
        assertThat(apply.getJSONArray("taskList").getJSONObject(0).getJSONObject("business").getString("businessValue")).isEqualTo("900");
        JSONObject lead = approve(taskId(apply, 0), "pass").getJSONArray("data").getJSONObject(0);
        // The leads step opens one task for u2 and one for u3, in that order.
        assertThat(lead.getJSONArray("taskList")).extracting(t -> ((JSONObject) t).getString("userId")).containsExactly("u2", "u3");
        assertThat(lead.getString("tacheDesc")).isEqualTo("The leads approve");
        // The start variables are history now; the business is the instance's still.
        assertThat(lead.getJSONArray("taskList").getJSONObject(0).getJSONObject("business"))
                .containsEntry("businessId", "1001").containsEntry("businessValue", "900");
        // The step waits for its last approval task.
        JSONObject waiting = approve(taskId(lead, 0), "pass").getJSONArray("data").getJSONObject(0);
        // u2's approval alone leaves the step open, so it hands out no task.
        assertThat(waiting.getJSONArray("taskList")).isEmpty();
        JSONObject boss = approve(taskId(lead, 1), "pass").getJSONArray("data").getJSONObject(0);
        // u3's approval is the last one in the step, so the instance moves to boss.
        assertThat(boss.getString("tacheCode")).isEqualTo("boss");
        // Boss's approval returns no task, because the next step is completed by the engine's
        // listener and not within this call.
        assertThat(approve(taskId(boss, 0), "pass").getJSONArray("data").getJSONObject(0).getJSONArray("taskList")).isEmpty();
        // The engine's listener completes the automatic archive step; the clerk then has a task.
        for (int i = 0; i < 50 && running(instance).isEmpty(); i++) {
            // Polls every 100 ms, about five seconds at most; if the clerk's task never shows, the
            // assertion below fails.
            Thread.sleep(100);
        }
        // Only u9 has a task, so the archive step left nothing running.
        assertThat(running(instance)).containsOnlyKeys("u9");
        // The clerk's approval ends the instance, and the engine then finds no process instance
        // for it.
        assertThat(approve(running(instance).get("u9"), "pass").getJSONArray("data").getJSONObject(0).getBoolean("isFinish")).isTrue();
        assertThat(processService.newProcessInstanceQuery().procInstId(instance).single()).isNull();

        // The operation records hold the submit and then five approvals, in order; the labels are
        // compared as written.
        JSONArray records = rpc(TASK + "queryOperationRecordsList", Map.of("approveInstId", instance)).getJSONArray("rows");
        assertThat(records).extracting(r -> ((JSONObject) r).getString("actionStr")).containsExactly("提交", "审批通过", "审批通过", "审批通过", "审批通过", "审批通过");
        // Seven rows in all: u1 for submit and apply, then u2, u3 and u4, then -998 between the
        // boss and the clerk, then u9.
        assertThat(rpc(TASK + "queryAllRecordsList", Map.of("approveInstId", instance)).getJSONArray("rows"))
                .extracting(r -> ((JSONObject) r).getString("userId")).containsExactly("u1", "u1", "u2", "u3", "u4", "-998", "u9");
        // The history count is five, below the seven rows of all records above.
        assertThat(rpc(TASK + "queryEacHiTaskListPage", Map.of("approveInstId", instance, "pageNo", 1, "pageSize", 10))
                .getInteger("recordsTotal")).isEqualTo(5);
        // A finished task still gives its business id and the step it belonged to.
        JSONObject business = rpc(TASK + "queryBusinessId", Map.of("taskId", taskId(boss, 0)));
        assertThat(business.getString("businessId")).isEqualTo("1001");
        assertThat(business.getString("stepId")).isEqualTo("boss");
        // An unknown task id makes approve answer 8888 rather than fail the request.
        assertThat(rpc(TASK + "approve", Map.of("taskIdList", List.of(1L), "result", "pass")).getString("respCode")).isEqualTo("8888");
        // A missing taskId gives the same failure code.
        assertThat(rpc(TASK + "queryBusinessId", Map.of()).getString("respCode")).isEqualTo("8888");
        // A missing task id is reported by this message, compared as written.
        assertThat(rpc(TASK + "joinSignApproveByMq", Map.of("result", "pass")).getString("respDesc")).isEqualTo("审批任务id不能为空");
    }

    /**
     * Starts two purchases in one call by key and system code, then checks the batch and step
     * queries, a record added by hand, approval by MQ, and stopping instances one at a time and by
     * list.
     */
    @Test
    void startsByMqAndQueriesSteps() {
        JSONObject started = rpc(PROJECT + "startProjectByMq", Map.of("procDefKey", "purchase", "sysCode", SYS_CODE,
                "businessIdList", List.of("2001", "2002"), "userId", "u1"));
        // One data item for each business id, in the order they were sent.
        assertThat(started.getJSONArray("data")).hasSize(2);
        String first = started.getJSONArray("data").getJSONObject(0).getString("approveInstId");
        String second = started.getJSONArray("data").getJSONObject(1).getString("approveInstId");
        // The batch query returns one entry for each of the two instances.
        assertThat(rpc(TASK + "queryApproveBatchTaskList", Map.of("procInstIdList", List.of(first, second)))
                .getJSONArray("eacApproveTaskInfoList")).hasSize(2);
        // The apply task belongs to u1, the starting user.
        Long applyTask = running(first).get("u1");
        assertThat(rpc(TASK + "queryApproveStepList", Map.of("taskIds", List.of(applyTask))).getJSONArray("steps"))
                .extracting(s -> ((JSONObject) s).getString("id")).containsExactly("apply");
        // Lists all five steps of the definition, without needing an instance.
        assertThat(rpc(TASK + "queryApproveAllStepList", Map.of("procDefKey", "purchase", "sysCode", SYS_CODE)).getJSONArray("steps"))
                .hasSize(5);
        // Each instance's submit.
        assertThat(rpc(TASK + "queryOperationRecordsListByPidList", Map.of("procInstIdList", List.of(first, second))).getJSONArray("rows"))
                .hasSize(2);
        // Adds a record by hand; it shows after the submit under its own label.
        rpc(TASK + "addOperationRecord", Map.of("approveInstId", second, "procInstId", second, "action", "circulate", "userId", "u9"));
        assertThat(rpc(TASK + "queryOperationRecordsList", Map.of("approveInstId", second)).getJSONArray("rows"))
                .extracting(r -> ((JSONObject) r).getString("actionStr")).containsExactly("提交", "传阅");

        // Approving apply through the MQ call answers in the same shape as approve, here with the
        // two lead tasks.
        JSONObject byMq = rpc(TASK + "approveByMq", Map.of("taskIdList", List.of(running(second).get("u1")), "result", "pass"));
        assertThat(byMq.getJSONArray("data").getJSONObject(0).getJSONArray("taskList")).hasSize(2);
        // Stopping an instance removes all its running tasks.
        assertThat(rpc(TASK + "suspensionApprove", Map.of("procInstId", first, "sysUserId", "admin", "result", "stop")).getString("respCode"))
                .isEqualTo("0000");
        assertThat(running(first)).isEmpty();
        // A second stop of the same instance, sent without user and result, answers 6666.
        assertThat(rpc(TASK + "suspensionApprove", Map.of("procInstId", first)).getString("respCode")).isEqualTo("6666");
        // The list form takes data entries that have only procInstId, and it stops the second
        // instance as well.
        assertThat(rpc(TASK + "suspensionApproveList", Map.of("data", List.of(Map.of("procInstId", second)))).getString("respCode"))
                .isEqualTo("0000");
        assertThat(running(second)).isEmpty();
    }

    /**
     * Checks when an applicant may cancel and when an approver may recall, covering recall over
     * HTTP, recall by MQ, and a recall that fails after two join-signs.
     */
    @Test
    void recallsAndCancels() {
        JSONObject apply = startPurchase("3001");
        String instance = apply.getString("approveInstId");
        Long applyTask = taskId(apply, 0);
        JSONObject cancel = rpc(TASK + "queryApproveForCancel", Map.of("approveInstIdList", List.of(instance)));
        // Just after the start, with only apply open, cancel is not allowed.
        assertThat(cancel.getJSONArray("approveInstList").getJSONObject(0).getBoolean("enableCancel")).isFalse();
        approve(applyTask, "pass");
        cancel = rpc(TASK + "queryApproveForCancel", Map.of("approveInstIdList", List.of(instance)));
        // Once apply is approved and the leads' tasks run, cancel is allowed.
        assertThat(cancel.getJSONArray("approveInstList").getJSONObject(0).getBoolean("enableCancel")).isTrue();

        JSONObject forRecall = rpc(TASK + "queryApproveForRecall", Map.of("taskIdList", List.of(applyTask)));
        assertThat(forRecall.getJSONArray("taskList").getJSONObject(0).getBoolean("enableRecall")).isTrue();
        // Recalling the apply approval takes back both lead tasks, so only u1 runs again.
        JSONObject recalled = rpc(TASK + "recall", Map.of("taskIdList", List.of(applyTask), "result", "wait"));
        assertThat(recalled.getString("respCode")).isEqualTo("0000");
        assertThat(recalled.getJSONArray("recallTaskList")).hasSize(2);
        assertThat(running(instance)).containsOnlyKeys("u1");

        // Apply is approved again; the lead tasks are new, so their ids are read again.
        approve(running(instance).get("u1"), "pass");
        Map<String, Long> leads = running(instance);
        approve(leads.get("u2"), "pass");
        // Once a lead approved, the applicant may not cancel.
        cancel = rpc(TASK + "queryApproveForCancel", Map.of("approveInstIdList", List.of(instance)));
        assertThat(cancel.getJSONArray("approveInstList").getJSONObject(0).getBoolean("enableCancel")).isFalse();
        // A lead's approval cannot be recalled while the step still runs.
        assertThat(rpc(TASK + "queryApproveForRecall", Map.of("taskIdList", List.of(leads.get("u2")))).getJSONArray("taskList")
                .getJSONObject(0).getBoolean("enableRecall")).isFalse();
        // The MQ recall reports the failed check in its message, matched by a fragment.
        assertThat(rpc(TASK + "recallByMq", Map.of("taskIdList", List.of(leads.get("u2")))).getString("message")).contains("撤回检验不通过");
        approve(leads.get("u3"), "pass");
        // u3's approval ended the leads step; recalling it by MQ reopens the step with tasks for
        // u2 and u3.
        JSONObject recalledByMq = rpc(TASK + "recallByMq", Map.of("taskIdList", List.of(leads.get("u3"))));
        assertThat(recalledByMq.getJSONArray("taskList")).extracting(t -> ((JSONObject) t).getString("userId")).containsExactly("u2", "u3");

        // With two tasks join-signed after u2, its recall cannot tell which to take back: it fails and logs nothing.
        Long u2Task = running(instance).get("u2");
        // Join-signs u5 and u8 after u2, making two tasks that follow u2 in one step.
        for (String user : List.of("u5", "u8")) {
            rpc(TASK + "joinSignTask", Map.of("taskId", u2Task, "joinSignType", "afterJoin", "userId", user));
        }
        approve(u2Task, "pass");
        assertThat(rpc(TASK + "recall", Map.of("taskIdList", List.of(u2Task))).getString("respCode")).isEqualTo("8888");
        // The records keep only the two recalls that succeeded, the one by u1 and the one by MQ.
        assertThat(rpc(TASK + "queryOperationRecordsList", Map.of("approveInstId", instance)).getJSONArray("rows"))
                .filteredOn(r -> "recall".equals(((JSONObject) r).getString("action"))).hasSize(2);
    }

    /**
     * Sends the leads' step back to apply in three ways, to the last step, to a chosen history
     * step and by rejection, and checks the requests that are refused.
     */
    @Test
    void goesBackAndRejects() {
        JSONObject apply = startPurchase("4001");
        String instance = apply.getString("approveInstId");
        approve(taskId(apply, 0), "pass");
        Map<String, Long> leads = running(instance);
        // At the leads, the back options are the start step and then the last step.
        JSONArray options = rpc(TASK + "enableBackStepList", Map.of("taskId", leads.get("u2"))).getJSONArray("data");
        assertThat(options).extracting(o -> ((JSONObject) o).getString("type")).containsExactly("startStep", "lastStep");

        // back takes a data list with one entry per task; lastStep from the leads goes to apply,
        // after which only u1 runs.
        JSONObject back = rpc(TASK + "back", Map.of("data", List.of(Map.of("type", "lastStep", "taskId", leads.get("u2"), "approveAdvice", "redo"))));
        assertThat(back.getJSONArray("data").getJSONObject(0).getJSONArray("taskList"))
                .extracting(t -> ((JSONObject) t).getString("userId")).containsExactly("u1");
        assertThat(running(instance)).containsOnlyKeys("u1");
        // The recall check fails back at the first step; recall answers that failure.
        assertThat(rpc(TASK + "recall", Map.of("taskIdList", List.of(taskId(apply, 0)))).getString("respCode")).isEqualTo("8888");

        approve(running(instance).get("u1"), "pass");
        leads = running(instance);
        // Boss has not run yet, so a backHistory to it is refused with 8888.
        assertThat(rpc(TASK + "backHistory", Map.of("taskId", leads.get("u3"), "backStepId", "boss")).getString("respCode")).isEqualTo("8888");
        // apply has already run, so going back to it succeeds.
        assertThat(rpc(TASK + "backHistory", Map.of("taskId", leads.get("u3"), "backStepId", "apply", "approveAdvice", "again"))
                .getString("respCode")).isEqualTo("0000");
        approve(running(instance).get("u1"), "pass");
        leads = running(instance);
        // A rejection by the last lead sends the purchase back to the applicant by the definition's condition.
        approve(leads.get("u2"), "pass");
        // u3 rejects after u2 passed, and the instance goes to apply instead of boss.
        JSONObject rejected = approve(leads.get("u3"), "reject").getJSONArray("data").getJSONObject(0);
        assertThat(rejected.getString("tacheCode")).isEqualTo("apply");
        // contains ignores order and the other rows, so only the presence of back and reject is
        // checked.
        assertThat(rpc(TASK + "queryOperationRecordsList", Map.of("approveInstId", instance)).getJSONArray("rows"))
                .extracting(r -> ((JSONObject) r).getString("action")).contains("back", "reject");
    }

    /**
     * Join-signs approvers into the leads step, both before and after, and transfers a task. It
     * then recalls a hand-over made by join-sign, and checks that the step waits for its last task
     * and that going back restores each approver's task.
     */
    @Test
    void joinSignsAndTransfers() {
        JSONObject apply = startPurchase("5001");
        String instance = apply.getString("approveInstId");
        approve(taskId(apply, 0), "pass");
        Map<String, Long> leads = running(instance);
        JSONObject joined = rpc(TASK + "joinSignTask", Map.of("taskId", leads.get("u2"), "joinSignType", "afterJoin",
                "userId", "u5", "userName", "User 5"));
        // The added task records the task it was signed after.
        assertThat(joined.getJSONArray("taskInfo").getJSONObject(0).getLong("beforeTaskId")).isEqualTo(leads.get("u2"));
        // u5 runs alongside u2 and u3.
        assertThat(running(instance)).containsOnlyKeys("u2", "u3", "u5");
        // u5's last person, u2, still runs: going back to it fails and changes nothing.
        assertThat(rpc(TASK + "back", Map.of("data", List.of(Map.of("type", "lastPerson", "taskId", running(instance).get("u5"))))))
                .containsEntry("respCode", "8888");

        // The MQ join-sign adds one task for u6 before u3, and the answer wraps the join-sign
        // result under its own key.
        JSONObject viaMq = rpc(TASK + "joinSignApproveByMq", Map.of("taskId", leads.get("u3"), "userId", "u6", "joinSignType", "beforeJoin"));
        assertThat(viaMq.getJSONObject("eacJoinSignTaskAbilityRspBO").getJSONArray("taskInfo")).hasSize(1);
        // The transfer hands u3's task to u7, so u3 no longer has a running task.
        rpc(TASK + "transferTask", Map.of("taskId", leads.get("u3"), "userId", "u7", "userName", "User 7", "approveAdvice", "away"));
        assertThat(running(instance)).containsOnlyKeys("u2", "u5", "u6", "u7");
        // u7's transferred task offers lastPerson among its back options.
        assertThat(rpc(TASK + "enableBackStepList", Map.of("taskId", running(instance).get("u7"))).getJSONArray("data"))
                .extracting(o -> ((JSONObject) o).getString("type")).contains("lastPerson");
        // u2's approval hands on to u5, join-signed after u2, so u2 may recall it while u5 runs.
        Long u2Task = running(instance).get("u2");
        // u2's approval passes the work to u5 and leaves u5's task running.
        approve(u2Task, "pass");
        assertThat(rpc(TASK + "queryApproveForRecall", Map.of("taskIdList", List.of(u2Task))).getJSONArray("taskList")
                .getJSONObject(0).getBoolean("enableRecall")).isTrue();
        // The recall removes u5's task and gives u2 a task again.
        assertThat(rpc(TASK + "recall", Map.of("taskIdList", List.of(u2Task))).getString("respCode")).isEqualTo("0000");
        assertThat(running(instance)).containsOnlyKeys("u2", "u6", "u7");

        // The engine task completes with the step's last approval task.
        for (String user : List.of("u2", "u6")) {
            // Neither approval ends the step while u7's task still runs.
            assertThat(approve(running(instance).get(user), "pass").getJSONArray("data").getJSONObject(0).getJSONArray("taskList")).isEmpty();
        }
        // u7 approves through the MQ join-sign call with a result; the approval answer sits under
        // its own key and holds boss's task.
        JSONObject viaMqApprove = rpc(TASK + "joinSignApproveByMq", Map.of("taskId", running(instance).get("u7"), "result", "pass"));
        Long bossTask = viaMqApprove.getJSONObject("eacApproveAbilityRspBO").getJSONArray("data").getJSONObject(0)
                .getJSONArray("taskList").getJSONObject(0).getLong("taskId");
        // Boss's task refuses a transfer, and the message is matched by a fragment.
        assertThat(rpc(TASK + "transferTask", Map.of("taskId", bossTask, "userId", "u8")).getString("respDesc")).contains("不允许转办");
        // Back at the leads, each who approved there, u2 twice, has one task again.
        JSONObject back = rpc(TASK + "back", Map.of("data", List.of(Map.of("type", "lastStep", "taskId", bossTask))));
        // Compared in any order, because the returned list's order is not checked.
        assertThat(back.getJSONArray("data").getJSONObject(0).getJSONArray("taskList"))
                .extracting(t -> ((JSONObject) t).getString("userId")).containsExactlyInAnyOrder("u2", "u6", "u7");
    }
}
