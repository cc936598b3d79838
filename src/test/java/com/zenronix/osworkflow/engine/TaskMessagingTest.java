/*
 * Tests the engine with backAutoStep left on, so the automatic step "record" is completed by the
 * engine's RabbitMQ listener and not within the completing call. For ByMq calls, the test
 * publishes each result's mqList itself through send and reads another system's queue bound by the
 * system code. awaitAutoCompletion polls history until the listener has completed "record" and
 * ended the instance.
 */
package com.zenronix.osworkflow.engine;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.zenronix.osworkflow.engine.db.po.OsMqLogPO;
import com.zenronix.osworkflow.engine.history.HistoryTask;
import com.zenronix.osworkflow.engine.inside.OsworkflowMqProducerService;
import com.zenronix.osworkflow.engine.runtime.MqInfo;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.Task;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.core.TopicExchange;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;

/** The ByMq calls and automatic steps through RabbitMQ (osworkflow.backAutoStep true). */
class TaskMessagingTest extends EngineTestSupport {

    @Autowired
    private OsworkflowMqProducerService osworkflowMqProducerService;

    @Autowired
    private RabbitTemplate rabbitTemplate;

    @Autowired
    private AmqpAdmin amqpAdmin;

    @Autowired
    private TopicExchange osworkflowExchange;

    @Test
    void publishesTheResultsOfByMqCalls() {
        // Another system's queue for the messages tagged with its system code.
        Queue systemQueue = new Queue("osworkflow.test." + SYS_CODE, false);
        // The queue is not durable, and it is purged so that the receive calls get only this run's
        // messages.
        amqpAdmin.declareQueue(systemQueue);
        amqpAdmin.purgeQueue(systemQueue.getName(), false);
        // Binds with the system code as routing key, so the queue gets the messages tagged with
        // that code.
        amqpAdmin.declareBinding(BindingBuilder.bind(systemQueue).to(osworkflowExchange).with(SYS_CODE));

        NextStepsResult started = processService.newProcessStartBuilder().procDefId(expenseId).startWithInstanceByMq();
        send(started);
        // Waits up to 5000 ms; the message body is the result as a JSON string.
        NextStepsResult received = JSON.parseObject((String) rabbitTemplate.receiveAndConvert(systemQueue.getName(), 5000),
                NextStepsResult.class);
        assertThat(received.getTaskList()).extracting(Task::getTaskId).containsExactly(started.getTaskList().get(0).getTaskId());

        NextStepsResult completed = taskService.newTaskCompleteBuilder().taskId(started.getTaskList().get(0).getTaskId())
                .actionId("skip").completeWithInstanceByMq();
        // Completing with "skip" yields two messages: the system's one and one tagged OS_AUTO_STEP
        // for the automatic step.
        assertThat(completed.getMqList()).extracting(MqInfo::getTag).containsExactly(SYS_CODE, "OS_AUTO_STEP");
        send(completed);
        // The system sees only "fill" as completed, since "record" is left to the listener.
        assertThat(JSON.parseObject((String) rabbitTemplate.receiveAndConvert(systemQueue.getName(), 5000),
                NextStepsResult.class).getCompletedTaskList()).extracting(Task::getStepId).containsExactly("fill");
        awaitAutoCompletion(started.getProcInstId());
        assertThat(processService.getAllOsMqLog(started.getProcInstId())).extracting(OsMqLogPO::getTag)
                .contains(SYS_CODE, "OS_AUTO_STEP");
    }

    @Test
    void completesAnAutomaticStepThroughTheEnginesListener() {
        Task fill = start();
        NextStepsResult record = taskService.newTaskCompleteBuilder().taskId(fill.getTaskId()).actionId("skip").completeWithInstance();
        // Without ByMq, the call still stops at the automatic step and returns it as an AUTO task.
        assertThat(record.getIsfinish()).isFalse();
        assertThat(only(record).getStepType()).isEqualTo("AUTO");
        awaitAutoCompletion(fill.getProcInstId());
        // Only the automatic-step message is logged as consumed for this claim.
        assertThat(processService.getAllOsMqLogConsumed(fill.getProcInstId())).extracting(OsMqLogPO::getTag)
                .containsExactly("OS_AUTO_STEP");
    }

    private void send(NextStepsResult result) {
        // Publishes each message with its own tag, in list order.
        result.getMqList().forEach(mqInfo -> osworkflowMqProducerService.sendMqMessage(mqInfo.getTag(), mqInfo.getContent()));
    }

    /** Waits up to ten seconds for the listener to finish the instance's automatic step. */
    private void awaitAutoCompletion(String procInstId) {
        // Polls 100 times at 100 ms; once "record" shows up in history, its user and the end of
        // the instance are checked and the wait returns.
        for (int i = 0; i < 100; i++) {
            List<HistoryTask> record = historyService.newHistoryTaskQueryBuilder().procInstId(procInstId).stepId("record").list();
            if (!record.isEmpty()) {
                assertThat(record.get(0).getUserId()).isEqualTo("-998");
                assertThat(processService.newProcessInstanceQuery().procInstId(procInstId).single()).isNull();
                return;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; later sleeps then throw at once, so the remaining
                // tries run without delay.
                Thread.currentThread().interrupt();
            }
        }
        // Reached only if "record" never shows up in history within the tries.
        throw new AssertionError("the automatic step of " + procInstId + " was not completed");
    }
}
