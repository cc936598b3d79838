package com.zenronix.osworkflow.approve.service.record;

import com.zenronix.osworkflow.approve.service.record.bo.EacOperationRecordsInfoReqBO;
import com.zenronix.osworkflow.approve.service.record.bo.EacQueryOperationRecordsListPageReqBO;
import com.zenronix.osworkflow.approve.service.record.bo.EacQueryOperationRecordsListPageRspBO;

/**
 * 操作记录服务: the operation log of approvals, in the order it was written.
 */
public interface EacRecordService {

    /** 按审批实例、流程实例或业务id分页查询 */
    EacQueryOperationRecordsListPageRspBO getListPage(EacQueryOperationRecordsListPageReqBO reqBO);

    /** 按流程实例id列表分页查询 */
    EacQueryOperationRecordsListPageRspBO getListPageByPidList(EacQueryOperationRecordsListPageReqBO reqBO);

    /** 新增操作记录 */
    void addOperationRecord(EacOperationRecordsInfoReqBO reqBO);
}
