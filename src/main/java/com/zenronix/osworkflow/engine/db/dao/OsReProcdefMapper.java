package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsReProcdefPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/*工作流引擎-流程定义表

*/
public interface OsReProcdefMapper {
	
    /*
        @function(条件查询)
        @param OsReProcdefPO 查询条件
        @return List<OsReProcdefPO> 数据库表OS_RE_PROCDEF的实体对象集合
     */
    List<OsReProcdefPO> selectByCondition(OsReProcdefPO record);
    
    /**
     * 条件查询(不区分系统编码)
     * @param record
     * @return
     */
    List<OsReProcdefPO> selectWithoutSysCode(OsReProcdefPO record);

    /*
        @function(删除)
        @param OsReProcdefPO 删除条件
        @return int 影响数据条数       
     */
    int delete(OsReProcdefPO record);

    /*
        @function(插入数据)
        @param OsReProcdefPO 数据库表OS_RE_PROCDEF的实体对象
        @return int 影响数据条数       
     */
    int insert(OsReProcdefPO record);

    /*
        @function(条件更新)
        @param OsReProcdefPO  数据库表OS_RE_PROCDEF的实体对象
        @return int 影响数据条数       
     */
    int update(OsReProcdefPO record);

    List<OsReProcdefPO> selectProcessDefinitionList(@Param("osReProcdefPO") OsReProcdefPO paramPO, 
    		@Param("createTimeStart") Date createTimeStart,
    		@Param("createTimeEnd") Date createTimeEnd);

	/**
	 * Takes a single unannotated parameter, so its fields are referenced directly in the mapping,
	 * with no prefix. The name suggests it returns the highest-version definition or definitions
	 * matching param; if several definition keys match, more than one row may come back.
	 */
	List<OsReProcdefPO> selectTopVerProcessDefinition(OsReProcdefPO param);

	/**
	 * Whether a definition uses the XML or picture resource row: a definition deployed from a
	 * model uses the model's rows.
	 */
	default boolean isDeployedResource(String resFileId, String resPicId) {
		OsReProcdefPO selectOsReProcdefPO = new OsReProcdefPO();
		selectOsReProcdefPO.setResFileId(resFileId);
		selectOsReProcdefPO.setResPicId(resPicId);
		return !selectByCondition(selectOsReProcdefPO).isEmpty();
	}
}
