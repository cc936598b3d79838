/*
 * Describes one step's return options as an id plus four independent Boolean flags, each false by
 * default. Plain getters and setters expose the fields, and equals, hashCode and toString all read
 * them through those getters in the same order: id, isInitiateLink, isBeforeLink, isAllLink,
 * isStopLink. Two instances are equal only when all five fields match, with null matching only
 * null, so adding a field means updating all three methods together.
 */
package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

/**
 * 回退环节方式
 */
public class ReturnPhase implements Serializable {

    private static final long serialVersionUID = 315666682980264696L;

    /**
     * 环节ID
     */
    private String id;

    /**
     * 始点环节
     */
    private Boolean isInitiateLink = false;

    /**
     * 前点环节
     */
    private Boolean isBeforeLink = false;

    /**
     * 所有环节
     */
    private Boolean isAllLink = false;

    /**
     * 上步环节
     */
    private Boolean isStopLink = false;

    public ReturnPhase() {
    }

    public String getId() {
        return this.id;
    }

    public Boolean getIsInitiateLink() {
        return this.isInitiateLink;
    }

    public Boolean getIsBeforeLink() {
        return this.isBeforeLink;
    }

    public Boolean getIsAllLink() {
        return this.isAllLink;
    }

    public Boolean getIsStopLink() {
        return this.isStopLink;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setIsInitiateLink(final Boolean isInitiateLink) {
        this.isInitiateLink = isInitiateLink;
    }

    public void setIsBeforeLink(final Boolean isBeforeLink) {
        this.isBeforeLink = isBeforeLink;
    }

    public void setIsAllLink(final Boolean isAllLink) {
        this.isAllLink = isAllLink;
    }

    public void setIsStopLink(final Boolean isStopLink) {
        this.isStopLink = isStopLink;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Rejects null and unrelated types in one test, since null instanceof ReturnPhase is
        // false.
        if (!(o instanceof ReturnPhase)) {
            return false;
        }
        final ReturnPhase other = (ReturnPhase)o;
        // Asking the other side's canEqual lets a subclass that overrides it decline comparison
        // with a plain ReturnPhase, keeping equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object thisId = this.getId();
        final Object otherId = other.getId();
        // Each labelled block compares one field: breaking out means the field matched and the
        // next one is checked, while falling through to return false ends the comparison at the
        // first mismatch.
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
        final Object thisIsInitiateLink = this.getIsInitiateLink();
        final Object otherIsInitiateLink = other.getIsInitiateLink();
        Label_0102: {
            if (thisIsInitiateLink == null) {
                if (otherIsInitiateLink == null) {
                    break Label_0102;
                }
            }
            else if (thisIsInitiateLink.equals(otherIsInitiateLink)) {
                break Label_0102;
            }
            return false;
        }
        final Object thisIsBeforeLink = this.getIsBeforeLink();
        final Object otherIsBeforeLink = other.getIsBeforeLink();
        Label_0139: {
            if (thisIsBeforeLink == null) {
                if (otherIsBeforeLink == null) {
                    break Label_0139;
                }
            }
            else if (thisIsBeforeLink.equals(otherIsBeforeLink)) {
                break Label_0139;
            }
            return false;
        }
        final Object thisIsAllLink = this.getIsAllLink();
        final Object otherIsAllLink = other.getIsAllLink();
        Label_0176: {
            if (thisIsAllLink == null) {
                if (otherIsAllLink == null) {
                    break Label_0176;
                }
            }
            else if (thisIsAllLink.equals(otherIsAllLink)) {
                break Label_0176;
            }
            return false;
        }
        final Object thisIsStopLink = this.getIsStopLink();
        final Object otherIsStopLink = other.getIsStopLink();
        Label_0213: {
            if (thisIsStopLink == null) {
                if (otherIsStopLink == null) {
                    break Label_0213;
                }
            }
            else if (thisIsStopLink.equals(otherIsStopLink)) {
                break Label_0213;
            }
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds state overrides this to accept only its own type, so equality needs
     * both sides to agree.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ReturnPhase;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running result by 59
        // before adding each field's hash, or 43 when the field is null; equal objects therefore
        // always get equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object id = this.getId();
        result = result * PRIME + ((id == null) ? 43 : id.hashCode());
        final Object isInitiateLink = this.getIsInitiateLink();
        result = result * PRIME + ((isInitiateLink == null) ? 43 : isInitiateLink.hashCode());
        final Object isBeforeLink = this.getIsBeforeLink();
        result = result * PRIME + ((isBeforeLink == null) ? 43 : isBeforeLink.hashCode());
        final Object isAllLink = this.getIsAllLink();
        result = result * PRIME + ((isAllLink == null) ? 43 : isAllLink.hashCode());
        final Object isStopLink = this.getIsStopLink();
        result = result * PRIME + ((isStopLink == null) ? 43 : isStopLink.hashCode());
        // A fresh instance with null id and four false flags traces 102, 7255, 429282, 25328875
        // and 1494404862.
        return result;
    }

    @Override
    public String toString() {
        return "ReturnPhase(id=" + this.getId() + ", isInitiateLink=" + this.getIsInitiateLink() + ", isBeforeLink=" + this.getIsBeforeLink() + ", isAllLink=" + this.getIsAllLink() + ", isStopLink=" + this.getIsStopLink() + ")";
    }
}
