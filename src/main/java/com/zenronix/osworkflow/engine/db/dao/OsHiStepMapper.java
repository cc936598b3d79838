package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsHiStepPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/*
工作流引擎历史步骤表
 */
public interface OsHiStepMapper {

    /*
        @function(条件查询)
        @param OsHiStepPO 查询条件
        @return List<OsHiStepPO> 数据库表OS_HI_STEP的实体对象集合
     */
    List<OsHiStepPO> selectByCondition(OsHiStepPO record);

    /*
        @function(主键删除)
        @param id 主键
        @return int 影响数据条数       
     */
    int deleteByPrimaryKey(Long id);

    /*
        @function(插入数据)
        @param OsHiStepPO 数据库表OS_HI_STEP的实体对象
        @return int 影响数据条数       
     */
    int insert(OsHiStepPO record);

    /*
        @function(条件插入数据)
        @param OsHiStepPO 数据库表OS_HI_STEP的实体对象
        @return int 影响数据条数       
     */
    int insertSelective(OsHiStepPO record);

    /*
        @function(主键查询)
        @param id 主键
        @return OsHiStepPO 数据库表OS_HI_STEP的实体对象       
     */
    OsHiStepPO selectByPrimaryKey(Long id);

    /*
        @function(主键更新)
        @param OsHiStepPO  数据库表OS_HI_STEP的实体对象
        @return int 影响数据条数       
     */
    int updateByPrimaryKeySelective(OsHiStepPO record);

    /*
        @function(主键强制全量更新)
        @param OsHiStepPO  数据库表OS_HI_STEP的实体对象
        @return int 影响数据条数       
     */
    int updateByPrimaryKey(OsHiStepPO record);
    
    // 按条件及创建、到期、完成时间范围查询历史步骤
    List<OsHiStepPO> selectHistoryStepInstanceList(
    		@Param("osHiStepPO") OsHiStepPO paramPO,
			@Param("createTimeStart") Date createTimeStart,
			@Param("createTimeEnd") Date createTimeEnd,
			@Param("dueTimeStart") Date dueTimeStart,
			@Param("dueTimeEnd") Date dueTimeEnd,
			@Param("finishTimeStart") Date finishTimeStart,
			@Param("finishTimeEnd") Date finishTimeEnd);
}
