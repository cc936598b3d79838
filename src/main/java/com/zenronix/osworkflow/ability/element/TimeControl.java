/*
 * Holds one time-limit rule as six free-form strings: a description, the controlling time, an
 * extension duration, an action type, its target object and the action content. None of them is
 * checked or parsed here, and each stays null until its setter runs. equals compares all six in
 * declaration order and stops at the first mismatch, hashCode folds them in the same order, and
 * toString prints them all, so the three methods must change together when a field is added.
 */
package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

/**
 * 时限控制
 */
public class TimeControl implements Serializable {
    private static final long serialVersionUID = 1472266408650388076L;

    /***
     * 时限描述
     */
    private String timeLimitDescription;

    /***
     * 控制时间
     */
    private String controlTiming;

    /***
     * 延长时长
     */
    private String duration;

    /***
     * 动作类型
     */
    private String operType;

    /***
     * 对象
     */
    private String operObject;

    /***
     * 操作内容
     */
    private String operContent;

    public TimeControl() {
    }

    public String getTimeLimitDescription() {
        return this.timeLimitDescription;
    }

    public String getControlTiming() {
        return this.controlTiming;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getOperType() {
        return this.operType;
    }

    public String getOperObject() {
        return this.operObject;
    }

    public String getOperContent() {
        return this.operContent;
    }

    public void setTimeLimitDescription(final String timeLimitDescription) {
        this.timeLimitDescription = timeLimitDescription;
    }

    public void setControlTiming(final String controlTiming) {
        this.controlTiming = controlTiming;
    }

    public void setDuration(final String duration) {
        this.duration = duration;
    }

    public void setOperType(final String operType) {
        this.operType = operType;
    }

    public void setOperObject(final String operObject) {
        this.operObject = operObject;
    }

    public void setOperContent(final String operContent) {
        this.operContent = operContent;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimeControl)) {
            return false;
        }
        final TimeControl other = (TimeControl) o;
        // Asking the other side's canEqual lets a subclass that overrides it refuse equality with
        // a plain TimeControl, keeping equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each getter pair is read inside its labelled block; a match breaks out to the next field
        // and any mismatch returns false at once, so with differing descriptions the remaining
        // five getters are never called.
        Label_0065: {
            final Object thisTimeLimitDescription = this.getTimeLimitDescription();
            final Object otherTimeLimitDescription = other.getTimeLimitDescription();
            if (thisTimeLimitDescription == null) {
                if (otherTimeLimitDescription == null) {
                    break Label_0065;
                }
            } else if (thisTimeLimitDescription.equals(otherTimeLimitDescription)) {
                break Label_0065;
            }
            return false;
        }
        Label_0102: {
            final Object thisControlTiming = this.getControlTiming();
            final Object otherControlTiming = other.getControlTiming();
            if (thisControlTiming == null) {
                if (otherControlTiming == null) {
                    break Label_0102;
                }
            } else if (thisControlTiming.equals(otherControlTiming)) {
                break Label_0102;
            }
            return false;
        }
        Label_0139: {
            final Object thisDuration = this.getDuration();
            final Object otherDuration = other.getDuration();
            if (thisDuration == null) {
                if (otherDuration == null) {
                    break Label_0139;
                }
            } else if (thisDuration.equals(otherDuration)) {
                break Label_0139;
            }
            return false;
        }
        Label_0176: {
            final Object thisOperType = this.getOperType();
            final Object otherOperType = other.getOperType();
            if (thisOperType == null) {
                if (otherOperType == null) {
                    break Label_0176;
                }
            } else if (thisOperType.equals(otherOperType)) {
                break Label_0176;
            }
            return false;
        }
        Label_0213: {
            final Object thisOperObject = this.getOperObject();
            final Object otherOperObject = other.getOperObject();
            if (thisOperObject == null) {
                if (otherOperObject == null) {
                    break Label_0213;
                }
            } else if (thisOperObject.equals(otherOperObject)) {
                break Label_0213;
            }
            return false;
        }
        // The last field needs no block: its comparison gives the result directly, true only when
        // both values are null or equal strings.
        final Object thisOperContent = this.getOperContent();
        final Object otherOperContent = other.getOperContent();
        if (thisOperContent == null) {
            if (otherOperContent == null) {
                return true;
            }
        } else if (thisOperContent.equals(otherOperContent)) {
            return true;
        }
        return false;
    }

    /**
     * A subclass adding fields would override this to accept only its own type, so a base instance
     * cannot equal it from either side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TimeControl;
    }

    @Override
    public int hashCode() {
        // Multiplies the running value by 59 before adding each field's hash, using 43 for a null
        // field, in the same order as equals so equal objects hash alike.
        final int PRIME = 59;
        int result = 1;
        final Object timeLimitDescription = this.getTimeLimitDescription();
        result = result * PRIME + ((timeLimitDescription == null) ? 43 : timeLimitDescription.hashCode());
        final Object controlTiming = this.getControlTiming();
        result = result * PRIME + ((controlTiming == null) ? 43 : controlTiming.hashCode());
        final Object duration = this.getDuration();
        result = result * PRIME + ((duration == null) ? 43 : duration.hashCode());
        final Object operType = this.getOperType();
        result = result * PRIME + ((operType == null) ? 43 : operType.hashCode());
        final Object operObject = this.getOperObject();
        result = result * PRIME + ((operObject == null) ? 43 : operObject.hashCode());
        final Object operContent = this.getOperContent();
        result = result * PRIME + ((operContent == null) ? 43 : operContent.hashCode());
        // For an all-null instance the six steps give 102, 6061, 357642, 21100921, 1244954382 and,
        // after the last multiply wraps past the int range, 437864549; the wrap is ordinary int
        // overflow and does not break the equal-objects-equal-hashes rule.
        return result;
    }

    @Override
    public String toString() {
        // Unset fields print as null, so the output cannot tell a null field apart from the string
        // "null".
        return "TimeControl(timeLimitDescription=" + this.getTimeLimitDescription() + ", controlTiming=" + this.getControlTiming() + ", duration=" + this.getDuration() + ", operType=" + this.getOperType() + ", operObject=" + this.getOperObject() + ", operContent=" + this.getOperContent() + ")";
    }
}
