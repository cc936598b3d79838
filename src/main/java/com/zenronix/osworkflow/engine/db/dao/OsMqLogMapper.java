/*
 * MyBatis mapper for message log rows, with a condition query and an insert.
 */
package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsMqLogPO;
import java.util.List;

/*工作流引擎-消息日志表*/
public interface OsMqLogMapper {

	List<OsMqLogPO> selectByCondition(OsMqLogPO record);

	int insert(OsMqLogPO record);
}
