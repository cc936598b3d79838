/*
 * Checks, with osworkflow.backAutoStep set to false, how one completion through the ByMq endpoint
 * reports the automatic record step. The HTTP answer lists it among the completed tasks, but the
 * message published under the system's routing key leaves it out. A test queue bound to the
 * exchange with SYS_CODE receives that message.
 */
package com.zenronix.osworkflow.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.Task;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.core.TopicExchange;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.TestPropertySource;

/**
 * With automatic steps completed inline, the ByMq calls publish their results without the
 * automatic tasks.
 */
@TestPropertySource(properties = "osworkflow.backAutoStep=false")
class RpcByMqTest extends RpcTestSupport {

    @Autowired
    private RabbitTemplate rabbitTemplate;

    @Autowired
    private AmqpAdmin amqpAdmin;

    @Autowired
    private TopicExchange osworkflowExchange;

    @Test
    void leavesTheAutomaticTasksOutOfThePublishedResult() {
        // The queue is not durable, and declaring it again with the same settings leaves it as it
        // is.
        Queue systemQueue = new Queue("osworkflow.test.byMq", false);
        amqpAdmin.declareQueue(systemQueue);
        // Purged first, so a message left from an earlier run is not read as this one.
        amqpAdmin.purgeQueue(systemQueue.getName(), false);
        amqpAdmin.declareBinding(BindingBuilder.bind(systemQueue).to(osworkflowExchange).with(SYS_CODE));

        // After audit completes with amount 10, the second entry in the task list is taken as the
        // review task.
        JSONObject audit = completeTask(startExpense().getString("taskId"), 10);
        String reviewTaskId = audit.getJSONObject("taskInfoWithInst").getJSONArray("taskInfoList").getJSONObject(1).getString("taskId");
        JSONObject done = rpc("osworkflow/rpc/taskComplete/completeWithInstanceByMq", Map.of("taskId", reviewTaskId));
        // The HTTP answer includes the automatic step record.
        assertThat(done.getJSONObject("taskInfoWithInst").getJSONArray("completedTaskList"))
                .extracting(t -> ((JSONObject) t).getString("stepId")).containsExactly("review", "audit", "record");

        // Waits up to ten seconds for the message; if none arrives, the checks below fail.
        NextStepsResult published = JSON.parseObject((String) rabbitTemplate.receiveAndConvert(systemQueue.getName(), 10000),
                NextStepsResult.class);
        assertThat(published.getIsfinish()).isTrue();
        // record is missing here, unlike in the HTTP answer above.
        assertThat(published.getCompletedTaskList()).extracting(Task::getStepId).containsExactly("review", "audit");
        assertThat(published.getTaskList()).isEmpty();
    }
}
