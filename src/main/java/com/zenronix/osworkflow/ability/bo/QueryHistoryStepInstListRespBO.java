/*
 * Response holding a list of history step instances, plus whatever fields OsworkflowRespBaseBO
 * adds; the list is stored and returned as given.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

public class QueryHistoryStepInstListRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 6247553467565379914L;

    private List<HistoryStepInst> historyStepInstList;

    public List<HistoryStepInst> getHistoryStepInstList() {
        return historyStepInstList;
    }

    public void setHistoryStepInstList(List<HistoryStepInst> historyStepInstList) {
        this.historyStepInstList = historyStepInstList;
    }

    @Override
    public String toString() {
        // The superclass string is nested inside, so base response fields appear in the same log
        // line; an unset list prints as null.
        return "QueryHistoryStepInstListRespBO [historyStepInstList=" + historyStepInstList
                + ", toString()=" + super.toString() + "]";
    }
}
