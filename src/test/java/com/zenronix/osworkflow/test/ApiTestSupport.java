package com.zenronix.osworkflow.test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Runs the program on a free port against the MariaDB of application.yml and posts form requests
 * to its /osworkflow/test API.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
abstract class ApiTestSupport {

    @Autowired
    private TestRestTemplate restTemplate;

    /** Posts the name, value pairs to /osworkflow/test/{path} and answers the body. */
    protected String post(String path, String... params) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        // Parameters come as name, value pairs, so the count must be even.
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        // The body is null when the reply is empty, which HistoryApiTest expects for no match.
        return restTemplate.postForEntity("/osworkflow/test/" + path, form, String.class).getBody();
    }

    protected JSONObject postJson(String path, String... params) {
        return JSON.parseObject(post(path, params));
    }

    /** Deploys the sample definition and answers its procDefId. */
    protected String deploySample() {
        // The reply body is the procDefId text.
        return post("repository/deployByResourceAutoLoadFile");
    }
}
