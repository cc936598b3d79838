package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsRuStepPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/*工作流引擎-步骤实例表*/
public interface OsRuStepMapper {

	/*
        @function(条件查询)
        @param 查询条件、候选用户及创建、到期时间范围
        @return List<OsRuStepPO> 数据库表OS_RU_STEP的实体对象集合
     */
	List<OsRuStepPO> selectForBuilder(@Param("osRuStepPO") OsRuStepPO param,
			@Param("candidateUser") String candidateUser,
			@Param("createTimeStart") Date createTimeStart,
			@Param("createTimeEnd") Date createTimeEnd,
			@Param("dueTimeStart") Date dueTimeStart,
			@Param("dueTimeEnd") Date dueTimeEnd);
	
	
    /*
        @function(条件查询)
        @param OsRuStepPO 查询条件
        @return List<OsRuStepPO> 数据库表OS_RU_STEP的实体对象集合
     */
	List<OsRuStepPO> selectByCondition(OsRuStepPO record);

    /*
        @function(删除)
        @param OsRuStepPO 删除条件
        @return int 影响数据条数       
     */
	int delete(OsRuStepPO record);

    /*
        @function(插入数据)
        @param OsRuStepPO 数据库表OS_RU_STEP的实体对象
        @return int 影响数据条数       
     */
	int insert(OsRuStepPO record);

    /*
        @function(条件更新)
        @param OsRuStepPO  数据库表OS_RU_STEP的实体对象
        @return int 影响数据条数       
     */
	int update(OsRuStepPO record);

}
