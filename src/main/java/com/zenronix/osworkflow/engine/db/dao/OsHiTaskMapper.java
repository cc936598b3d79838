/*
 * MyBatis mapper for history task rows, with a condition query, an insert, and a range query whose
 * @Param names let the mapped SQL reach the PO's fields and each time bound.
 */
package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsHiTaskPO;
import java.util.Date;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/*工作流引擎-历史任务表*/
public interface OsHiTaskMapper {

	List<OsHiTaskPO> selectByCondition(OsHiTaskPO record);

	int insert(OsHiTaskPO record);

	// 按条件及创建、到期、完成时间范围查询历史任务
	List<OsHiTaskPO> selectHistoryTaskList(
			@Param("osHiTaskPO") OsHiTaskPO paramPO,
			@Param("createTimeStart") Date createTimeStart,
			@Param("createTimeEnd") Date createTimeEnd,
			@Param("dueTimeStart") Date dueTimeStart,
			@Param("dueTimeEnd") Date dueTimeEnd,
			@Param("finishTimeStart") Date finishTimeStart,
			@Param("finishTimeEnd") Date finishTimeEnd);
}
