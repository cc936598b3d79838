/*
 * Response type for setDicts that adds no fields to OsExtWorkflowRespBaseBO. Its toString only
 * wraps the parent's text.
 */
package com.zenronix.osworkflow.iom.ext.ability.bo;

/**
 * 流程引擎相关能力
 * 针对实例
 * 设置字典属性设置与读取   批量
 */ 
public class SetDictsRespBO extends OsExtWorkflowRespBaseBO{

	private static final long serialVersionUID = -5427224180615533990L;

	@Override
	public String toString() {
		return "SetDictsRespBO [toString()=" + super.toString() + "]";
	}


}
