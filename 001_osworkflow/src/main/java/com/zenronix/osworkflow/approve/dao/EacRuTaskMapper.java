package com.zenronix.osworkflow.approve.dao;

import com.zenronix.osworkflow.approve.po.EacRuTaskPO;
import java.util.List;

/*审批待办任务表*/
public interface EacRuTaskMapper {

    List<EacRuTaskPO> selectByCondition(EacRuTaskPO record);
}
