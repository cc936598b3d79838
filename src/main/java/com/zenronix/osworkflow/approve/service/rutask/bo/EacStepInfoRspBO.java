/*
 * Step definitions: one per distinct definition and step found for the given tasks, or every step
 * of one definition.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import com.zenronix.osworkflow.engine.repository.Step;
import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 步骤详情
 */
@Data
public class EacStepInfoRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Step> steps;
}
