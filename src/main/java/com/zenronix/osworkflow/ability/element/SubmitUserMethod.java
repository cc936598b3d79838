/*
 * Holds one Boolean setting for whether a handler may cancel a hand-over, with equals, hashCode
 * and toString all derived from that single field. Instances are Serializable and compare by
 * value, so two objects with the same flag are interchangeable as map or set keys.
 */
package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

/**
 * 撤办流转方式
 */
public class SubmitUserMethod implements Serializable {

    private static final long serialVersionUID = -1814017524424626738L;

    /**
     * 处理人撤办
     */
    private Boolean handlerCancel = false;

    public SubmitUserMethod() {
    }

    public Boolean getHandlerCancel() {
        return this.handlerCancel;
    }

    public void setHandlerCancel(final Boolean handlerCancel) {
        this.handlerCancel = handlerCancel;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SubmitUserMethod)) {
            return false;
        }
        final SubmitUserMethod other = (SubmitUserMethod)o;
        // Checking canEqual on the other side lets a subclass refuse equality with this base type,
        // so equals stays symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object thisHandlerCancel = this.getHandlerCancel();
        final Object otherHandlerCancel = other.getHandlerCancel();
        Label_0065: {
            if (thisHandlerCancel == null) {
                if (otherHandlerCancel == null) {
                    break Label_0065;
                }
            }
            else if (thisHandlerCancel.equals(otherHandlerCancel)) {
                break Label_0065;
            }
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SubmitUserMethod;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object handlerCancel = this.getHandlerCancel();
        // false hashes to 1 * 59 + 1237 = 1296, true to 1290 and null to 102.
        result = result * PRIME + ((handlerCancel == null) ? 43 : handlerCancel.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SubmitUserMethod(handlerCancel=" + this.getHandlerCancel() + ")";
    }
}
