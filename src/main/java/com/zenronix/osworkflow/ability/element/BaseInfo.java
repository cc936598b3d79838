package com.zenronix.osworkflow.ability.element;

import com.zenronix.osworkflow.ability.bo.Business;
import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * baseInfo 数据结构
 */
@Data
@ToString
public class BaseInfo implements Serializable {


    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 5995679439776031345L;

    /**
     * 流程编码 原子工单编码
     */
    private String processCode;

    /**
     * 流程名称
     */
    private String processName;

    /**
     * 参数列表
     */
    private List<Param> paramList;

    /**
     * 业务信息
     */
    private Business business;

    /**
     * 流程类型
     */
    private String processType;
}
