package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsRuVariablePO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/*工作流引擎节点变量表
@desc
OS_RU_VARIABLE表用于保存流程节点实例运行时需要用到的变量信息。
 */
public interface OsRuVariableMapper {

	/**
	 * 删除流程变量
	 * @param param
	 * @return
	 */
	int deleteProcessVariable(OsRuVariablePO param);

    /*
        @function(条件查询)
        @return List<OsRuVariablePO> 数据库表OS_RU_VARIABLE的实体对象集合
     */
	List<OsRuVariablePO> selectByCondition(OsRuVariablePO record);
	
	List<OsRuVariablePO> selectProcessVariables(OsRuVariablePO param);
	
	/**
	 * Narrows the result to the given variable names. Callers should not pass an empty or null
	 * variableNames list unless the mapping guards it, since an empty IN list is invalid in most
	 * SQL dialects.
	 */
	List<OsRuVariablePO> selectProcessVariablesByNameList(
			@Param("osRuVariablePO") OsRuVariablePO param, 
			@Param("variableNames") List<String> variableNames);

    /*
        @function(删除)
        @param OsRuVariablePO 删除条件
        @return int 影响数据条数       
     */
	int delete(OsRuVariablePO record);

    /*
        @function(插入数据)
        @param OsRuVariablePO 数据库表OS_RU_VARIABLE的实体对象
        @return int 影响数据条数       
     */
	int insert(OsRuVariablePO record);

    /*
        @function(条件更新)
        @param OsRuVariablePO  数据库表OS_RU_VARIABLE的实体对象
        @return int 影响数据条数       
     */
	int update(OsRuVariablePO record);
	
	/**
	 * updateProcessVariable and saveOrUpdate each take one record and return the affected row
	 * count. With saveOrUpdate that count may differ between the insert and the update case,
	 * depending on the database.
	 */
	int updateProcessVariable(OsRuVariablePO param);
	int saveOrUpdate(OsRuVariablePO param);

	// 流程变量及其业务对象参数配置
	List<OsRuVariablePO> selectProcessVariablesWithBusiObject(OsRuVariablePO param);
}
