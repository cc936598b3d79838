package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsHiVariablePO;

import java.util.List;

/**
 * Mapper for the variable history table, in the same style as the other history mappers. Unlike
 * the step and instance history mappers it has no primary-key select, so single rows are read
 * through selectByCondition with only the id set.
 */
public interface OsHiVariableMapper {

    /*
        @function(条件查询)
        @param OsHiVariablePO 查询条件
        @return List<OsHiVariablePO> 数据库表OS_HI_VARIABLE的实体对象集合
     */
    List<OsHiVariablePO> selectByCondition(OsHiVariablePO record);
    
    /**
     * Reads the history variables of one process, filtered by the fields set on param. It is
     * separate from selectByCondition, so the two may filter or order the result differently;
     * check the mapping before substituting one for the other.
     */
    List<OsHiVariablePO> selectHistoryProcessVariables(OsHiVariablePO param);

    // 历史流程变量及其业务对象参数配置
    List<OsHiVariablePO> selectHistoryProcessVariablesWithBusiObject(OsHiVariablePO param);

    /*
        @function(主键删除)
        @param id 主键
        @return int 影响数据条数       
     */
    int deleteByPrimaryKey(Long id);

    /*
        @function(插入数据)
        @param OsHiVariablePO 数据库表OS_HI_VARIABLE的实体对象
        @return int 影响数据条数       
     */
    int insert(OsHiVariablePO record);

    /*
        @function(条件插入数据)
        @param OsHiVariablePO 数据库表OS_HI_VARIABLE的实体对象
        @return int 影响数据条数       
     */
    int insertSelective(OsHiVariablePO record);

    /*
        @function(主键更新)
        @param OsHiVariablePO  数据库表OS_HI_VARIABLE的实体对象
        @return int 影响数据条数       
     */
    int updateByPrimaryKeySelective(OsHiVariablePO record);

    /*
        @function(主键强制全量更新)
        @param OsHiVariablePO  数据库表OS_HI_VARIABLE的实体对象
        @return int 影响数据条数       
     */
    int updateByPrimaryKey(OsHiVariablePO record);
}
