package com.zenronix.osworkflow.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.osworkflow.engine.EngineTestSupport;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * Posts JSON to the program's osworkflow/rpc controllers and to the services published at their
 * Feign paths.
 */
abstract class RpcTestSupport extends EngineTestSupport {

    @Autowired
    private TestRestTemplate restTemplate;

    /** Posts the object as JSON to the path and answers the JSON reply. */
    protected JSONObject rpc(String path, Object body) {
        // The reply is read as text and parsed here, so callers can walk any reply shape. The
        // leading slash makes the path relative to the random-port root.
        return JSON.parseObject(restTemplate.postForObject("/" + path, body, String.class));
    }

    /** Posts to a service published at its Feign path. */
    protected JSONObject service(String service, String method, Object body) {
        // For example, service "S" and method "m" post to
        // osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.S/m.
        return rpc("osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability." + service + "/" + method, body);
    }

    /** Starts an expense claim over HTTP and answers its first task. */
    protected JSONObject startExpense() {
        // expenseId is set by deployExpense before each test. getJSONObject(0) picks the first
        // task and assumes the start created one.
        return rpc("osworkflow/rpc/startProc/startWithInstance", JSON.parseObject("{\"procDefId\":\"" + expenseId + "\"}"))
                .getJSONObject("taskInfoWithInst").getJSONArray("taskInfoList").getJSONObject(0);
    }

    /** Completes a task over HTTP with the amount and answers the reply. */
    protected JSONObject completeTask(String taskId, int amount) {
        JSONObject request = new JSONObject();
        request.put("taskId", taskId);
        // The amount is the variable the expense definition's conditions read.
        request.put("variables", java.util.Map.of("amount", amount));
        return rpc("osworkflow/rpc/taskComplete/completeWithInstance", request);
    }

    /** The single task in a taskInfoWithInst reply. */
    protected static JSONObject task(JSONObject reply) {
        return reply.getJSONObject("taskInfoWithInst").getJSONArray("taskInfoList").getJSONObject(0);
    }
}
