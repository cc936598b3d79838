/*
 * Carries one string process definition id as the sole filter for listing a process's parameters
 * remotely.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OsConfQueryProcessBusiObjectParamListForRpcReqBO implements Serializable {

	private static final long serialVersionUID = -1986987293152150538L;
	// 流程定义ID
	private String processDefId;

	 
}
