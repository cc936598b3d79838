/*
 * Tests the engine's task API with backAutoStep off, so the automatic step "record" is completed
 * inside the call that reaches it. As the assertions show, "fill" (assignee u1) goes on to "check"
 * (candidates u2 and u3) when the amount is 2000, action "skip" leads to "record" and the end, and
 * an amount of 10 starts the expense-audit subprocess. The tests cover starting, completion,
 * claiming, delegating, transferring, going back, subprocess completion and rejected input.
 */
package com.zenronix.osworkflow.engine;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import com.zenronix.osworkflow.engine.history.HistoryTask;
import com.zenronix.osworkflow.engine.history.HistoryTaskPageInfo;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.StepWithOutInstance;
import com.zenronix.osworkflow.engine.runtime.Task;
import com.zenronix.osworkflow.engine.runtime.TaskDetail;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.test.context.TestPropertySource;

/** The task API with automatic steps completed inline. */
@TestPropertySource(properties = "osworkflow.backAutoStep=false")
class TaskEngineTest extends EngineTestSupport {

    @Test
    void startsWithAndWithoutInstance() {
        // Without an instance, the first step is resolved from the key and system code, and it
        // belongs to the definition deployed just before the test.
        StepWithOutInstance first = processService.newProcessStartBuilder().procDefKey("expense").sysCode(SYS_CODE)
                .startWithOutInstance();
        assertThat(first.getStepId()).isEqualTo("fill");
        assertThat(first.getProcDefId()).isEqualTo(expenseId);

        // The businessId is stored on the instance and the partition key on its first task.
        NextStepsResult started = processService.newProcessStartBuilder().procDefId(expenseId).businessId("E1")
                .partitionKey("p1").startWithInstance();
        Task fill = only(started);
        assertThat(fill.getAssignee()).isEqualTo("u1");
        assertThat(fill.getPartitionKey()).isEqualTo("p1");
        assertThat(started.getTag()).isEqualTo(SYS_CODE);
        assertThat(taskService.newTaskQueryBuilder().procInstId(started.getProcInstId()).single().getTaskId())
                .isEqualTo(fill.getTaskId());
        assertThat(processService.newProcessInstanceQuery().procInstId(started.getProcInstId()).single().getBusinessId())
                .isEqualTo("E1");
    }

    @Test
    void completesByActionIdAndConditionToTheEnd() {
        // Predicts the next step from the definition alone: an amount of 2000 leads to "check"
        // with its candidates in definition order.
        StepWithOutInstance check = taskService.newTaskCompleteBuilder().procDefId(expenseId).stepId("fill")
                .variables(Map.of("amount", 2000)).completeWithOutInstance();
        assertThat(check.getStepId()).isEqualTo("check");
        assertThat(check.getCandidates()).containsExactly("u2", "u3");

        Task fill = only(processService.newProcessStartBuilder().procDefId(expenseId).variables(Map.of("amount", 10)).startWithInstance());
        // The action id is taken before the condition; the automatic step then ends the claim.
        NextStepsResult done = taskService.newTaskCompleteBuilder().taskId(fill.getTaskId()).actionId("skip")
                .variables(Map.of("amount", 2000)).completeWithInstance();
        assertThat(done.getIsfinish()).isTrue();
        // The user task records u1 with no user name, and the automatic step is recorded under
        // "-998" and "auto".
        assertThat(done.getCompletedTaskList()).extracting(Task::getStepId, Task::getUserId, Task::getUserName)
                .containsExactly(tuple("fill", "u1", null), tuple("record", "-998", "auto"));
        // A finished instance is gone from the runtime query, so single() returns null.
        assertThat(processService.newProcessInstanceQuery().procInstId(fill.getProcInstId()).single()).isNull();
        // History holds the start's amount and the one passed again: the latest counts.
        assertThat(historyService.getVariable(fill.getProcInstId(), "amount")).isEqualTo(2000);

        List<HistoryTask> history = historyService.newHistoryTaskQueryBuilder().procInstId(fill.getProcInstId()).list();
        // History lists the newest task first, so page 2 of size 1 holds "fill" out of a total of
        // 2.
        assertThat(history).extracting(HistoryTask::getStepId).containsExactly("record", "fill");
        HistoryTaskPageInfo page = historyService.newHistoryTaskQueryBuilder().procInstId(fill.getProcInstId())
                .pageNo(2).pageSize(1).listPage();
        assertThat(page.getTotalNum()).isEqualTo(2L);
        assertThat(page.getHistoryTaskList()).extracting(HistoryTask::getStepId).containsExactly("fill");
    }

