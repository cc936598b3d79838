package com.zenronix.osworkflow.approve.dao;

import com.zenronix.osworkflow.approve.po.EacHiTaskPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/*审批已办任务表*/
public interface EacHiTaskMapper {

    List<EacHiTaskPO> selectByCondition(EacHiTaskPO record);

    // 已审批完成的任务
    List<EacHiTaskPO> selectByTaskIdsByComplete(@Param("taskIds") List<Long> taskIds);

    /**
     * MyBatis binds this method to the mapper statement by name, so keep the ProcInstIdIds
     * spelling.
     */
    List<EacHiTaskPO> selectByProcInstIdIds(@Param("procInstIds") List<String> procInstIds);

    // 步骤实例的审批人, one row each, for recreating their tasks when the step is entered again
    List<EacHiTaskPO> selectForBack(EacHiTaskPO record);

    int insert(EacHiTaskPO record);

    int insertBatch(@Param("list") List<EacHiTaskPO> list);
}
