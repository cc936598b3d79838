/*
 * Read-only MyBatis mapper for process business-object parameter rows, queried with a PO that
 * carries the conditions.
 */
package com.zenronix.osworkflow.engine.db.dao;

import com.zenronix.osworkflow.engine.db.po.OsConfProcessBusiObjectParamForRpcPO;
import java.util.List;

/*流程业务对象参数配置表*/
public interface OsConfProcessBusiObjectParamForRpcMapper {

	List<OsConfProcessBusiObjectParamForRpcPO> selectByCondition(OsConfProcessBusiObjectParamForRpcPO record);
}