    @Test
    void claimsDelegatesAndTransfersATask() {
        Task check = only(complete(start().getTaskId(), Map.of("amount", 2000)));
        assertThat(check.getStepId()).isEqualTo("check");
        // Before the task is claimed, candidate u3 can still find it.
        assertThat(taskService.newTaskQueryBuilder().candidateUser("u3").procInstId(check.getProcInstId()).list()).hasSize(1);

        taskService.claim(check.getTaskId(), "u2", "User 2");
        // Once claimed, the task has an assignee and a second claim is refused.
        assertThatThrownBy(() -> taskService.claim(check.getTaskId(), "u3", "User 3"))
                .hasMessageContaining("there is a assignee");
        // After delegation the claimant stays owner, the delegate becomes assignee, the state is
        // PENDING and both candidates are kept.
        taskService.delegateTask(check.getTaskId(), "u4", "User 4");
        TaskDetail delegated = taskService.newTaskQueryBuilder().taskId(check.getTaskId()).taskDetail();
        assertThat(delegated.getAssignee().getUserId()).isEqualTo("u4");
        assertThat(delegated.getOwnerName()).isEqualTo("User 2");
        assertThat(delegated.getDelegation()).isEqualTo("PENDING");
        assertThat(delegated.getCandidates()).hasSize(2);

        // Resolving hands the task back to its owner, name included.
        taskService.resolveDelegateTask(check.getTaskId());
        Task resolved = taskService.newTaskQueryBuilder().taskId(check.getTaskId()).single();
        assertThat(resolved.getAssignee()).isEqualTo("u2");
        assertThat(resolved.getAssigneeName()).isEqualTo("User 2");

        // A transfer replaces the assignee, and the completion is then recorded under u5.
        taskService.transferTask(check.getTaskId(), "u5", "User 5");
        Task transferred = taskService.newTaskQueryBuilder().taskId(check.getTaskId()).single();
        assertThat(transferred.getAssignee()).isEqualTo("u5");
        assertThat(transferred.getAssigneeName()).isEqualTo("User 5");
        assertThat(complete(check.getTaskId(), null).getCompletedTaskList().get(0).getUserId()).isEqualTo("u5");
    }

    @Test
    void goesBackToTheLastTheStartAndANamedStep() {
        Task fill = start();
        String procInstId = fill.getProcInstId();
        // The start step has no step before it to go back to.
        assertThatThrownBy(() -> stepService.backToLastStep(procInstId, "fill")).hasMessageContaining("start step");
        Task check = only(complete(fill.getTaskId(), Map.of("amount", 2000)));
        // With the subprocess disabled, completing "check" gives the single task "audit".
        Task audit = only(taskService.newTaskCompleteBuilder().taskId(check.getTaskId()).disableSubProcess(true)
                .completeWithInstance());
        // The second argument must name the current step, which is now "audit", not "fill".
        assertThatThrownBy(() -> stepService.backToLastStep(procInstId, "fill")).hasMessageContaining("not fill");

        // Going back completes the current task and recreates the step before it.
        NextStepsResult back = stepService.backToLastStep(procInstId, "audit");
        assertThat(back.getCompletedTaskList()).extracting(Task::getTaskId).containsExactly(audit.getTaskId());
        assertThat(only(back).getStepId()).isEqualTo("check");
        // Going back again goes on backwards, not to the step just left.
        assertThat(only(stepService.backToLastStep(procInstId, "check")).getStepId()).isEqualTo("fill");
        assertThat(stepService.verifyStartStep(procInstId, "fill")).isTrue();

        Task again = only(complete(taskService.newTaskQueryBuilder().procInstId(procInstId).single().getTaskId(),
                Map.of("amount", 2000)));
        // Goes from the current step straight to the named step "fill".
        assertThat(only(stepService.backToSpecifiedStep(procInstId, again.getStepId(), "fill")).getStepId()).isEqualTo("fill");
        Task checkAgain = only(complete(taskService.newTaskQueryBuilder().procInstId(procInstId).single().getTaskId(),
                Map.of("amount", 2000)));
        assertThat(only(stepService.backToStartStep(procInstId, checkAgain.getStepId())).getStepId()).isEqualTo("fill");
    }

    @Test
    void runsASubProcessAndCompletesItsParent() {
        // An amount of 10 leads to "audit" in the claim and "review" in a child instance;
        // subVariables is keyed by the subprocess key and seeds the child's variables.
        NextStepsResult audit = taskService.newTaskCompleteBuilder().taskId(start().getTaskId()).variables(Map.of("amount", 10))
                .subVariables(Map.of("expense-audit", Map.of("level", 2))).completeWithInstance();
        assertThat(audit.getTaskList()).extracting(Task::getStepId).containsExactly("audit", "review");
        Task review = audit.getTaskList().get(1);
        assertThat(review.getParentProcInstId()).isEqualTo(audit.getProcInstId());
        assertThat(processService.getVariable(review.getProcInstId(), "level")).isEqualTo(2);

        // Completing "review" ends the child, which completes "audit" and then "record" and
        // finishes the claim; parentVariables writes into the claim.
        NextStepsResult done = taskService.newTaskCompleteBuilder().taskId(review.getTaskId())
                .parentVariables(Map.of("audited", true)).completeWithInstance();
        assertThat(done.getIsfinish()).isTrue();
        assertThat(done.getCompletedTaskList()).extracting(Task::getStepId).containsExactly("review", "audit", "record");
        assertThat(processService.newProcessInstanceQuery().procInstId(audit.getProcInstId()).single()).isNull();
        // The claim has finished, so its variable is read from history.
        assertThat(historyService.getVariable(audit.getProcInstId(), "audited")).isEqualTo(true);
    }

    @Test
    void refusesAnUnknownTask() {
        assertThatThrownBy(() -> complete("T0", null)).isInstanceOf(OsworkflowDataException.class)
                .hasMessage("The task T0 did not find");
        // A blank taskId is refused as if it were missing.
        assertThatThrownBy(() -> taskService.claim(" ", "u1", "User 1")).hasMessageContaining("taskId can not be null");
    }
}
