/*
 * Response holding the runtime Indentitylink entries for a pending task's candidates, along with
 * the base response fields from OsworkflowRespBaseBO; it has no logic beyond storing and printing
 * the list.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

/**
 * @description 查询待办任务候选人列表服务
 */
public class QueryRuntimeCandidateListRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 7384651067565379914L;

    private List<Indentitylink> runtimeIndentitylinkList;

    public List<Indentitylink> getRuntimeIndentitylinkList() {
        return runtimeIndentitylinkList;
    }

    public void setRuntimeIndentitylinkList(List<Indentitylink> runtimeIndentitylinkList) {
        this.runtimeIndentitylinkList = runtimeIndentitylinkList;
    }

    @Override
    public String toString() {
        // The superclass string is appended so that status fields from the base response show next
        // to the list.
        return "QueryRuntimeCandidateListRespBO [runtimeIndentitylinkList=" + runtimeIndentitylinkList
                + ", toString()=" + super.toString() + "]";
    }
}
