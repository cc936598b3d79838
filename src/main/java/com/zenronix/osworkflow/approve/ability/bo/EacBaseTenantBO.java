/*
 * Serializable tenant id and name holder; Lombok @Data generates accessors, equality, hashing and
 * toString for both.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class EacBaseTenantBO implements Serializable {

    private static final long serialVersionUID = -8298196302934190807L;

    private String        sysTenantId;
    private String        sysTenantName;
}
