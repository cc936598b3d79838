/*
 * Maps the operation log in MyBatis: insert one record, select by an example record, or select by
 * a list of process instance ids bound as procInstIds.
 */
package com.zenronix.osworkflow.approve.dao;

import com.zenronix.osworkflow.approve.po.EacOperLogPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/*审批操作日志表*/
public interface EacOperLogMapper {

    int insert(EacOperLogPO record);

    List<EacOperLogPO> selectByCondition(EacOperLogPO record);

    List<EacOperLogPO> selectByProcInstIdIds(@Param("procInstIds") List<String> procInstIds);
}
