package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsRuIndentitylinkPO;

import java.util.List;

/*工作流引擎-身份链接关系表
@desc
OS_RU_INDENTITYLINK表用于记录用户信息绑定对象信息。
一个绑定对象可以绑定多个用户，一个用户也可以和多个绑定对象绑定。
 */
public interface OsRuIndentitylinkMapper {


    /*
        @function(条件查询)
        @param OsRuIndentitylinkPO 查询条件
        @return List<OsRuIndentitylinkPO> 数据库表OS_RU_INDENTITYLINK的实体对象集合
     */
    List<OsRuIndentitylinkPO> selectByCondition(OsRuIndentitylinkPO record);

    /*
        @function(删除)
        @param OsRuIndentitylinkPO 删除条件
        @return int 影响数据条数       
     */
    int delete(OsRuIndentitylinkPO record);

    /*
        @function(插入数据)
        @param OsRuIndentitylinkPO 数据库表OS_RU_INDENTITYLINK的实体对象
        @return int 影响数据条数       
     */
    int insert(OsRuIndentitylinkPO record);

    /*
        @function(条件更新)
        @param OsRuIndentitylinkPO 数据库表OS_RU_INDENTITYLINK的实体对象
        @return int 影响数据条数       
     */
    int update(OsRuIndentitylinkPO record);
}
