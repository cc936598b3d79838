/*
 * Answers a transfer with only the EacRspBaseBO fields and adds none of its own.
 */
package com.zenronix.osworkflow.approve.ability.bo;


import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 转办结果
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EacTransferTaskAbilityRspBO extends EacRspBaseBO {

    private static final long serialVersionUID = 1L;
}
