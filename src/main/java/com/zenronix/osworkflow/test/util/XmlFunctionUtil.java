/*
 * Supplies fixed values that ignore their arguments: one assignee string, and a new list of three
 * candidate names on every call.
 */
package com.zenronix.osworkflow.test.util;

import java.util.ArrayList;
import java.util.List;

public class XmlFunctionUtil {

    public String getAssignee(String roleId, String name) {
        return "testAssignee";
    }

    public List<String> getCandidates(Integer roleId, String name) {
        List<String> list = new ArrayList<>();
        list.add("testCandidate1");
        list.add("testCandidate2");
        list.add("testCandidate3");
        return list;
    }
}
