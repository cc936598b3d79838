/*
 * Reads and writes the operation log through EacOperLogMapper. Both queries build a filter and
 * pass the mapper call, as a lambda, to page. page clamps the page number and size, runs the
 * select under PageHelper and copies the page figures into the response. addOperationRecord gives
 * each new row an id from the workflow sequence before inserting it.
 */
package com.zenronix.osworkflow.approve.service.record.impl;

import com.github.pagehelper.Page;
import com.github.pagehelper.page.PageMethod;
import com.github.pagehelper.ISelect;
import com.zenronix.osworkflow.approve.dao.EacOperLogMapper;
import com.zenronix.osworkflow.approve.po.EacOperLogPO;
import com.zenronix.osworkflow.approve.service.record.EacRecordService;
import com.zenronix.osworkflow.approve.service.record.bo.EacOperationRecordsInfoReqBO;
import com.zenronix.osworkflow.approve.service.record.bo.EacQueryOperationRecordsListPageReqBO;
import com.zenronix.osworkflow.approve.service.record.bo.EacQueryOperationRecordsListPageRspBO;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import com.zenronix.osworkflow.engine.inside.OsworkflowSequence;
import java.util.ArrayList;
import java.util.Date;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 操作记录服务实现类
 */
@Service
public class EacRecordServiceImpl implements EacRecordService {

    @Autowired
    private EacOperLogMapper eacOperLogMapper;

    @Override
    public EacQueryOperationRecordsListPageRspBO getListPage(EacQueryOperationRecordsListPageReqBO reqBO) {
        // Only the request's three ids go into the condition object for selectByCondition, and its
        // other fields stay null.
        EacOperLogPO selectEacOperLogPO = new EacOperLogPO();
        selectEacOperLogPO.setApproveInstId(reqBO.getApproveInstId());
        selectEacOperLogPO.setProcInstId(reqBO.getProcInstId());
        selectEacOperLogPO.setBusinessId(reqBO.getBusinessId());
        // The select runs inside page, so PageHelper limits it to the requested page.
        return page(reqBO, () -> eacOperLogMapper.selectByCondition(selectEacOperLogPO));
    }

    @Override
    public EacQueryOperationRecordsListPageRspBO getListPageByPidList(EacQueryOperationRecordsListPageReqBO reqBO) {
        // A null or empty id list answers an empty first page without any query, so the mapper is
        // never called with an empty list.
        if (CollectionUtils.isEmpty(reqBO.getProcInstIdList())) {
            EacQueryOperationRecordsListPageRspBO rspBO = new EacQueryOperationRecordsListPageRspBO();
            rspBO.setPageNo(1);
            rspBO.setRows(new ArrayList<>());
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(0);
            return rspBO;
        }
        return page(reqBO, () -> eacOperLogMapper.selectByProcInstIdIds(reqBO.getProcInstIdList()));
    }

    @Override
    public void addOperationRecord(EacOperationRecordsInfoReqBO reqBO) {
        // The request is converted into the row, and id and logId are then overwritten, so any
        // value the caller sent for them is dropped.
        EacOperLogPO insertEacOperLogPO = JsonUtil.convert(reqBO, EacOperLogPO.class);
        long id = OsworkflowSequence.getInstance().nextId();
        insertEacOperLogPO.setId(id);
        // logId is the same sequence value as text: id 1234 gives logId "1234".
        insertEacOperLogPO.setLogId(String.valueOf(id));
        // A createTime supplied by the caller is kept, and only a missing one becomes now.
        if (insertEacOperLogPO.getCreateTime() == null) {
            insertEacOperLogPO.setCreateTime(new Date());
        }
        eacOperLogMapper.insert(insertEacOperLogPO);
    }

    /**
     * startPage must come directly before the select, which doSelectPage runs inside the lambda,
     * so the page setting applies to that one query.
     */
    private EacQueryOperationRecordsListPageRspBO page(EacQueryOperationRecordsListPageReqBO reqBO, ISelect select) {
        // Missing or non-positive values fall back: pageNo null, 0 or -3 gives 1, pageSize null or
        // 0 gives 10, and large values pass through unchanged.
        int pageNo = reqBO.getPageNo() == null || reqBO.getPageNo() < 1 ? 1 : reqBO.getPageNo();
        int pageSize = reqBO.getPageSize() == null || reqBO.getPageSize() < 1 ? 10 : reqBO.getPageSize();
        Page<EacOperLogPO> page = PageMethod.startPage(pageNo, pageSize).doSelectPage(select);
        EacQueryOperationRecordsListPageRspBO rspBO = new EacQueryOperationRecordsListPageRspBO();
        rspBO.setPageNo(page.getPageNum());
        rspBO.setRows(page.getResult());
        rspBO.setTotal(page.getPages());
        // The long row count is narrowed to int.
        rspBO.setRecordsTotal((int) page.getTotal());
        return rspBO;
    }
}
