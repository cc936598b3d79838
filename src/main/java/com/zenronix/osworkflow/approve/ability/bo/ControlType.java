/*
 * A serializable holder for task control settings: an id, a notice task id and name, and four
 * Boolean flags about countersigning and circulation. Accessors only read and write fields, with
 * no validation. `equals`, `hashCode` and `toString` each go through all seven fields by their
 * getters, so two instances are equal only when every field matches, null matching only null.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

/**
 * Every field starts as null, so callers must treat a missing flag as unset rather than assume
 * false.
 */
public class ControlType implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * fields stay compatible; changing fields without reviewing it can break deserialization of
     * stored or sent objects.
     */
    private static final long serialVersionUID = 197616882587179851L;
    private String id;
    private String noticeTaskId;
    private String noticeTaskName;
    /**
     * The boxed Boolean flags have three states: true, false and null. Unboxing a null flag into a
     * `boolean`, for example in an `if`, throws NullPointerException.
     */
    private Boolean beforeCountersign;
    private Boolean afterCountersign;
    private Boolean transferCountersign;
    private Boolean circulate;

    public String getId() {
        return this.id;
    }

    public String getNoticeTaskId() {
        return this.noticeTaskId;
    }

    public String getNoticeTaskName() {
        return this.noticeTaskName;
    }

    public Boolean getBeforeCountersign() {
        return this.beforeCountersign;
    }

    public Boolean getAfterCountersign() {
        return this.afterCountersign;
    }

    public Boolean getTransferCountersign() {
        return this.transferCountersign;
    }

    public Boolean getCirculate() {
        return this.circulate;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setNoticeTaskId(final String noticeTaskId) {
        this.noticeTaskId = noticeTaskId;
    }

    public void setNoticeTaskName(final String noticeTaskName) {
        this.noticeTaskName = noticeTaskName;
    }

    public void setBeforeCountersign(final Boolean beforeCountersign) {
        this.beforeCountersign = beforeCountersign;
    }

    public void setAfterCountersign(final Boolean afterCountersign) {
        this.afterCountersign = afterCountersign;
    }

    public void setTransferCountersign(final Boolean transferCountersign) {
        this.transferCountersign = transferCountersign;
    }

    public void setCirculate(final Boolean circulate) {
        this.circulate = circulate;
    }

    /**
     * Returns false at the first field that differs, checking fields in declaration order; each
     * null-then-equals block makes null equal only null and never calls `equals` on a null value.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ControlType)) {
            return false;
        } else {
            ControlType other = (ControlType) o;
            // Asking the other object's `canEqual` keeps `equals` symmetric when a subclass
            // overrides `canEqual` to reject plain ControlType instances.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object thisId = this.getId();
                Object otherId = other.getId();
                if (thisId == null) {
                    if (otherId != null) {
                        return false;
                    }
                } else if (!thisId.equals(otherId)) {
                    return false;
                }

                Object thisNoticeTaskId = this.getNoticeTaskId();
                Object otherNoticeTaskId = other.getNoticeTaskId();
                if (thisNoticeTaskId == null) {
                    if (otherNoticeTaskId != null) {
                        return false;
                    }
                } else if (!thisNoticeTaskId.equals(otherNoticeTaskId)) {
                    return false;
                }

                Object thisNoticeTaskName = this.getNoticeTaskName();
                Object otherNoticeTaskName = other.getNoticeTaskName();
                if (thisNoticeTaskName == null) {
                    if (otherNoticeTaskName != null) {
                        return false;
                    }
                } else if (!thisNoticeTaskName.equals(otherNoticeTaskName)) {
                    return false;
                }

                Object thisBeforeCountersign = this.getBeforeCountersign();
                Object otherBeforeCountersign = other.getBeforeCountersign();
                if (thisBeforeCountersign == null) {
                    if (otherBeforeCountersign != null) {
                        return false;
                    }
                } else if (!thisBeforeCountersign.equals(otherBeforeCountersign)) {
                    return false;
                }

                Object thisAfterCountersign = this.getAfterCountersign();
                Object otherAfterCountersign = other.getAfterCountersign();
                if (thisAfterCountersign == null) {
                    if (otherAfterCountersign != null) {
                        return false;
                    }
                } else if (!thisAfterCountersign.equals(otherAfterCountersign)) {
                    return false;
                }

                Object thisTransferCountersign = this.getTransferCountersign();
                Object otherTransferCountersign = other.getTransferCountersign();
                if (thisTransferCountersign == null) {
                    if (otherTransferCountersign != null) {
                        return false;
                    }
                } else if (!thisTransferCountersign.equals(otherTransferCountersign)) {
                    return false;
                }

                Object thisCirculate = this.getCirculate();
                Object otherCirculate = other.getCirculate();
                if (thisCirculate == null) {
                    if (otherCirculate != null) {
                        return false;
                    }
                } else if (!thisCirculate.equals(otherCirculate)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Subclasses that add fields can override this to return false for objects that are not of
     * their own type, so that a base instance never equals them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ControlType;
    }

    /**
     * Folds each field in as result*59 plus its hash, using 43 for a null field. Because it uses
     * the same seven fields as `equals`, equal objects get equal hashes. With id null the first
     * step gives 1*59+43 = 102, and a null noticeTaskId then gives 102*59+43 = 6061. Later steps
     * may overflow int and wrap, which a hash tolerates.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object id = this.getId();
        result = result * PRIME + (id == null ? 43 : id.hashCode());
        Object noticeTaskId = this.getNoticeTaskId();
        result = result * PRIME + (noticeTaskId == null ? 43 : noticeTaskId.hashCode());
        Object noticeTaskName = this.getNoticeTaskName();
        result = result * PRIME + (noticeTaskName == null ? 43 : noticeTaskName.hashCode());
        Object beforeCountersign = this.getBeforeCountersign();
        result = result * PRIME + (beforeCountersign == null ? 43 : beforeCountersign.hashCode());
        Object afterCountersign = this.getAfterCountersign();
        result = result * PRIME + (afterCountersign == null ? 43 : afterCountersign.hashCode());
        Object transferCountersign = this.getTransferCountersign();
        result = result * PRIME + (transferCountersign == null ? 43 : transferCountersign.hashCode());
        Object circulate = this.getCirculate();
        result = result * PRIME + (circulate == null ? 43 : circulate.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters in declaration order; null fields print as "null".
     */
    public String toString() {
        return "ControlType(id=" + this.getId() + ", noticeTaskId=" + this.getNoticeTaskId() + ", noticeTaskName=" + this.getNoticeTaskName()
                + ", beforeCountersign=" + this.getBeforeCountersign() + ", afterCountersign=" + this.getAfterCountersign() + ", transferCountersign="
                + this.getTransferCountersign() + ", circulate=" + this.getCirculate() + ")";
    }

}
