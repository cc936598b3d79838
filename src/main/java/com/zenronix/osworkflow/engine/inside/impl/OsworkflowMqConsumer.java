/*
 * Declares the engine's topic exchange and its queue, and binds the two on the auto-step routing
 * key. The listener records every message it receives as consumed, then hands auto-step messages
 * to the task service, which completes the named automatic task. The exchange and queue names come
 * from properties with defaults, and the listener reads the same queue property.
 */
package com.zenronix.osworkflow.engine.inside.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.osworkflow.engine.constants.CommonConstant.MqTag;
import com.zenronix.osworkflow.engine.inside.OsworkflowMqProducerService;
import com.zenronix.osworkflow.engine.runtime.impl.TaskServiceImpl;
import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.core.TopicExchange;
import org.springframework.amqp.rabbit.annotation.RabbitListener;
import org.springframework.amqp.support.AmqpHeaders;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.messaging.handler.annotation.Header;

/**
 * 引擎消息监听: the engine's own background work. The engine's exchange and queue are declared
 * here; the queue takes the OS_ messages, each recorded in OS_MQ_LOG as consumed. OS_AUTO_STEP
 * completes the automatic task it names.
 */
@Configuration
public class OsworkflowMqConsumer {

	@Autowired
	private TaskServiceImpl osWorkflowTaskService;

	@Autowired
	private OsworkflowMqProducerService osworkflowMqProducerService;

	@Bean
	public TopicExchange osworkflowExchange(@Value("${osworkflow.mq.exchange:osworkflow}") String exchange) {
		return new TopicExchange(exchange);
	}

	@Bean
	public Queue osworkflowEngineQueue(@Value("${osworkflow.mq.queue:osworkflow.engine}") String queue) {
		return new Queue(queue);
	}

	@Bean
	public Binding osworkflowAutoStepBinding(Queue osworkflowEngineQueue, TopicExchange osworkflowExchange) {
		// This binding routes only the auto-step key to the engine queue, so other tags published
		// on the exchange do not reach this queue through it.
		return BindingBuilder.bind(osworkflowEngineQueue).to(osworkflowExchange).with(MqTag.MQ_TAG_AUTO_STEP);
	}

	@RabbitListener(queues = "${osworkflow.mq.queue:osworkflow.engine}")
	public void onMessage(String content, @Header(AmqpHeaders.RECEIVED_ROUTING_KEY) String tag) {
		// Logging comes before the content is parsed or acted on, so every received message gets a
		// consumed record whatever its tag.
		osworkflowMqProducerService.log(tag, content, MqTag.MQ_STATUS_CONSUMED);
		if (MqTag.MQ_TAG_AUTO_STEP.equals(tag)) {
			// Reads the content as a JSON object and passes its taskId string to completeAutoTask.
			osWorkflowTaskService.completeAutoTask(JSON.parseObject(content).getString("taskId"));
		}
	}
}
