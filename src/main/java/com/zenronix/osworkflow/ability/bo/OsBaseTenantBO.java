/*
 * Base for request objects that must carry tenant identity.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 多租户父BO
 *
 */
@Data
public class OsBaseTenantBO implements Serializable {
    private static final long serialVersionUID = -5226931330292444645L;
    /**
     * Id of the tenant the request is made for.
     */
    private String sysTenantId;
    /**
     * Display name of that tenant.
     */
    private String sysTenantName;
}
