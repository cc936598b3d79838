/*
 * Holds one Boolean setting for how a step can be recalled, with equals, hashCode and toString all
 * built from that single field. Instances compare by value, so they can serve as map or set keys,
 * and being Serializable the flag travels with the object when it is written out.
 */
package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

/**
 * 撤办环节方式
 */
public class RecallTacheMethod implements Serializable {
    private static final long serialVersionUID = -1814017524424626738L;

    /**
     * 处理人撤办
     */
    private Boolean handlerRecall = false;

    public RecallTacheMethod() {
    }

    public Boolean getHandlerRecall() {
        return this.handlerRecall;
    }

    public void setHandlerRecall(final Boolean handlerRecall) {
        this.handlerRecall = handlerRecall;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecallTacheMethod)) {
            return false;
        }
        final RecallTacheMethod other = (RecallTacheMethod)o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain instance, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object thisHandlerRecall = this.getHandlerRecall();
        final Object otherHandlerRecall = other.getHandlerRecall();
        Label_0066: {
            if (thisHandlerRecall == null) {
                if (otherHandlerRecall == null) {
                    break Label_0066;
                }
            }
            else if (thisHandlerRecall.equals(otherHandlerRecall)) {
                break Label_0066;
            }
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RecallTacheMethod;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object handlerRecall = this.getHandlerRecall();
        // With the default false, Boolean.FALSE.hashCode() is 1237, giving 1 * 59 + 1237 = 1296;
        // true gives 1290 and null gives 102.
        result = result * PRIME + ((handlerRecall == null) ? 43 : handlerRecall.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RecallTacheMethod(handlerRecall=" + this.getHandlerRecall() + ")";
    }
}
