/*
 * MyBatis mapper for running task rows: read, insert, update and delete by a PO, plus a builder
 * query also filtered by candidate user and time ranges.
 */
package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsRuTaskPO;
import java.util.Date;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/*工作流引擎-任务表*/
public interface OsRuTaskMapper {

	// 按条件、候选用户及创建、到期时间范围查询任务
	List<OsRuTaskPO> selectForBuilder(@Param("osRuTaskPO") OsRuTaskPO param,
			@Param("candidateUser") String candidateUser,
			@Param("createTimeStart") Date createTimeStart,
			@Param("createTimeEnd") Date createTimeEnd,
			@Param("dueTimeStart") Date dueTimeStart,
			@Param("dueTimeEnd") Date dueTimeEnd);

	List<OsRuTaskPO> selectByCondition(OsRuTaskPO record);

	/**
	 * Returns the count of rows removed.
	 */
	int delete(OsRuTaskPO record);

	int insert(OsRuTaskPO record);

	int update(OsRuTaskPO record);
}
