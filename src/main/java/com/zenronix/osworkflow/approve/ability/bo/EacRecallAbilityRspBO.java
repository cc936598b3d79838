/*
 * A response that carries two lists of task objects alongside the response code and description
 * inherited from EacRspBaseBO. The setters store the given list references and the getters return
 * them as they are, with no copying. equals, hashCode and toString look only at the two lists.
 * They never call the superclass versions, so two responses with equal lists but different codes
 * or descriptions still count as equal.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.util.List;

public class EacRecallAbilityRspBO extends EacRspBaseBO {

    private static final long serialVersionUID = 8624337524361988712L;
    /** 返回结果 */
    private List<EacRuTaskAbilityBO> taskList;
    /** 返回结果 */
    private List<EacRuTaskAbilityBO> recallTaskList;

    /**
     * 获取
     * @return 获取返回结果的值
     */
    public List<EacRuTaskAbilityBO> getTaskList() {
        return taskList;
    }

    /**
     * 获取
     * @return 获取返回结果的值
     */
    public List<EacRuTaskAbilityBO> getRecallTaskList() {
        return recallTaskList;
    }

    /**
     * 设置 返回结果
     * @param taskList 返回结果
     */
    public void setTaskList(List<EacRuTaskAbilityBO> taskList) {
        this.taskList = taskList;
    }

    /**
     * 设置 返回结果
     * @param recallTaskList 返回结果
     */
    public void setRecallTaskList(List<EacRuTaskAbilityBO> recallTaskList) {
        this.recallTaskList = recallTaskList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EacRecallAbilityRspBO)) return false;
        final EacRecallAbilityRspBO other = (EacRecallAbilityRspBO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        final Object thisTaskList = this.getTaskList();
        final Object otherTaskList = other.getTaskList();
        // A null list matches only another null list; otherwise List.equals compares the elements
        // pairwise, in order.
        if (thisTaskList == null ? otherTaskList != null : !thisTaskList.equals(otherTaskList)) return false;
        final Object thisRecallTaskList = this.getRecallTaskList();
        final Object otherRecallTaskList = other.getRecallTaskList();
        if (thisRecallTaskList == null ? otherRecallTaskList != null : !thisRecallTaskList.equals(otherRecallTaskList))
            return false;
        return true;
    }

    /**
     * Overriding canEqual means a plain EacRspBaseBO never equals a recall response: the base
     * equals calls this method with the base object, which is not an EacRecallAbilityRspBO, so it
     * returns false.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof EacRecallAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // With both lists null the hash is (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object taskList = this.getTaskList();
        result = result * PRIME + (taskList == null ? 43 : taskList.hashCode());
        final Object recallTaskList = this.getRecallTaskList();
        result = result * PRIME + (recallTaskList == null ? 43 : recallTaskList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EacRecallAbilityRspBO(taskList=" + this.getTaskList() + ", recallTaskList=" + this.getRecallTaskList() + ")";
    }
}
