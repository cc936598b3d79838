/*
 * Maps the approval to-do table in MyBatis: select by an example record, by task ids bound as
 * taskIds, or by process instance ids bound as procInstIds. It also inserts one row and deletes by
 * an example record.
 */
package com.zenronix.osworkflow.approve.dao;

import com.zenronix.osworkflow.approve.po.EacRuTaskPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/*审批待办任务表*/
public interface EacRuTaskMapper {

    List<EacRuTaskPO> selectByCondition(EacRuTaskPO record);

    List<EacRuTaskPO> selectByTaskIds(@Param("taskIds") List<Long> taskIds);

    List<EacRuTaskPO> selectByProcInstIdIds(@Param("procInstIds") List<String> procInstIds);

    int insert(EacRuTaskPO record);

    int delete(EacRuTaskPO record);
}
