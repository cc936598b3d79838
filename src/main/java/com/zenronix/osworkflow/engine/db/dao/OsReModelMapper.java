package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsReModelPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/*工作流引擎-模型表
 */
public interface OsReModelMapper {

    /*
        @function(条件查询)
        @param OsReModelPO 查询条件
        @return List<OsReModelPO> 数据库表OS_RE_MODEL的实体对象集合
     */
    List<OsReModelPO> selectByCondition(OsReModelPO record);

    /*
        @function(删除)
        @param OsReModelPO 删除条件
        @return int 影响数据条数       
     */
    int delete(OsReModelPO record);

    /*
        @function(插入数据)
        @param OsReModelPO 数据库表OS_RE_MODEL的实体对象
        @return int 影响数据条数       
     */
    int insert(OsReModelPO record);

    /*
        @function(条件更新)
        @param OsReModelPO  数据库表OS_RE_MODEL的实体对象
        @return int 影响数据条数       
     */
    int update(OsReModelPO record);

    // 按条件、创建时间范围及是否已部署查询模型列表
    List<OsReModelPO> selectModelList(@Param("osReModelPO") OsReModelPO paramPO, 
    		   @Param("createTimeStart") Date createTimeStart,
    		   @Param("createTimeEnd") Date createTimeEnd,
    		   @Param("isDeploy") Boolean isDeploy);
}
