package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 审批相关
 */
@Data
@ToString
public class Approve implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -7773009822224077678L;

    /**
     * 审批任务id
     */
    private String id;

    /**
     * 是否催单（默认为不催单）
     */
    private Boolean isUrge = false;

    /**
     * 预制退单阶段
     * 选填；
     */
    private ReturnPhase returnPhase;

    /**
     * 提交方式
     */
    private SubmitMethod submitMethod;

    /**
     * 处理方式
     */
    private TreatmentMethod treatmentMethod;

    /**
     * 针对多人审批的自动去重方式
     */
    private AutoDeRepeatMethod autoDeRepeatMethod;

    /**
     * 超时处理方式
     */
    private TimeOutProMethod timeOutProMethod;

    /**
     * 回溯方式
     */
    private RecallTacheMethod recallTacheMethod;

    /**
     * 提交人方式
     */
    private SubmitUserMethod submitUserMethod;

    /**
     * 操作人控制方式
     */
    private ControlType controlType;

    /**
     * 天数
     */
    private String day;

    /**
     * 小时数
     */
    private String hour;
}
