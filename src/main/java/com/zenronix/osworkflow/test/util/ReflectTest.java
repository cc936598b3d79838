/*
 * Runs a standalone fastjson round trip. An End with a set id is serialized and printed, then
 * parsed back through a Class loaded by name and added to a list next to an Integer. Any exception
 * is printed as a stack trace.
 */
package com.zenronix.osworkflow.test.util;

import com.alibaba.fastjson.JSON;
import com.zenronix.osworkflow.engine.repository.End;

import java.util.ArrayList;
import java.util.List;

public class ReflectTest {

    public static void main(String[] args) {
        String clazz = "com.zenronix.osworkflow.test.util.XmlFunctionUtil";
        String methodName = "getCandidates";
        List<Object> list = new ArrayList<>();
        try {
            list.add(Integer.valueOf("111"));

            End end = new End();
            end.setId("11113333");
            String endStr = JSON.toJSONString(end);
            System.out.println(endStr);
            Class endClass = Class.forName("com.zenronix.osworkflow.engine.repository.End");
            Object parsedEnd = endClass.cast(JSON.parseObject(endStr, endClass));
            list.add(parsedEnd);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
