/*
 * One entry per task to send back, each handled in turn inside one transaction.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import com.zenronix.osworkflow.approve.ability.bo.EacBackAbilityReqInfoBO;
import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 回退请求
 */
@Data
public class EacBackReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<EacBackAbilityReqInfoBO> data;
}
