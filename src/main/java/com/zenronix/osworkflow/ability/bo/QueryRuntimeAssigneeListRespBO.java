/*
 * Response holding the runtime Indentitylink entries returned by an assignee query, together with
 * the base response fields inherited from OsworkflowRespBaseBO.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

public class QueryRuntimeAssigneeListRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 4887231067565379914L;

    /**
     * It has the same field name and type as the candidate response, but the two classes stay
     * separate types.
     */
    private List<Indentitylink> runtimeIndentitylinkList;

    public List<Indentitylink> getRuntimeIndentitylinkList() {
        return runtimeIndentitylinkList;
    }

    public void setRuntimeIndentitylinkList(List<Indentitylink> runtimeIndentitylinkList) {
        this.runtimeIndentitylinkList = runtimeIndentitylinkList;
    }

    @Override
    public String toString() {
        // The output starts with this class's name, so logs can tell it apart from the
        // structurally identical candidate response.
        return "QueryRuntimeAssigneeListRespBO [runtimeIndentitylinkList=" + runtimeIndentitylinkList
                + ", toString()=" + super.toString() + "]";
    }
}
