/*
 * MyBatis mapper for third-party call log rows, with a condition query and an insert.
 */
package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsThirdPartyLogPO;
import java.util.List;

/*工作流引擎-第三方调用日志表*/
public interface OsThirdPartyLogMapper {

	List<OsThirdPartyLogPO> selectByCondition(OsThirdPartyLogPO record);

	int insert(OsThirdPartyLogPO record);
}
