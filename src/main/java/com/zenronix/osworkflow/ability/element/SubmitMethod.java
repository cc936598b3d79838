/*
 * Holds the transfer settings of one step: an id plus two Boolean flags that default to false.
 * equals, hashCode and toString are all built from the same three fields read through their
 * getters, so two instances compare equal exactly when id, isAgainSubmit and isSubmitRejectLink
 * all match, with null matching only null.
 */
package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

/**
 * 转办环节方式
 */
public class SubmitMethod implements Serializable {
    private static final long serialVersionUID = 7164341139652878171L;

    /**
     * 环节ID
     */
    private String id;

    /**
     * 可以再次转办
     */
    private Boolean isAgainSubmit = false;

    /**
     * 指定退回环节
     */
    private Boolean isSubmitRejectLink = false;

    public SubmitMethod() {
    }

    public String getId() {
        return this.id;
    }

    public Boolean getIsAgainSubmit() {
        return this.isAgainSubmit;
    }

    public Boolean getIsSubmitRejectLink() {
        return this.isSubmitRejectLink;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setIsAgainSubmit(final Boolean isAgainSubmit) {
        this.isAgainSubmit = isAgainSubmit;
    }

    public void setIsSubmitRejectLink(final Boolean isSubmitRejectLink) {
        this.isSubmitRejectLink = isSubmitRejectLink;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SubmitMethod)) {
            return false;
        }
        final SubmitMethod other = (SubmitMethod)o;
        // Lets a subclass that overrides canEqual decline comparison with a base instance, so
        // equality stays symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object thisId = this.getId();
        final Object otherId = other.getId();
        // Breaking out of a labelled block means that field matched; reaching return false stops
        // at the first differing field, so the later getters are not called.
        Label_0065: {
            if (thisId == null) {
                if (otherId == null) {
                    break Label_0065;
                }
            }
            else if (thisId.equals(otherId)) {
                break Label_0065;
            }
            return false;
        }
        final Object thisIsAgainSubmit = this.getIsAgainSubmit();
        final Object otherIsAgainSubmit = other.getIsAgainSubmit();
        Label_0102: {
            if (thisIsAgainSubmit == null) {
                if (otherIsAgainSubmit == null) {
                    break Label_0102;
                }
            }
            else if (thisIsAgainSubmit.equals(otherIsAgainSubmit)) {
                break Label_0102;
            }
            return false;
        }
        final Object thisIsSubmitRejectLink = this.getIsSubmitRejectLink();
        final Object otherIsSubmitRejectLink = other.getIsSubmitRejectLink();
        Label_0139: {
            if (thisIsSubmitRejectLink == null) {
                if (otherIsSubmitRejectLink == null) {
                    break Label_0139;
                }
            }
            else if (thisIsSubmitRejectLink.equals(otherIsSubmitRejectLink)) {
                break Label_0139;
            }
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SubmitMethod;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals; a fresh instance with null id and both flags false
        // gives 1 * 59 + 43 = 102, then 102 * 59 + 1237 = 7255, then 7255 * 59 + 1237 = 429282.
        final int PRIME = 59;
        int result = 1;
        final Object id = this.getId();
        result = result * PRIME + ((id == null) ? 43 : id.hashCode());
        final Object isAgainSubmit = this.getIsAgainSubmit();
        result = result * PRIME + ((isAgainSubmit == null) ? 43 : isAgainSubmit.hashCode());
        final Object isSubmitRejectLink = this.getIsSubmitRejectLink();
        result = result * PRIME + ((isSubmitRejectLink == null) ? 43 : isSubmitRejectLink.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SubmitMethod(id=" + this.getId() + ", isAgainSubmit=" + this.getIsAgainSubmit() + ", isSubmitRejectLink=" + this.getIsSubmitRejectLink() + ")";
    }
}
