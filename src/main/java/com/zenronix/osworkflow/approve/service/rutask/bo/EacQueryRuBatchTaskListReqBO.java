/*
 * Process instance ids whose running approval tasks are wanted; a null or empty list yields an
 * empty answer without a query.
 */
package com.zenronix.osworkflow.approve.service.rutask.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 批量待办任务查询
 */
@Data
public class EacQueryRuBatchTaskListReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> procInstIdList;
}
