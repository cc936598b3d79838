/*
 * Holds one parameter of a workflow expression as a plain serializable bean, and Lombok's @Data
 * generates its getters, setters, equals, hashCode and toString.
 */
package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

import lombok.Data;

/**
 * 流程表达式参数属性
 */
@Data
public class Param implements Serializable {
	
	/**
	 * Pinned so that deserialization does not rely on a compiler-computed UID.
	 */
	private static final long serialVersionUID = -7542682950924519622L;
	
	/**
	 * 参数名称
	 */
	private String paramName;
	
	/**
	 * 参数描述
	 */
	private String paramDesc;
	
	/**
	 * 参数类型
	 */
	private String paramType;
	
	/**
	 * 默认值
	 */
	private String defaultValue;
	
	/**
	 * 排列位置
	 */
	private Integer order;
	
	/**
	 * 业务对象ID
	 */
	private String busiObjectCode;
	
	/**
	 * 业务对象名称
	 */
	private String busiObjectName;
	
}
