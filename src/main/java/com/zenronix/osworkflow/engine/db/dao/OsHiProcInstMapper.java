package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsHiProcInstPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/*工作流引擎-历史流程实例表
*/
public interface OsHiProcInstMapper { 

    /*
        @function(条件查询)
        @param OsHiProcInstPO 查询条件
        @return List<OsHiProcInstPO> 数据库表OS_HI_PROCINST的实体对象集合
     */
    List<OsHiProcInstPO> selectByCondition(OsHiProcInstPO record);

    /*
        @function(主键删除)
        @param id 主键
        @return int 影响数据条数       
     */
    int deleteByPrimaryKey(Long id);

    /*
        @function(插入数据)
        @param OsHiProcInstPO 数据库表OS_HI_PROCINST的实体对象
        @return int 影响数据条数       
     */
    int insert(OsHiProcInstPO record);

    /*
        @function(条件插入数据)
        @param OsHiProcInstPO 数据库表OS_HI_PROCINST的实体对象
        @return int 影响数据条数       
     */
    int insertSelective(OsHiProcInstPO record);

    /*
        @function(主键更新)
        @param OsHiProcInstPO  数据库表OS_HI_PROCINST的实体对象
        @return int 影响数据条数       
     */
    int updateByPrimaryKeySelective(OsHiProcInstPO record);

    /*
        @function(主键强制全量更新)
        @param OsHiProcInstPO  数据库表OS_HI_PROCINST的实体对象
        @return int 影响数据条数       
     */
    int updateByPrimaryKey(OsHiProcInstPO record);

    /**
     * 查询已经完成流程实例列表
     * @param paramPO
     * @param createTimeStart 
     * @param createTimeEnd
     * @param finishTimeStart
     * @param finishTimeEnd
     * @return
     */
    List<OsHiProcInstPO> selectHistoryProcessInstanceList(
    		@Param("osHiProcInstPO") OsHiProcInstPO paramPO,
			@Param("createTimeStart") Date createTimeStart,
			@Param("createTimeEnd") Date createTimeEnd,
			@Param("finishTimeStart") Date finishTimeStart,
			@Param("finishTimeEnd") Date finishTimeEnd);
}
