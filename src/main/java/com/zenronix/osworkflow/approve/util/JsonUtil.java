package com.zenronix.osworkflow.approve.util;

import com.alibaba.fastjson.JSON;

/**
 * JSON copies between the layers' objects, property by name.
 */
public class JsonUtil {

    /**
     * Static helpers only, so construction is blocked.
     */
    private JsonUtil() {
    }

    public static <T> T convert(Object source, Class<T> clazz) {
        // Copies through JSON text, so only same-named serializable properties carry over.
        return JSON.parseObject(JSON.toJSONString(source), clazz);
    }
}
