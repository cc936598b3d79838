/*
 * Response carrying a list of history task records on top of the shared fields of
 * OsworkflowRespBaseBO; the setter stores and the getter returns the same list reference.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

/**
 * @Description 查询历史任务信息列表
 */
public class QueryHistoryTaskListRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 4278217467565379914L;

    private List<HistoryTaskInfo> historyTaskInfoList;

    public List<HistoryTaskInfo> getHistoryTaskInfoList() {
        return historyTaskInfoList;
    }

    public void setHistoryTaskInfoList(List<HistoryTaskInfo> historyTaskInfoList) {
        this.historyTaskInfoList = historyTaskInfoList;
    }

    @Override
    public String toString() {
        // The list prints through its elements' own toString, and super.toString() adds the base
        // response fields after it.
        return "QueryHistoryTaskListRespBO [historyTaskInfoList=" + historyTaskInfoList
                + ", toString()=" + super.toString() + "]";
    }
}
