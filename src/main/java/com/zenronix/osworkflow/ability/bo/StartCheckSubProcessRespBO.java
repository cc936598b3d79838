/*
 * Response that adds a list of definition ids to the inherited response base. equals and hashCode
 * read only this list and no inherited field, so two responses with equal lists compare equal
 * whatever their base fields hold.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

public class StartCheckSubProcessRespBO extends OsworkflowRespBaseBO{
    private static final long serialVersionUID = 1606236907742692701L;
    private List<String> prodefIdList;

    public List<String> getProdefIdList() {
        return prodefIdList;
    }

    public void setProdefIdList(final List<String> prodefIdList) {
        this.prodefIdList = prodefIdList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if(!(o instanceof StartCheckSubProcessRespBO)) return false;
        final StartCheckSubProcessRespBO other = (StartCheckSubProcessRespBO) o;
        if(!other.canEqual(this)) return false;
        final Object thisProdefIdList = this.getProdefIdList();
        final Object otherProdefIdList = other.getProdefIdList();
        // List equality is order-sensitive, so the same ids in a different order do not match.
        if(thisProdefIdList == null ? otherProdefIdList != null : !thisProdefIdList.equals(otherProdefIdList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof StartCheckSubProcessRespBO;
    }

    /**
     * A null list gives 1*59+43 = 102. An empty list gives 1*59+1 = 60, because List.hashCode of
     * an empty list is 1.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object prodefIdList = this.getProdefIdList();
        result = result*PRIME + (prodefIdList == null ? 43 : prodefIdList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StartCheckSubProcessRespBO(prodefIdList=" + this.getProdefIdList() + ")";
    }
}
