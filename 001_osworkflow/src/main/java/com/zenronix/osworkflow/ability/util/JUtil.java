package com.zenronix.osworkflow.ability.util;

import com.alibaba.fastjson.JSON;
import java.util.List;

/**
 * JSON copies between the engine's objects and the service layer's BOs, property by name.
 */
public class JUtil {

    private JUtil() {
    }

    public static <T> List<T> jsl(List<?> source, Class<T> clazz) {
        return JSON.parseArray(JSON.toJSONString(source), clazz);
    }
}
