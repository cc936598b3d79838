/*
 * Names the one process instance to delete by its procInstId.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 删除流程实例（单条）
 */
@Data
public class DeleteProcInstSingleReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;
}
