/*
 * Response type for clearDict that adds no fields of its own. Everything it carries comes from
 * OsworkflowRespBaseBO, which lives in another package.
 */
package com.zenronix.osworkflow.iom.ext.ability.bo;

import com.zenronix.osworkflow.ability.bo.OsworkflowRespBaseBO;

/**
 * 流程引擎相关能力
 * 针对实例
 * 单条字典信息 清除所有信息
 */ 
public class ClearDictRespBO extends OsworkflowRespBaseBO{

    private static final long serialVersionUID = -5244243180615533990L;

    @Override
    public String toString() {
        return "DeleteProcInstSingleRespBO [toString()=" + super.toString() + "]";
    }
}
