package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

/**
 * 时限控制
 */
public class TimeControl implements Serializable {
    /**
     * Serialized form depends on this value; changing it breaks reading previously stored
     * instances.
     */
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

    /**
     * Equal only when all six string fields match exactly, case included, with null equal only to
     * null. Fields are compared in declaration order and the first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimeControl)) {
            return false;
        }
        final TimeControl other = (TimeControl) o;
        // Checking canEqual on the other object keeps equals symmetric when a subclass narrows
        // equality.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Label_0065: {
            final Object this$timeLimitDescription = this.getTimeLimitDescription();
            final Object other$timeLimitDescription = other.getTimeLimitDescription();
            if (this$timeLimitDescription == null) {
                if (other$timeLimitDescription == null) {
                    break Label_0065;
                }
            } else if (this$timeLimitDescription.equals(other$timeLimitDescription)) {
                break Label_0065;
            }
            return false;
        }
        Label_0102: {
            final Object this$controlTiming = this.getControlTiming();
            final Object other$controlTiming = other.getControlTiming();
            if (this$controlTiming == null) {
                if (other$controlTiming == null) {
                    break Label_0102;
                }
            } else if (this$controlTiming.equals(other$controlTiming)) {
                break Label_0102;
            }
            return false;
        }
        Label_0139: {
            final Object this$duration = this.getDuration();
            final Object other$duration = other.getDuration();
            if (this$duration == null) {
                if (other$duration == null) {
                    break Label_0139;
                }
            } else if (this$duration.equals(other$duration)) {
                break Label_0139;
            }
            return false;
        }
        Label_0176: {
            final Object this$operType = this.getOperType();
            final Object other$operType = other.getOperType();
            if (this$operType == null) {
                if (other$operType == null) {
                    break Label_0176;
                }
            } else if (this$operType.equals(other$operType)) {
                break Label_0176;
            }
            return false;
        }
        Label_0213: {
            final Object this$operObject = this.getOperObject();
            final Object other$operObject = other.getOperObject();
            if (this$operObject == null) {
                if (other$operObject == null) {
                    break Label_0213;
                }
            } else if (this$operObject.equals(other$operObject)) {
                break Label_0213;
            }
            return false;
        }
        // The last field decides the result directly, so reaching here means the five earlier
        // fields already matched.
        final Object this$operContent = this.getOperContent();
        final Object other$operContent = other.getOperContent();
        if (this$operContent == null) {
            if (other$operContent == null) {
                return true;
            }
        } else if (this$operContent.equals(other$operContent)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TimeControl;
    }

    /**
     * Covers the same six fields as equals, so equal instances hash alike. Each step is result *
     * 59 plus the field hash, or 43 for null, wrapping silently on int overflow. Example: with
     * every field null, the first two steps give 102 and then 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $timeLimitDescription = this.getTimeLimitDescription();
        result = result * 59 + (($timeLimitDescription == null) ? 43 : $timeLimitDescription.hashCode());
        final Object $controlTiming = this.getControlTiming();
        result = result * 59 + (($controlTiming == null) ? 43 : $controlTiming.hashCode());
        final Object $duration = this.getDuration();
        result = result * 59 + (($duration == null) ? 43 : $duration.hashCode());
        final Object $operType = this.getOperType();
        result = result * 59 + (($operType == null) ? 43 : $operType.hashCode());
        final Object $operObject = this.getOperObject();
        result = result * 59 + (($operObject == null) ? 43 : $operObject.hashCode());
        final Object $operContent = this.getOperContent();
        result = result * 59 + (($operContent == null) ? 43 : $operContent.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TimeControl(timeLimitDescription=" + this.getTimeLimitDescription() + ", controlTiming=" + this.getControlTiming() + ", duration=" + this.getDuration() + ", operType=" + this.getOperType() + ", operObject=" + this.getOperObject() + ", operContent=" + this.getOperContent() + ")";
    }
}
