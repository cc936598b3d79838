/*
 * The answer to a single delete holds nothing beyond the inherited response code and description.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除流程实例（单条）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DeleteProcInstSingleRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;
}
