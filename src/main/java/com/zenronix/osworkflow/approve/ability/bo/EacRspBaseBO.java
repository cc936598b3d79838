/*
 * Holds a response code and a description as a serializable base for response objects such as
 * EacRecallAbilityRspBO. Equality, hashing and the text form use exactly these two fields, and a
 * null field is treated as a value of its own.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

public class EacRspBaseBO implements Serializable{
    private static final long serialVersionUID = -2094480719721609853L;
    private String respCode;
    private String respDesc;

    public String getRespCode() {

        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespCode(final String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(final String respDesc) {
        this.respDesc = respDesc;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EacRspBaseBO)) return false;
        final EacRspBaseBO other = (EacRspBaseBO) o;
        // A subclass that overrides canEqual can refuse equality here, so base.equals(sub) and
        // sub.equals(base) give the same answer.
        if (!other.canEqual(this)) return false;
        final Object thisRespCode = this.getRespCode();
        final Object otherRespCode = other.getRespCode();
        if (thisRespCode == null ? otherRespCode != null : !thisRespCode.equals(otherRespCode)) return false;
        final Object thisRespDesc = this.getRespDesc();
        final Object otherRespDesc = other.getRespDesc();
        if (thisRespDesc == null ? otherRespDesc != null : !thisRespDesc.equals(otherRespDesc)) return false;
        return true;
    }

    /**
     * Subclasses override this to accept only their own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EacRspBaseBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object respCode = this.getRespCode();
        // Example: respCode "0" (hash 48) and respDesc null give (1*59+48)*59+43 = 6356.
        result = result * PRIME + (respCode == null ? 43 : respCode.hashCode());
        final Object respDesc = this.getRespDesc();
        result = result * PRIME + (respDesc == null ? 43 : respDesc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EacRspBaseBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ")";
    }
}
