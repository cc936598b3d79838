package com.zenronix.osworkflow.ability.util;

import com.alibaba.fastjson.JSON;
import java.util.List;

/**
 * JSON copies between the engine's objects and the service layer's BOs, property by name.
 */
public class JsonListUtil {

    private JsonListUtil() {
    }

    /**
     * The copy goes through a JSON string, so the result shares no objects with source.
     */
    public static <T> List<T> convertList(List<?> source, Class<T> clazz) {
        return JSON.parseArray(JSON.toJSONString(source), clazz);
    }
}
