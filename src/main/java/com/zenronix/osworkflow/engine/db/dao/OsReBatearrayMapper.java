package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsReBatearrayPO;

import java.util.List;

/*工作流引擎-二进制XML数据表
 */
public interface OsReBatearrayMapper {


    /*
        @function(条件查询)
        @param OsReBatearrayPO 查询条件
        @return List<OsReBatearrayPO> 数据库表OS_RE_BATEARRAY的实体对象集合
     */
    List<OsReBatearrayPO> selectByCondition(OsReBatearrayPO record);

    /*
        @function(删除)
        @param OsReBatearrayPO 删除条件
        @return int 影响数据条数       
     */
    int delete(OsReBatearrayPO record);

    /*
        @function(插入数据)
        @param OsReBatearrayPO 数据库表OS_RE_BATEARRAY的实体对象
        @return int 影响数据条数       
     */
    int insert(OsReBatearrayPO record);

    /*
        @function(条件更新)
        @param OsReBatearrayPO  数据库表OS_RE_BATEARRAY的实体对象
        @return int 影响数据条数       
     */
    int update(OsReBatearrayPO record);
}
