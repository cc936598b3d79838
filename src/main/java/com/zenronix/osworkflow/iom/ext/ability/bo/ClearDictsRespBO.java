/*
 * Response type for clearDicts with no fields of its own. It extends OsworkflowRespBaseBO, unlike
 * the back-step responses, which extend OsExtWorkflowRespBaseBO.
 */
package com.zenronix.osworkflow.iom.ext.ability.bo;

import com.zenronix.osworkflow.ability.bo.OsworkflowRespBaseBO;

/**
 * 流程引擎相关能力
 * 针对实例
 * 字典属性 清除 批量
 */ 
public class ClearDictsRespBO  extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = -5244243180615533990L;

    @Override
    public String toString() {
        return "ClearDictsRespBO [toString()=" + super.toString() + "]";
    }
}
