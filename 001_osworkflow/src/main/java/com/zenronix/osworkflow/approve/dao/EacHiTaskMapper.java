package com.zenronix.osworkflow.approve.dao;

import com.zenronix.osworkflow.approve.po.EacHiTaskPO;
import java.util.List;

/*审批已办任务表*/
public interface EacHiTaskMapper {

    List<EacHiTaskPO> selectByCondition(EacHiTaskPO record);
}
