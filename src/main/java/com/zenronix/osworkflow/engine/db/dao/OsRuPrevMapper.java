package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsRuPrevPO;

import java.util.List;
import org.apache.ibatis.annotations.Param;

/*工作流引擎-审批信息表
 */
public interface OsRuPrevMapper {

    /*
        @function(条件查询)
        @param OsRuPrevPO 查询条件
        @return List<OsRuPrevPO> 审批信息实体对象集合
     */
    List<OsRuPrevPO> selectByCondition(OsRuPrevPO record);

    /*
        @function(删除)
        @param OsRuPrevPO 删除条件
        @return int 影响数据条数       
     */
    int delete(OsRuPrevPO record);

    /*
        @function(插入数据)
        @param OsRuPrevPO 审批信息实体对象
        @return int 影响数据条数       
     */
    int insert(OsRuPrevPO record);

    /*
        @function(主键更新)
        @param OsRuPrevPO  审批信息实体对象
        @return int 影响数据条数       
     */
    int updateByPrimaryKeySelective(OsRuPrevPO record);

    /*
        @function(条件更新)
        @param OsRuPrevPO  审批信息实体对象
        @return int 影响数据条数       
     */
    int update(OsRuPrevPO record);

    // 按流程实例id列表查询跳转记录, each instance's rows in the order they were last written
    List<OsRuPrevPO> selectByProcInstIdIds(@Param("procInstIds") List<String> procInstIds);
}
