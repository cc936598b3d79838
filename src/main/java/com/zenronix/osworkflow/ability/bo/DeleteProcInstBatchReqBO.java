/*
 * Carries a list of process instance ids so that several instances are deleted in a single
 * request.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 删除流程实例（多条）
 */
@Data
public class DeleteProcInstBatchReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> procInstIds;
}
