/*
 * Base response with a found flag and the step list held as one String.
 */
package com.zenronix.osworkflow.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class OsWorkFlowRespBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = -6759417207003973733L;

    //是否有流程
    private Boolean findFlag = false;

    //步骤列表
    private String stepList;
}
