/*
 * Holds four string fields identifying a business item; Lombok's @Data generates accessors,
 * equals, hashCode and toString, so instances compare by all fields.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Serializable lets this object travel over remote calls.
 */
@Data
public class Business implements Serializable {
	private static final long serialVersionUID = 8749636616654485278L;
	/**
	 * 业务ID（业务唯一ID）
	 */
	private String businessId;

	/**
	 * 业务Key
	 */
	private String businessKey;

	/**
	 * 流程类别
	 */
	private String businessType;

	/**
	 * 流程属性
	 */
	private String businessValue;
}
