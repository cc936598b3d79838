/*
 * Serializable holder for a list of process instance ids, with accessors generated by Lombok's
 * @Data.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class EacQueryApproveBatchTaskListAbilityRepBO implements Serializable {

    private static final long serialVersionUID = 929735333403337572L;

    private List<String> procInstIdList;
}
