/*
 * Serializable holder pairing a record id with one participating organization's numeric ID and
 * name.
 */
package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

import lombok.Data;

@Data
public class CandidatesOrg implements Serializable {

    private static final long serialVersionUID = -8706076395112235154L;

    private String id;
    /***参与组织ID**/
    private Long paramOrgId;
    /****参与组织名称**/
    private String paramOrgName;
}
