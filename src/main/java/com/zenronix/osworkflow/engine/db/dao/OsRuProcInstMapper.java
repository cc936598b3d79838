package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsRuProcInstPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/*工作流引擎-流程实例表
@desc
OS_RU_PROCINST用于记录流程实例的运行数据。
通过OSWorkFlow引擎启动一个流程定义后，就会生成一个流程实例，并将运行数据信息存入这张表中。
流程执行过程中，流程的运行信息一直存在这张表。
当流程走完后，这些运行数据就会迁移到工作流引擎历史流程实例表OS_HI_PROCINST中。
 */
public interface OsRuProcInstMapper {

    /*
        @function(条件查询)
        @param OsRuProcInstPO 数据库表OS_RU_PROCINST的实体对象
        @return List<OsRuProcInstPO> 数据库表OS_RU_PROCINST的实体对象集合     
     */
    List<OsRuProcInstPO> selectByCondition(OsRuProcInstPO record);

    /*
        @function(删除)
        @param OsRuProcInstPO 删除条件
        @return int 影响数据条数       
     */
    int delete(OsRuProcInstPO record);

    /*
        @function(插入数据)
        @param OsRuProcInstPO 数据库表OS_RU_PROCINST的实体对象
        @return int 影响数据条数       
     */
    int insert(OsRuProcInstPO record);

    /*
        @function(条件更新)
        @param OsRuProcInstPO  数据库表OS_RU_PROCINST的实体对象
        @return int 影响数据条数       
     */
    int update(OsRuProcInstPO record);

    /**
     * 查询当前运行的流程实例
     * @param paramPO
     * @param createTimeStart
     * @param createTimeEnd
     * @return
     */
    List<OsRuProcInstPO> selectProcessInstanceList(
    		@Param("osRuProcInstPO") OsRuProcInstPO paramPO, 
			@Param("createTimeStart") Date createTimeStart,
			@Param("createTimeEnd") Date createTimeEnd,
			@Param("implementSituationTimeStart") Date implementSituationTimeStart,
			@Param("implementSituationTimeEnd") Date implementSituationTimeEnd);
}
