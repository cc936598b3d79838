/*
 * Carries the list of task IDs whose step information is requested, with accessors generated by
 * Lombok @Data.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class EacStepInfoAbilityReqBO implements Serializable {
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 3821421146020496015L;

	/**
	 * 任务id列表
	 */
	private List<Long> taskIds;

}
