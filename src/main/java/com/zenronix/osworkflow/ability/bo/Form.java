/*
 * Holds a form's type, name and content as plain strings; Lombok generates accessors and
 * value-based equality.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class Form implements Serializable {
	private static final long serialVersionUID = -5930446323814900613L;

	/**
	 * 表单类型
	 */
	private String formType;
	
	/**
	 * 表单名称
	 */
	private String formName;
	
	/**
	 * 表单内容
	 */
	private String formContent;
}
