/*
 * Response carrying a business id, step id and process instance id, all as strings, with accessors
 * generated by Lombok's @Data.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class EacQueryBusinessIdAbilityRspBO extends EacRspBaseBO implements Serializable {
    private static final long serialVersionUID = -4700955692724798781L;


    private String businessId;
    private String stepId;
    private String procInstId;

}
