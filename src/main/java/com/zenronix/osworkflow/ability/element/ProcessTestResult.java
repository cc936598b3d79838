/*
 * Carries the error and warning messages from checking a process template.
 */
package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 流程模版测试结果
 */
@Data
public class ProcessTestResult implements Serializable {
	
	/**
	 * Neither list has an initializer, so each stays null until it is set.
	 */
	private static final long serialVersionUID = -4710048020799954153L;
	
	/**
	 * 流程校验错误信息
	 */
	private List<String> errorList;
	
	/**
	 * 流程校验警告信息
	 */
	private List<String> warnList;
	
}
