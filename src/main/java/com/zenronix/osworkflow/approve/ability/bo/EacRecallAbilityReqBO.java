/*
 * Lists, by id, the approval tasks to recall, with a result text carried alongside them.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 撤回请求
 */
@Data
public class EacRecallAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> taskIdList;

    private String result;
}
