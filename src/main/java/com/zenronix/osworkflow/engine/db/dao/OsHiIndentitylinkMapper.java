package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsHiIndentitylinkPO;

import java.util.List;

/*工作流引擎-身份链接关系历史表
 */
public interface OsHiIndentitylinkMapper {

    /*
        @function(查询所有)
        @param 无
        @return List<OsHiIndentitylinkPO> 数据库表OS_HI_INDENTITYLINK的实体对象集合
     */
    List<OsHiIndentitylinkPO> selectAll();

    /*
        @function(条件查询)
        @param OsHiIndentitylinkPO 查询条件
        @return List<OsHiIndentitylinkPO> 数据库表OS_HI_INDENTITYLINK的实体对象集合
     */
    List<OsHiIndentitylinkPO> selectByCondition(OsHiIndentitylinkPO record);

    /*
        @function(主键删除)
        @param id 主键
        @return int 影响数据条数       
     */
    int deleteByPrimaryKey(Long id);

    /*
        @function(插入数据)
        @param OsHiIndentitylinkPO 数据库表OS_HI_INDENTITYLINK的实体对象
        @return int 影响数据条数       
     */
    int insert(OsHiIndentitylinkPO record);

    /*
        @function(条件插入数据)
        @param OsHiIndentitylinkPO 数据库表OS_HI_INDENTITYLINK的实体对象
        @return int 影响数据条数       
     */
    int insertSelective(OsHiIndentitylinkPO record);

    /*
        @function(主键查询)
        @param id 主键
        @return OsHiIndentitylinkPO 数据库表OS_HI_INDENTITYLINK的实体对象       
     */
    OsHiIndentitylinkPO selectByPrimaryKey(Long id);

    /*
        @function(主键更新)
        @param OsHiIndentitylinkPO  数据库表OS_HI_INDENTITYLINK的实体对象
        @return int 影响数据条数       
     */
    int updateByPrimaryKeySelective(OsHiIndentitylinkPO record);

    /*
        @function(主键强制全量更新)
        @param OsHiIndentitylinkPO  数据库表OS_HI_INDENTITYLINK的实体对象
        @return int 影响数据条数       
     */
    int updateByPrimaryKey(OsHiIndentitylinkPO record);
}
