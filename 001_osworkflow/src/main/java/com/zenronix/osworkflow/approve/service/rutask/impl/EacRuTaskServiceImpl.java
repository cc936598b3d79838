package com.zenronix.osworkflow.approve.service.rutask.impl;

import com.alibaba.fastjson.JSON;
import com.github.pagehelper.Page;
import com.github.pagehelper.page.PageMethod;
import com.zenronix.osworkflow.approve.dao.EacRuTaskMapper;
import com.zenronix.osworkflow.approve.po.EacRuTaskPO;
import com.zenronix.osworkflow.approve.service.rutask.EacRuTaskService;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuTaskListPageReqBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacQueryRuTaskListPageRspBO;
import com.zenronix.osworkflow.approve.service.rutask.bo.EacRuTaskInfoBO;
import com.zenronix.osworkflow.approve.util.JsonUtil;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 审批任务服务实现类
 */
@Service
public class EacRuTaskServiceImpl implements EacRuTaskService {

    @Autowired
    private EacRuTaskMapper eacRuTaskMapper;

    @Override
    public EacQueryRuTaskListPageRspBO getListPage(EacQueryRuTaskListPageReqBO reqBO) {
        int pageNo = reqBO.getPageNo() == null || reqBO.getPageNo() < 1 ? 1 : reqBO.getPageNo();
        int pageSize = reqBO.getPageSize() == null || reqBO.getPageSize() < 1 ? 10 : reqBO.getPageSize();
        EacRuTaskPO selectEacRuTaskPO = JsonUtil.js(reqBO, EacRuTaskPO.class);
        Page<EacRuTaskPO> page = PageMethod.startPage(pageNo, pageSize).doSelectPage(() -> eacRuTaskMapper.selectByCondition(selectEacRuTaskPO));
        EacQueryRuTaskListPageRspBO rspBO = new EacQueryRuTaskListPageRspBO();
        rspBO.setPageNo(page.getPageNum());
        rspBO.setRows(JSON.parseArray(JSON.toJSONString(page.getResult()), EacRuTaskInfoBO.class));
        rspBO.setTotal(page.getPages());
        rspBO.setRecordsTotal((int) page.getTotal());
        return rspBO;
    }
}
