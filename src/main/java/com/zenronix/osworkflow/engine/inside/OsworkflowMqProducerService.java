package com.zenronix.osworkflow.engine.inside;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.osworkflow.engine.constants.CommonConstant.MqTag;
import com.zenronix.osworkflow.engine.db.dao.OsMqLogMapper;
import com.zenronix.osworkflow.engine.db.po.OsMqLogPO;
import java.util.Date;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 消息发送服务: publishes a message on the engine's RabbitMQ exchange with its tag as the routing
 * key, and records it in OS_MQ_LOG as sent.
 */
@Service("osworkflowMqProducerService")
public class OsworkflowMqProducerService {

	@Autowired
	private RabbitTemplate rabbitTemplate;

	@Autowired
	private OsMqLogMapper osMqLogMapper;

	@Value("${osworkflow.mq.exchange:osworkflow}")
	private String exchange;

	public Boolean sendMqMessage(String tag, String content) {
		// The log row is written only after convertAndSend returns, so a failed publish leaves no
		// SENT row.
		rabbitTemplate.convertAndSend(exchange, tag, content);
		log(tag, content, MqTag.MQ_STATUS_SENT);
		return true;
	}

	/**
	 * Records a message, with the process instance its content names.
	 */
	public void log(String tag, String content, String status) {
		OsMqLogPO osMqLogPO = new OsMqLogPO();
		osMqLogPO.setId(OsworkflowSequence.getInstance().nextId());
		// The message id comes from the row id. For example, id 1700000000000000 gives
		// MQ1700000000000000.
		osMqLogPO.setMsgId("MQ" + osMqLogPO.getId());
		osMqLogPO.setTag(tag);
		osMqLogPO.setContent(content);
		osMqLogPO.setStatus(status);
		osMqLogPO.setCreateTime(new Date());
		try {
			// A JSON array or other non-object content throws here and leaves procInstId unset.
			JSONObject json = JSON.parseObject(content);
			osMqLogPO.setProcInstId(json == null ? null : json.getString("procInstId"));
		} catch (RuntimeException e) {
			// content that is not a JSON object names no instance
		}
		// The insert runs even when the content could not be parsed.
		osMqLogMapper.insert(osMqLogPO);
	}
}
